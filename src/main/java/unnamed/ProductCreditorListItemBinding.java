/*
 * Fills one bond list row (name, rate and amount) from a CreditorMo given under variable id 13
 * through SingleVariableBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.module.product.model.CreditorMo;
import com.rd.gywj.utils.FormatUtils;

/**
 * Binds product_creditor_list_item, one bond list row (variable info, id 13): name, rate and
 * amount.
 */
public class ProductCreditorListItemBinding extends SingleVariableBinding<CreditorMo> {
    private final TextView nameText;
    private final TextView aprText;
    private final TextView amountText;

    public ProductCreditorListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 4 and the variable id 13; the three texts are entries 1 to 3 of views.
        super(bindingComponent, root, 4, 13);
        nameText = (TextView) views[1];
        aprText = (TextView) views[2];
        amountText = (TextView) views[3];
    }

    @Override
    protected void bindTo(final CreditorMo item) {
        TextViewBindingAdapter.setText(nameText, item != null ? item.getName() : null);
        // The rate is formatted into the apr_percent string resource, read from the root view's
        // resources.
        TextViewBindingAdapter.setText(aprText, item != null ? getRoot().getResources().getString(R.string.apr_percent, item.getApr()) : null);
        // The cast to Object selects formatAmount's Object overload; a null item clears all three
        // texts.
        TextViewBindingAdapter.setText(amountText, item != null ? FormatUtils.formatAmount((Object) item.getAmount()) : null);
    }

    public static ProductCreditorListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_creditor_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductCreditorListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not tagged as this row's root.
        if (!"layout/product_creditor_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductCreditorListItemBinding(bindingComponent, view);
    }
}
