/*
 * Wraps the web page layout and exposes its title text and WebView as final fields. They are read
 * from the base's views array at the indexes set in sViewsWithIds. inflate goes through
 * DataBindingUtil, and bind checks the root's tag before wrapping.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.rd.gywj.R;

/** Binds webview_act: the gateway page's title and its WebView. No variables. */
public class WebViewActBinding extends PlainBinding {
    /**
     * Maps the two layout ids to indexes 1 and 2 in views, which the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.web_title, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }
    public final TextView webTitle;
    public final WebView webView;

    public WebViewActBinding(DataBindingComponent bindingComponent, View root) {
        // 3 sizes the views array to indexes 0 to 2, one more than the highest index mapped.
        super(bindingComponent, root, 3, sViewsWithIds);
        // The casts must match the widget classes in the layout, or construction throws a
        // ClassCastException.
        webTitle = (TextView) views[1];
        webView = (WebView) views[2];
    }

    public static WebViewActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.webview_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/webview_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewActBinding(bindingComponent, view);
    }
}
