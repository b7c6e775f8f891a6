package unnamed;

import android.app.Activity;

import com.rd.gywj.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;

/**
 * Keeps the calls each screen started (the current activity when the call is tracked), so they
 * are cancelled when that screen is destroyed. A call started while the current screen is closing
 * belongs to the screen below, coming back, and is not filed under the closing one.
 */
public class CallHelper {

    private static final Map<Activity, List<Call<?>>> CALLS = new WeakHashMap<>();

    public static synchronized void track(Call<?> call) {
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity != null && activity.isFinishing()) {
            return;
        }
        List<Call<?>> calls = CALLS.get(activity);
        if (calls == null) {
            calls = new ArrayList<>();
            CALLS.put(activity, calls);
        }
        calls.add(call);
    }

    /** Cancels the calls tracked while the activity was current. */
    public static synchronized void cancel(Activity activity) {
        List<Call<?>> calls = CALLS.remove(activity);
        if (calls != null) {
            for (Call<?> call : calls) {
                call.cancel();
            }
        }
    }
}
