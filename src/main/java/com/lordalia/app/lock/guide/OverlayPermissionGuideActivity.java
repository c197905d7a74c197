/*
 * Shows a guide screen for the overlay permission whose Okay button just closes it. While it is in
 * front, it sets the shared screen marker to the splash value.
 */
package com.lordalia.app.lock.guide;

import android.app.Activity;
import android.os.Bundle;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.util.GlobalConstant;

public class OverlayPermissionGuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overlay_permission_guide);
        findViewById(R.id.buttonOkay).setOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlobalConstant.SCREEN_NAME = GlobalConstant.SCREEN_SPLASH;
    }

}
