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
import com.rd.gywj.module.account.model.FundRecordMo;
import com.rd.gywj.utils.FormatUtils;

/**
 * Binds list_item_fund_record, one fund record row (variable item, id 18): type, amount and
 * time.
 */
public class ListItemFundRecordBinding extends ViewDataBinding {
    private final TextView typeText;
    private final TextView moneyText;
    private final TextView timeText;
    private FundRecordMo item;
    private long mDirtyFlags = -1L;

    public ListItemFundRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        typeText = (TextView) bindings[1];
        moneyText = (TextView) bindings[2];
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
        if (variableId != 18) {
            return false;
        }
        setItem((FundRecordMo) variable);
        return true;
    }

    public void setItem(FundRecordMo item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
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
        FundRecordMo item = this.item;
        TextViewBindingAdapter.setText(typeText, item != null ? item.getTypeName() : null);
        TextViewBindingAdapter.setText(moneyText, item != null ? FormatUtils.formatAmount((Object) item.getMoney()) : null);
        TextViewBindingAdapter.setText(timeText, item != null ? FormatUtils.formatDate((Object) item.getAddTime()) : null);
    }

    public static ListItemFundRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_fund_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemFundRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_fund_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemFundRecordBinding(bindingComponent, view);
    }
}
