/*
 * Launches MainActivity twice under Robolectric and checks that each launch clears the status bar
 * appearance flag and points the bridge WebView at localhost.
 */
package com.syrono.novusmercatura;

import static org.junit.Assert.*;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchesTwiceWithLightStatusBarIcons() {
        // Each pass builds a fresh activity, so the second launch checks the same result
        // independently of the first.
        for (int launch = 0; launch < 2; launch++) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            WindowInsetsControllerCompat insets = WindowCompat.getInsetsController(
                    controller.get().getWindow(), controller.get().getWindow().getDecorView());
            // Set after create but before start, so the later assertion fails unless start, resume
            // or visible resets it.
            insets.setAppearanceLightStatusBars(true);
            controller.start().resume().visible();
            // False means light status bar icons.
            assertFalse(insets.isAppearanceLightStatusBars());
            assertEquals("http://localhost", controller.get().getBridge().getWebView().getUrl());
        }
    }
}
