/*
 * Fills one authentication list row from an AuthenticationMo. bindTo writes the item's name, a
 * status label and its formatted time into the three mapped text views, and clears all three when
 * the item is null.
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
import com.rd.gywj.module.product.model.AuthenticationMo;
import com.rd.gywj.utils.FormatUtils;

/**
 * Binds product_authen_list_item, one authentication row (variable authentication_info, id 4):
 * name, state and time.
 */
public class ProductAuthenListItemBinding extends SingleVariableBinding<AuthenticationMo> {
    private final TextView nameText;
    private final TextView stateText;
    private final TextView timeText;

    public ProductAuthenListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The reads below take views slots 1 to 3, so the mapping must hold the root plus three
        // text views.
        super(bindingComponent, root, 4, 4);
        nameText = (TextView) views[1];
        stateText = (TextView) views[2];
        timeText = (TextView) views[3];
    }

    @Override
    protected void bindTo(final AuthenticationMo item) {
        TextViewBindingAdapter.setText(nameText, item != null ? item.getName() : null);
        // Only the status string "1" gives the certified label. Any other value, including null,
        // gives the not-certified label, because "1".equals is called on the literal.
        TextViewBindingAdapter.setText(stateText, item != null ? "1".equals(item.getStatus()) ? "已认证" : "未认证" : null);
        // The raw time goes through FormatUtils.formatDate and is shown as a date string.
        TextViewBindingAdapter.setText(timeText, item != null ? FormatUtils.formatDate(item.getTime()) : null);
    }

    public static ProductAuthenListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_authen_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductAuthenListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root that lacks the product_authen_list_item layout tag, or was already bound, throws
        // here.
        if (!"layout/product_authen_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductAuthenListItemBinding(bindingComponent, view);
    }
}
