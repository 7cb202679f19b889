#!/bin/sh
# Stands in for Android's Gradle plugin, then tests.
set -e
C=node_modules/@capacitor/android/capacitor/src/main
npm install
mvn -q dependency:copy-dependencies
mkdir -p target/r
for aar in target/dependency/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && RES="$RES -S $d/res" && PKGS=$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i '/android:lStar/d; s/<id /<item type="id" /g' target/dependency/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res$RES -A src/main/assets -A $C/assets \
  -I /usr/share/android-framework-res/framework-res.apk --min-sdk-version 21 --target-sdk-version 35 --version-code 1 \
  --version-name 1.0 -F target/app.apk -J target/r --custom-package com.getcapacitor.android --extra-packages ${PKGS#:}
javac -d target/classes -cp "$(ls target/dependency/*.jar | tr '\n' :)target/classes" $(find target/r $C/java -name '*.java')
mvn test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17 -DargLine=-Drobolectric.usePreinstrumentedJars=false
