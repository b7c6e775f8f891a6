/*
 * Wraps the appbar resource. inflate builds it from the layout with the default binding component,
 * and bind wraps an existing view only after its root tag shows it was inflated from this layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the appbar layout, the bar at the top of a screen, which has no variables.
 */
public class AppbarBinding extends PlainBinding {

    public AppbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static AppbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.appbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views from appbar_layout carry a different tag and are refused here, so the two bar
        // bindings cannot be mixed up.
        if (!"layout/appbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppbarBinding(bindingComponent, view);
    }
}
