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
import com.rd.gywj.module.product.model.AuthenticationMo;
import com.rd.gywj.utils.FormatUtils;

/**
 * Binds product_authen_list_item, one authentication row (variable authentication_info, id 4):
 * name, state and time.
 */
public class ProductAuthenListItemBinding extends ViewDataBinding {
    private final TextView nameText;
    private final TextView stateText;
    private final TextView timeText;
    private AuthenticationMo authenticationInfo;
    private long mDirtyFlags = -1L;

    public ProductAuthenListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        nameText = (TextView) bindings[1];
        stateText = (TextView) bindings[2];
        timeText = (TextView) bindings[3];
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
        if (variableId != 4) {
            return false;
        }
        setAuthenticationInfo((AuthenticationMo) variable);
        return true;
    }

    public void setAuthenticationInfo(AuthenticationMo authenticationInfo) {
        this.authenticationInfo = authenticationInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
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
        AuthenticationMo item = authenticationInfo;
        TextViewBindingAdapter.setText(nameText, item != null ? item.getName() : null);
        TextViewBindingAdapter.setText(stateText, item != null ? "1".equals(item.getStatus()) ? "已认证" : "未认证" : null);
        TextViewBindingAdapter.setText(timeText, item != null ? FormatUtils.formatDate((Object) item.getTime()) : null);
    }

    public static ProductAuthenListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_authen_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductAuthenListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_authen_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductAuthenListItemBinding(bindingComponent, view);
    }
}
