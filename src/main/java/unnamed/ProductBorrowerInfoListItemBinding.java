package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.module.product.model.BorrowerInfoMo;

/**
 * Binds product_borrower_info_list_item, one borrower document row (variable borrower_info,
 * id 6): picture and name.
 */
public class ProductBorrowerInfoListItemBinding extends ViewDataBinding {
    private final ImageView picImage;
    private final TextView nameText;
    private BorrowerInfoMo borrowerInfo;
    private long mDirtyFlags = -1L;

    public ProductBorrowerInfoListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        picImage = (ImageView) bindings[1];
        nameText = (TextView) bindings[2];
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
        if (variableId != 6) {
            return false;
        }
        setBorrowerInfo((BorrowerInfoMo) variable);
        return true;
    }

    public void setBorrowerInfo(BorrowerInfoMo borrowerInfo) {
        this.borrowerInfo = borrowerInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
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
        BorrowerInfoMo item = borrowerInfo;
        ViewBindingAdapters.setImageUrl(picImage, item != null ? item.getPicPath() : null, null);
        TextViewBindingAdapter.setText(nameText, item != null ? item.getName() : null);
    }

    public static ProductBorrowerInfoListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_borrower_info_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBorrowerInfoListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_borrower_info_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBorrowerInfoListItemBinding(bindingComponent, view);
    }
}
