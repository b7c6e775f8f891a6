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
import com.rd.gywj.module.account.model.RechargeRecordMo;
import com.rd.gywj.utils.FormatUtils;

/**
 * Binds one recharge record row to its RechargeRecordMo (variable 18, item): amount, time and
 * status.
 */
public class AccountRechargeRecordItemBinding extends ViewDataBinding {
    private final TextView moneyView;
    private final TextView timeView;
    private final TextView statusView;
    private RechargeRecordMo item;
    private boolean dirty = true;

    public AccountRechargeRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        moneyView = (TextView) bindings[1];
        timeView = (TextView) bindings[2];
        statusView = (TextView) bindings[3];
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
        if (variableId != 18) {
            return false;
        }
        item = (RechargeRecordMo) variable;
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
        final RechargeRecordMo mo = item;
        TextViewBindingAdapter.setText(moneyView, mo == null ? null : FormatUtils.formatAmount((Object) mo.getMoney()));
        TextViewBindingAdapter.setText(timeView, mo == null ? null : FormatUtils.formatDate((Object) mo.getAddTime()));
        TextViewBindingAdapter.setText(statusView, mo == null ? null : mo.getStatus());
    }

    public static AccountRechargeRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_recharge_record_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountRechargeRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_recharge_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountRechargeRecordItemBinding(bindingComponent, view);
    }
}
