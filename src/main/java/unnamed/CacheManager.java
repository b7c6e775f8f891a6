package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.rd.gywj.utils.ActivityUtils;

/**
 * One cached object per class, stored as JSON in the app's SharedPreferences ("cache"), so it
 * survives a restart. get returns a fresh copy; put(cls, null) removes the entry.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();
    private final Gson gson = new Gson();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ActivityUtils.getAppContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public <T> T get(Class<T> cls) {
        String json = prefs().getString(cls.getName(), null);
        return json == null ? null : gson.fromJson(json, cls);
    }

    public <T> void put(Class<T> cls, T value) {
        SharedPreferences.Editor e = prefs().edit();
        if (value == null) {
            e.remove(cls.getName());
        } else {
            e.putString(cls.getName(), gson.toJson(value));
        }
        e.apply();
    }
}
