/*
 * Binding for a list-item layout with no variables and no views held by id. inflate goes through
 * DataBindingUtil and the default component, and bind wraps an existing item view once its tag
 * matches.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the product_return_plan_list_item layout, which has no variables.
 */
public class ProductReturnPlanListItemBinding extends PlainBinding {

    public ProductReturnPlanListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ProductReturnPlanListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_return_plan_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductReturnPlanListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // "equals" is called on the constant, so a view with no tag fails this check instead of
        // throwing a NullPointerException. It then throws a RuntimeException that names the tag it
        // found.
        if (!"layout/product_return_plan_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductReturnPlanListItemBinding(bindingComponent, view);
    }
}
