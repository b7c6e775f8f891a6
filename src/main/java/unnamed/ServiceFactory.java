/*
 * Builds typed API clients from one shared Retrofit instance, which is rebuilt whenever the
 * resolved server address changes. create calls retrofit(), which resolves the address, reuses or
 * rebuilds the instance, and returns it. The OkHttp interceptor reads the cached login token on
 * every request, so a login or logout takes effect without a rebuild. retrofit() is synchronized,
 * so concurrent first calls build only one instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.rd.gywj.MyApplication;
import com.rd.gywj.R;
import com.rd.gywj.module.user.model.OauthTokenMo;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services. The base URL is the system property "gywj.server" if set, else
 * the string resource server_url. The logged-in user's token goes with each call as
 * "Authorization: Bearer token". Callbacks run on the main thread.
 */
public class ServiceFactory {

    private static Retrofit retrofit;
    /**
     * Kept in its slash-ended form, so the comparison at the rebuild check matches what was passed
     * to Retrofit.
     */
    private static String baseUrl;

    public static <T> T create(Class<T> service) {
        return retrofit().create(service);
    }

    private static synchronized Retrofit retrofit() {
        String url = System.getProperty("gywj.server");
        if (url == null) {
            url = MyApplication.getInstance().getString(R.string.server_url);
        }
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    OauthTokenMo token = CacheManager.getInstance().get(OauthTokenMo.class);
                    // A missing token, or one whose value is null, sends the request unchanged,
                    // without an Authorization header.
                    if (token != null && token.getToken() != null) {
                        request = request.newBuilder()
                                .header("Authorization", "Bearer " + token.getToken()).build();
                    }
                    return chain.proceed(request);
                }
            }).build();
            // Callbacks are posted to the main looper, so code inside an enqueued call's callback
            // can touch views directly.
            final Handler handler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            handler.post(command);
                        }
                    }).build();
        }
        return retrofit;
    }
}
