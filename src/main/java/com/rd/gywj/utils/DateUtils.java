package com.rd.gywj.utils;

import android.net.Uri;

import com.rd.gywj.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/** Server addresses, URL encoding and the current time. */
public class DateUtils {

    /** The server base without a trailing slash: system property "gywj.server", else server_url. */
    public static String getBaseUrl() {
        String url = System.getProperty("gywj.server");
        if (url == null) url = ActivityUtils.getAppContext().getString(R.string.server_url);
        while (url.endsWith("/")) url = url.substring(0, url.length() - 1);
        return url;
    }

    /** Full address of a path relative to the server base. */
    public static String buildUrl(String path) {
        return getBaseUrl() + "/" + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** Escapes the characters a URL may not hold (spaces, non-ASCII); the URL stays loadable. */
    public static String encodeUrl(String url) {
        return Uri.encode(url, ":/?&=#%@+;,~!$'()*[]");
    }

    /** Form body "k1=v1&k2=v2" with keys and values URL-encoded as UTF-8 (RDWebViewAct posts it). */
    public static String encodeParams(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /** Now as yyyyMMddHHmmss. */
    public static String currentTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }
}
