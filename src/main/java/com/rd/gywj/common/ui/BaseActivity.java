package com.rd.gywj.common.ui;

import android.support.v4.app.FragmentActivity;

import unnamed.CallHelper;

/** Base of the app's screens: the calls a screen started end with it. */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CallHelper.cancel(this);
    }
}
