package com.rd.gywj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.rd.gywj.module.account.model.PersonInfoMo;
import com.rd.gywj.module.main.activity.MainTabAct;
import com.rd.gywj.module.user.model.OauthTokenMo;
import com.rd.gywj.network.api.ProductService;
import com.rd.gywj.network.entity.HttpResult;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ApiCallback;
import unnamed.CacheManager;
import unnamed.CallHelper;
import unnamed.ServiceFactory;

/** Toasts, prompts and the small session actions that go with them. */
public class ToastUtils {

    public static void show(String msg) {
        show(msg, false);
    }

    public static void show(Context context, String msg) {
        if (msg != null) Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(ActivityUtils.getAppContext().getString(resId));
    }

    /** Shows msg; isLong keeps it on screen longer. */
    public static void show(String msg, boolean isLong) {
        if (msg != null) Toast.makeText(ActivityUtils.getAppContext(), msg,
                isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Asks the message on the current activity; confirm runs onConfirm. */
    public static void showConfirm(int msgRes, DialogInterface.OnClickListener onConfirm) {
        Activity a = ActivityUtils.getCurrentActivity();
        DialogUtils.showConfirmDialog(a, a.getString(msgRes), onConfirm, null);
    }

    /** Clears the cached session and returns to the launcher. */
    public static void logout() {
        CacheManager.getInstance().put(OauthTokenMo.class, null);
        CacheManager.getInstance().put(PersonInfoMo.class, null);
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(MainTabAct.class, i);
    }

    /** Exchanges a red envelope; callback gets the resCode and true, or -1 and false on failure. */
    public static void exchangeCoupon(String id, final ResultCallback<Boolean> callback) {
        Call<HttpResult> call = ServiceFactory.create(ProductService.class).exchangeCoupon(id);
        CallHelper.track(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                show(response.body().getResMsg());
                callback.onResult(response.body().getResCode(), true);
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                super.onFailure(call, t);
                callback.onResult(-1, false);
            }
        });
    }

    /**
     * The payment parameters as strings (null values dropped), plus "token": the cached session
     * token, so that the gateway pages know the user.
     */
    public static Map<String, String> buildParams(Map<String, ?> params) {
        Map<String, String> out = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getValue() != null) out.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        OauthTokenMo token = CacheManager.getInstance().get(OauthTokenMo.class);
        if (token != null && token.getToken() != null) out.put("token", token.getToken());
        return out;
    }
}
