package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
public class AccountCanTransferListItemBinding extends ViewDataBinding {
    private final TextView nameView;
    private final TextView remainMoneyView;
    private TransferMo transferMo;
    private boolean dirty = true;

    public AccountCanTransferListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        root.setTag(null);
        nameView = (TextView) bindings[1];
        remainMoneyView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirty = true; }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() { return dirty; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 32) {
            return false;
        }
        setTransferMo((TransferMo) variable);
        return true;
    }

    public void setTransferMo(TransferMo transferMo) {
        this.transferMo = transferMo;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirty = false; }
        TransferMo mo = transferMo;
        TextViewBindingAdapter.setText(nameView, mo == null ? null : mo.getBorrowName());
        TextViewBindingAdapter.setText(remainMoneyView, mo == null ? null
                : getRoot().getResources().getString(R.string.yuan, mo.getRemainMoney()));
    }

    public static AccountCanTransferListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_can_transfer_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountCanTransferListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_can_transfer_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountCanTransferListItemBinding(bindingComponent, view);
    }
}
