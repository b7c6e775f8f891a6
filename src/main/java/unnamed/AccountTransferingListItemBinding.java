package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.TransferingMo;
import com.rd.gywj.utils.FormatUtils;

/**
 * Binds one transferring bond row to its TransferingMo (variable 32, transferMo): name, amount,
 * rate and next repayment date.
 */
public class AccountTransferingListItemBinding extends ViewDataBinding {
    private final TextView nameView;
    private final TextView amountView;
    private final TextView aprView;
    private final TextView timeView;
    private TransferingMo transferMo;
    private boolean dirty = true;

    public AccountTransferingListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        nameView = (TextView) bindings[1];
        amountView = (TextView) bindings[2];
        aprView = (TextView) bindings[3];
        timeView = (TextView) bindings[4];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 32) {
            return false;
        }
        transferMo = (TransferingMo) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        final TransferingMo mo = transferMo;
        TextViewBindingAdapter.setText(nameView, mo == null ? null : mo.getName());
        TextViewBindingAdapter.setText(amountView, mo == null ? null : FormatUtils.formatAmount((Object) mo.getAmount()));
        TextViewBindingAdapter.setText(aprView, mo == null ? null : getRoot().getResources().getString(R.string.apr_percent, mo.getApr()));
        TextViewBindingAdapter.setText(timeView, mo == null ? null : FormatUtils.formatDate((Object) mo.getNextRepayTime()));
    }

    public static AccountTransferingListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_transfering_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountTransferingListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_transfering_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountTransferingListItemBinding(bindingComponent, view);
    }
}
