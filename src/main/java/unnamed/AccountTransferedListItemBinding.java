/*
 * Fills one sold-bond list row from a TransferedMo. bindTo writes the name as is and the amount
 * through FormatUtils.formatAmount. The rate goes through the apr_percent string resource and the
 * add time through FormatUtils.formatDate. A null item clears all four texts, so a reused row
 * keeps nothing from its last item.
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
import com.rd.gywj.module.account.model.TransferedMo;
import com.rd.gywj.utils.FormatUtils;

/**
 * Binds one sold bond row to its TransferedMo (variable 32, transferMo): name, amount, rate and
 * time.
 */
public class AccountTransferedListItemBinding extends SingleVariableBinding<TransferedMo> {
    private final TextView nameView;
    private final TextView amountView;
    private final TextView aprView;
    private final TextView timeView;

    public AccountTransferedListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5, 32);
        nameView = (TextView) views[1];
        amountView = (TextView) views[2];
        aprView = (TextView) views[3];
        timeView = (TextView) views[4];
    }

    @Override
    protected void bindTo(final TransferedMo mo) {
        TextViewBindingAdapter.setText(nameView, mo == null ? null : mo.getName());
        // The cast to Object makes the call resolve to a formatAmount that accepts Object,
        // whatever type getAmount returns.
        TextViewBindingAdapter.setText(amountView, mo == null ? null : FormatUtils.formatAmount((Object) mo.getAmount()));
        // The apr_percent resource is formatted with getApr as its argument, using the resources
        // of the row's own context.
        TextViewBindingAdapter.setText(aprView, mo == null ? null : getRoot().getResources().getString(R.string.apr_percent, mo.getApr()));
        // The add time goes through the same FormatUtils.formatDate as the other list rows.
        TextViewBindingAdapter.setText(timeView, mo == null ? null : FormatUtils.formatDate(mo.getAddTime()));
    }

    public static AccountTransferedListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_transfered_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountTransferedListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; a null tag also fails the check.
        if (!"layout/account_transfered_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountTransferedListItemBinding(bindingComponent, view);
    }
}
