/*
 * Binds the borrower detail activity layout, which has no variables, through PlainBinding, and
 * offers only inflate and bind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the product_borrower_detail_act layout, which has no variables. Its root (id
 * borrower_content) holds the borrower fragments.
 */
public class ProductBorrowerDetailActBinding extends PlainBinding {

    public ProductBorrowerDetailActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ProductBorrowerDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout with the default binding component and returns its binding;
        // attachToRoot decides whether the new view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.product_borrower_detail_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBorrowerDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag throws a RuntimeException naming the tag.
        if (!"layout/product_borrower_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBorrowerDetailActBinding(bindingComponent, view);
    }
}
