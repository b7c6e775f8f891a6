package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.rd.gywj.network.entity.HttpResult;
import com.rd.gywj.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * HTTP callback, delivered on the main thread. A 2xx response goes to onSuccess, unless its body
 * is an HttpResult whose resCode is not SUCCESS. A failed call, a non-2xx response (its body is an
 * HttpResult) or such a result goes to onFailure with the server's resMsg as the message.
 * The default failure handling shows the message (if showError), ends a running refresh and lets
 * the frame's list ask for more again.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public static final int SUCCESS = 1;

    private final PtrFrameLayout frame;
    private final boolean showError;

    public ApiCallback() {
        this(null, true);
    }

    public ApiCallback(boolean showError) {
        this(null, showError);
    }

    public ApiCallback(PtrFrameLayout frame) {
        this(frame, true);
    }

    public ApiCallback(PtrFrameLayout frame, boolean showError) {
        this.frame = frame;
        this.showError = showError;
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onResponse(final Call<T> call, final Response<T> response) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onResponse(call, response);
                }
            });
            return;
        }
        HttpResult result = null;
        if (response.isSuccessful()) {
            if (response.body() instanceof HttpResult) {
                result = (HttpResult) response.body();
            }
            if (result == null || result.getResCode() == SUCCESS) {
                if (frame != null) {
                    frame.refreshComplete();
                }
                onSuccess(call, response);
                return;
            }
        } else {
            try {
                result = new Gson().fromJson(response.errorBody().string(), HttpResult.class);
            } catch (Exception e) {
                result = null;
            }
        }
        String msg = result != null && result.getResMsg() != null ? result.getResMsg()
                : "HTTP " + response.code();
        onFailure(call, new Exception(msg));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (frame != null) {
            frame.refreshComplete();
            ViewBindingAdapters.setAnswered(frame);
        }
        if (showError && !call.isCanceled() && t.getMessage() != null) {
            ToastUtils.show(t.getMessage());
        }
    }
}
