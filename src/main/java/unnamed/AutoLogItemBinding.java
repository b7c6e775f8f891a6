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
import com.rd.gywj.module.account.model.AutoLogMo;
import com.rd.gywj.utils.FormatUtils;

/**
 * Binds one auto-invest log row to its AutoLogMo (variable 18, item): name, amount and time.
 */
public class AutoLogItemBinding extends ViewDataBinding {
    private final TextView nameView;
    private final TextView moneyView;
    private final TextView timeView;
    private AutoLogMo item;
    private boolean dirty = true;

    public AutoLogItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        nameView = (TextView) bindings[1];
        moneyView = (TextView) bindings[2];
        timeView = (TextView) bindings[3];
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
        item = (AutoLogMo) variable;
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
        final AutoLogMo mo = item;
        TextViewBindingAdapter.setText(nameView, mo == null ? null : mo.getName());
        TextViewBindingAdapter.setText(moneyView, mo == null ? null : FormatUtils.formatAmount((Object) mo.getMoney()));
        TextViewBindingAdapter.setText(timeView, mo == null ? null : FormatUtils.formatDate((Object) mo.getAddTime()));
    }

    public static AutoLogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.auto_log_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AutoLogItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/auto_log_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AutoLogItemBinding(bindingComponent, view);
    }
}
