/*
 * Wraps the common_rdwebview resource, which has no bound values. inflate creates the view tree
 * with the default binding component, and bind accepts an existing view only when its root tag
 * shows it came from this layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the common_rdwebview layout, which has no variables.
 */
public class CommonRdWebViewBinding extends PlainBinding {

    public CommonRdWebViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static CommonRdWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.common_rdwebview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonRdWebViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other or missing tag throws, naming the tag found, rather than wrapping the wrong
        // view.
        if (!"layout/common_rdwebview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonRdWebViewBinding(bindingComponent, view);
    }
}
