package com.rd.gywj;

import android.app.Application;

import com.rd.gywj.module.user.model.OauthTokenMo;
import com.rd.gywj.utils.ActivityUtils;

import unnamed.CacheManager;

/** The app's Application: keeps the instance and tracks the current activity. */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(ActivityUtils.LIFECYCLE_CALLBACKS);
    }

    /** True when a session token is cached. */
    public boolean isLoggedIn() {
        OauthTokenMo token = CacheManager.getInstance().get(OauthTokenMo.class);
        return token != null && token.getToken() != null;
    }
}
