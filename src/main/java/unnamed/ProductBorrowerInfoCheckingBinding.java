package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds product_borrower_info_checking, a list of authentications, to a BorrowerAuthViewModel
 * (variable viewModel, id 35): its adapter shows its authList.
 */
public class ProductBorrowerInfoCheckingBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    private BorrowerAuthViewModel viewModel;
    private long mDirtyFlags = -1L;

    public ProductBorrowerInfoCheckingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0];
        recyclerView.setTag(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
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
        if (variableId != 35) {
            return false;
        }
        setViewModel((BorrowerAuthViewModel) variable);
        return true;
    }

    public void setViewModel(BorrowerAuthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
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
        BorrowerAuthViewModel vm = viewModel;
        if (vm != null) {
            vm.adapter.setItems(vm.authList);
        }
        recyclerView.setAdapter(vm != null ? vm.adapter : null);
    }

    public static ProductBorrowerInfoCheckingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_borrower_info_checking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBorrowerInfoCheckingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_borrower_info_checking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBorrowerInfoCheckingBinding(bindingComponent, view);
    }
}
