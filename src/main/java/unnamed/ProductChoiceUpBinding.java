/*
 * Shows the rate-up coupon selection from an UpRateSelectViewModel and forwards the confirm click
 * to it. Only upRateChecked is watched. A change there, or setViewModel, sets the single dirty bit
 * and requests a rebind. executeBindings then writes the checked value and the count from the
 * current view model. choiceContent is located and exposed so the screen can fill it.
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

/**
 * Binds product_choice_up to an UpRateSelectViewModel (variable viewModel, id 35), the rate-up
 * coupon list fragment that the screen puts into choiceContent: checked count, usable count and
 * the confirm button.
 */
public class ProductChoiceUpBinding extends ViewDataBinding implements View.OnClickListener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.choice_content, 3);
    }
    public final FrameLayout choiceContent;
    private final TextView summaryText;
    private final TextView amountText;
    private final Button confirmButton;
    private UpRateSelectViewModel viewModel;
    private long mDirtyFlags = -1L;

    public ProductChoiceUpBinding(DataBindingComponent bindingComponent, View root) {
        // One watched field slot, for upRateChecked.
        super(bindingComponent, root, 1);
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
            // The single bit covers both texts, which are rewritten on every pass.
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
        setViewModel((UpRateSelectViewModel) variable);
        return true;
    }

    public void setViewModel(UpRateSelectViewModel viewModel) {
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
            // Only upRateChecked is registered, so this fires only for changes to it.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since each pass does all the work.
            mDirtyFlags = 0L;
        }
        UpRateSelectViewModel vm = viewModel;
        // Re-registering on each pass keeps the listener on the current view model's field;
        // registering null drops it.
        updateRegistration(0, vm != null ? vm.upRateChecked : null);
        // The checked value is passed as text directly, with no formatting; with no view model the
        // text is null.
        TextViewBindingAdapter.setText(summaryText, vm != null ? vm.upRateChecked.get() : null);
        // count is read directly and is not watched, so a new count appears only on the next pass,
        // triggered by setViewModel, invalidateAll or an upRateChecked change.
        TextViewBindingAdapter.setText(amountText, vm != null ? vm.count : null);
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while no view model is set.
        if (viewModel != null) {
            viewModel.onConfirm(view);
        }
    }

    public static ProductChoiceUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_choice_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductChoiceUpBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag throws a RuntimeException naming the tag.
        if (!"layout/product_choice_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductChoiceUpBinding(bindingComponent, view);
    }
}
