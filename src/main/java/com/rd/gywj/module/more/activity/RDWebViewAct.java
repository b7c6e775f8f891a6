/*
 * Fetches the page itself on a worker thread, then gives the HTML to the WebView on the UI thread
 * with the request URL as base. load does all the network work and never throws, because it turns
 * any failure into a small HTML page. show renders the result and checks it for the success
 * marker.
 */
package com.rd.gywj.module.more.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.WebViewActBinding;

/**
 * Shows a gateway page: the extras url (escaped by DateUtils.encodeUrl, loadable as it is) and
 * params (a form body from DateUtils.encodeParams, posted as it is; none means GET), with the
 * title extra above. Finishes with RESULT_OK once the page reports RESULT:SUCCESS; back cancels.
 */
public class RDWebViewAct extends BaseActivity {
    private WebViewActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.webview_act);
        binding.webTitle.setText(getIntent().getStringExtra("title"));
        final String url = getIntent().getStringExtra("url");
        final String params = getIntent().getStringExtra("params");
        // Network I/O on Android's main thread throws NetworkOnMainThreadException, so only the
        // rendering is posted back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String html = load(url, params);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        show(url, html);
                    }
                });
            }
        }).start();
    }

    private static String load(String url, String params) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            if (params != null) {
                // Turning on output makes HttpURLConnection send a POST instead of its default
                // GET.
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = c.getOutputStream();
                out.write(params.getBytes("UTF-8"));
                out.close();
            }
            // Statuses of 400 and above read the error stream, so the server's error page is still
            // shown. getErrorStream can return null; the loop guard then reads nothing and the
            // body is empty.
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; in != null && (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            return body.toString("UTF-8");
        } catch (Exception e) {
            // Any failure, such as a malformed URL or an I/O error, still yields a string, so show
            // always has something to render.
            return "<html><body>" + e.getMessage() + "</body></html>";
        }
    }

    private void show(String url, String html) {
        // The user may have left while the page was loading, so a finishing activity is neither
        // rendered into nor given a result.
        if (isFinishing()) return;
        // With the request URL as base, relative links and resources in the HTML resolve against
        // the page's own host.
        binding.webView.loadDataWithBaseURL(url, html, "text/html", "UTF-8", null);
        if (html.contains("RESULT:SUCCESS")) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
