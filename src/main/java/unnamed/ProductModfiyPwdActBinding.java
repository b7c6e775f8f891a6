/*
 * Wraps an inflated layout that has no variables and no views held by id. inflate goes through
 * DataBindingUtil with the default component, and bind wraps a view that is already inflated after
 * it checks the view's tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the product_modfiypwd_act layout, which has no variables.
 */
public class ProductModfiyPwdActBinding extends PlainBinding {

    public ProductModfiyPwdActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ProductModfiyPwdActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_modfiypwd_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductModfiyPwdActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's first variant is accepted. Any other tag, null
        // included, throws, so a view from another layout is never wrapped.
        if (!"layout/product_modfiypwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductModfiyPwdActBinding(bindingComponent, view);
    }
}
