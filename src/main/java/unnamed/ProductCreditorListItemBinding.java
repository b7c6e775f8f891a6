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
import com.rd.gywj.module.product.model.CreditorMo;
import com.rd.gywj.utils.FormatUtils;

/**
 * Binds product_creditor_list_item, one bond list row (variable info, id 13): name, rate and
 * amount.
 */
public class ProductCreditorListItemBinding extends ViewDataBinding {
    private final TextView nameText;
    private final TextView aprText;
    private final TextView amountText;
    private CreditorMo info;
    private long mDirtyFlags = -1L;

    public ProductCreditorListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        nameText = (TextView) bindings[1];
        aprText = (TextView) bindings[2];
        amountText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 13) {
            return false;
        }
        setInfo((CreditorMo) variable);
        return true;
    }

    public void setInfo(CreditorMo info) {
        this.info = info;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        CreditorMo item = info;
        TextViewBindingAdapter.setText(nameText, item != null ? item.getName() : null);
        TextViewBindingAdapter.setText(aprText, item != null ? getRoot().getResources().getString(R.string.apr_percent, item.getApr()) : null);
        TextViewBindingAdapter.setText(amountText, item != null ? FormatUtils.formatAmount((Object) item.getAmount()) : null);
    }

    public static ProductCreditorListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_creditor_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductCreditorListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_creditor_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductCreditorListItemBinding(bindingComponent, view);
    }
}
