/*
 * Fills one row of transferable bonds from a TransferMo. The borrow name goes into one text view.
 * The remaining money goes into the other, formatted through the yuan string resource. A null
 * model clears both views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;
import com.rd.gywj.module.account.model.TransferMo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * One transferable bond row: the transferMo variable (id 32) with its name and remaining money.
 */
public class AccountCanTransferListItemBinding extends SingleVariableBinding<TransferMo> {
    private final TextView nameView;
    private final TextView remainMoneyView;

    public AccountCanTransferListItemBinding(DataBindingComponent bindingComponent, View root) {
        // views is read at indexes 1 and 2, so the count of 3 must cover them.
        super(bindingComponent, root, 3, 32);
        nameView = (TextView) views[1];
        remainMoneyView = (TextView) views[2];
    }

    @Override
    protected void bindTo(final TransferMo mo) {
        TextViewBindingAdapter.setText(nameView, mo == null ? null : mo.getBorrowName());
        // getRemainMoney is the only format argument, so R.string.yuan may hold at most one
        // placeholder or formatting throws. The root view's resources pick the string for the
        // current configuration.
        TextViewBindingAdapter.setText(remainMoneyView, mo == null ? null
                : getRoot().getResources().getString(R.string.yuan, mo.getRemainMoney()));
    }

    public static AccountCanTransferListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_can_transfer_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountCanTransferListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs from layout/account_can_transfer_list_item_0, or is null, is
        // rejected with a RuntimeException.
        if (!"layout/account_can_transfer_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountCanTransferListItemBinding(bindingComponent, view);
    }
}
