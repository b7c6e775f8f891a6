/*
 * Binds the product_choice_exp layout through PlainBinding; it has no variables and offers only
 * inflate and bind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the product_choice_exp layout, which has no variables.
 */
public class ProductChoiceExpBinding extends PlainBinding {

    public ProductChoiceExpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ProductChoiceExpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component and returns the binding for the new views.
        return DataBindingUtil.inflate(inflater, R.layout.product_choice_exp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductChoiceExpBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root throws a RuntimeException naming its tag.
        if (!"layout/product_choice_exp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductChoiceExpBinding(bindingComponent, view);
    }
}
