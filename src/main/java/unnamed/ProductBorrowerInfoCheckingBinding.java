/*
 * Shows a BorrowerAuthViewModel's authentication list in a recycler. The constructor passes the
 * base class 1 and the variable id 35. bindTo then fills the view model's adapter with its
 * authList and puts that adapter on the recycler.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
public class ProductBorrowerInfoCheckingBinding extends SingleVariableBinding<BorrowerAuthViewModel> {
    public final RecyclerView recyclerView;

    public ProductBorrowerInfoCheckingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, 35);
        // The recycler is taken from views[0], and its layout manager is set once here.
        recyclerView = (RecyclerView) views[0];
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    public void setViewModel(BorrowerAuthViewModel viewModel) {
        set(viewModel);
    }

    @Override
    protected void bindTo(final BorrowerAuthViewModel vm) {
        // A null view model skips the fill and leaves the recycler without an adapter.
        if (vm != null) {
            vm.adapter.setItems(vm.authList);
        }
        recyclerView.setAdapter(vm != null ? vm.adapter : null);
    }

    public static ProductBorrowerInfoCheckingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_borrower_info_checking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBorrowerInfoCheckingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; any other tag throws a RuntimeException.
        if (!"layout/product_borrower_info_checking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBorrowerInfoCheckingBinding(bindingComponent, view);
    }
}
