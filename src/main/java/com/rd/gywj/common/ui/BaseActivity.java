package com.rd.gywj.common.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import unnamed.CallHelper;

/**
 * Base of the app's screens: the calls a screen started end with it. Each screen makes its own
 * fragments in onCreate, so a rebuilt screen gets none of its saved fragments back.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CallHelper.cancel(this);
    }
}
