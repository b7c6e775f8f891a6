/*
 * Renders one label/value row of a detail list from a BaseListItemMo. The texts, the typeface
 * style of each text and the row's click handler all come from the item. A null item clears both
 * texts, resets both styles to Typeface.NORMAL and removes the row click.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListItemMo;

/**
 * Binds one label/value row of the transfer detail to its BaseListItemMo (variable 18, item): the
 * styles, and the row click of type 1 rows.
 */
public class AccountTransferRecyclerViewItemBinding extends SingleVariableBinding<BaseListItemMo> {
    private final TextView labelView;
    private final TextView valueView;

    public AccountTransferRecyclerViewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3, 18);
        labelView = (TextView) views[1];
        valueView = (TextView) views[2];
    }

    @Override
    protected void bindTo(final BaseListItemMo mo) {
        TextViewBindingAdapter.setText(labelView, mo == null ? null : mo.getLabel());
        TextViewBindingAdapter.setText(valueView, mo == null ? null : mo.getValue());
        // A null typeface with a style applies that style to the default face; for example,
        // Typeface.BOLD from getLabelStyle makes the label bold.
        labelView.setTypeface(null, mo == null ? Typeface.NORMAL : mo.getLabelStyle());
        valueView.setTypeface(null, mo == null ? Typeface.NORMAL : mo.getValueStyle());
        // The listener goes on the root view, so the whole row is the tap target; when getOnClick
        // returns null, the row has no click.
        getRoot().setOnClickListener(mo == null ? null : mo.getOnClick());
    }

    public static AccountTransferRecyclerViewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_transfer_recycler_view_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountTransferRecyclerViewItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; a null tag also fails the check.
        if (!"layout/account_transfer_recycler_view_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountTransferRecyclerViewItemBinding(bindingComponent, view);
    }
}
