/*
 * Starts the Capacitor bridge activity, then sets the status bar icons to their light variant,
 * which suits a dark status bar background.
 */
package com.syrono.novusmercatura;

import android.os.Bundle;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Posting to the decor view runs the change in a later pass of the main thread's message
        // queue, after onCreate has returned.
        getWindow().getDecorView().post(() -> windowInsetsController.setAppearanceLightStatusBars(false));
    }
}
