/*
 * Shows the red envelope selection totals from a CouponSelectViewModel and forwards the confirm
 * click to it. setViewModel or a change in either watched amount sets the single dirty bit and
 * requests a rebind. executeBindings then rewrites both amounts from the current view model on
 * every pass. choiceContent is only located and exposed here, so the screen can fill it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.utils.FormatUtils;

/**
 * Binds product_choice_coupon to a CouponSelectViewModel (variable viewModel, id 35), the red
 * envelope list fragment that the screen puts into choiceContent: total and selected amounts and
 * the confirm button.
 */
public class ProductChoiceCouponBinding extends ViewDataBinding implements View.OnClickListener {
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array, so
     * mapBindings finds choiceContent by its id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.choice_content, 3);
    }
    public final FrameLayout choiceContent;
    private final TextView summaryText;
    private final TextView amountText;
    private final Button confirmButton;
    private CouponSelectViewModel viewModel;
    private long mDirtyFlags = -1L;

    public ProductChoiceCouponBinding(DataBindingComponent bindingComponent, View root) {
        // Two watched field slots: totalAmount in slot 0 and selectedAmount in slot 1.
        super(bindingComponent, root, 2);
        // Five slots, of which indexes 1 to 4 are kept below; choiceContent's slot 3 comes from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        summaryText = (TextView) bindings[1];
        amountText = (TextView) bindings[2];
        choiceContent = (FrameLayout) bindings[3];
        confirmButton = (Button) bindings[4];
        confirmButton.setOnClickListener(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit covers everything, so every pass rebinds both texts.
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
        setViewModel((CouponSelectViewModel) variable);
        return true;
    }

    public void setViewModel(CouponSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any field change sets the same bit; which field changed does not matter, because all
            // the texts are rewritten.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared but not read, since the pass does the same work whatever
            // changed.
            mDirtyFlags = 0L;
        }
        CouponSelectViewModel vm = viewModel;
        // Registering on each pass keeps the listeners on the current view model's fields;
        // registering null drops them.
        updateRegistration(0, vm != null ? vm.totalAmount : null);
        updateRegistration(1, vm != null ? vm.selectedAmount : null);
        // Both amounts go through FormatUtils.formatAmount; with no view model, both texts are set
        // to null.
        TextViewBindingAdapter.setText(summaryText, vm != null ? FormatUtils.formatAmount(vm.totalAmount.get()) : null);
        TextViewBindingAdapter.setText(amountText, vm != null ? FormatUtils.formatAmount(vm.selectedAmount.get()) : null);
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while no view model is set.
        if (viewModel != null) {
            viewModel.onConfirm(view);
        }
    }

    public static ProductChoiceCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_choice_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductChoiceCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; any other tag throws.
        if (!"layout/product_choice_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductChoiceCouponBinding(bindingComponent, view);
    }
}
