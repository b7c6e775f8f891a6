package com.rd.gywj.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** The device token sent with the real-name form: made once per install and kept. */
public class AckTokenUtils {

    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ack", Context.MODE_PRIVATE);
        String token = sp.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("token", token).apply();
        }
        return token;
    }
}
