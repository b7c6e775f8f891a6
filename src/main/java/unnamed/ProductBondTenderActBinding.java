/*
 * Binds the bond-tender screen's views to a BondTenderViewModel and routes user input back to it.
 * The constructor finds the nine views, wires the submit click and requests a first bind.
 * setViewModel or a change in a watched field sets dirty bits and requests a rebind, and
 * executeBindings then reads the view model and writes the texts. Edits in amountInput reach the
 * view model through afterTextChanged and clicks reach it through onClick, both only while a view
 * model is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.module.product.model.BondMo;
import com.rd.gywj.module.product.model.BondTenderMo;
import com.rd.gywj.utils.FormatUtils;

/**
 * Binds product_bondtender_act to a BondTenderViewModel (variable viewModel, id 35): bond name,
 * usable balance, buyable amount, the amount input (its edits go to onAmountChanged), the three
 * interest figures and the submit button.
 */
public class ProductBondTenderActBinding extends ViewDataBinding implements View.OnClickListener, TextViewBindingAdapter.AfterTextChanged {
    public final EditText amountInput;
    private final TextView nameText;
    private final TextView useMoneyText;
    private final TextView accountWaitText;
    private final TextView accruedInterestText;
    private final TextView bondInterestText;
    private final TextView totalPayableText;
    private final Button submitButton;
    private BondTenderViewModel viewModel;
    // Dirty bits: 1 view model, 2 any observed field
    private long mDirtyFlags = -1L;

    public ProductBondTenderActBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable field slots; executeBindings registers slots 0 to 3
        // for bondTender, accruedInterest, bondInterest and totalPayable.
        super(bindingComponent, root, 4);
        Object[] bindings = mapBindings(bindingComponent, root, 9, null, null);
        // Clears the tags that mapBindings used to find the views; setRootTag then attaches this
        // binding to the root.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        nameText = (TextView) bindings[1];
        useMoneyText = (TextView) bindings[2];
        accountWaitText = (TextView) bindings[3];
        amountInput = (EditText) bindings[4];
        accruedInterestText = (TextView) bindings[5];
        bondInterestText = (TextView) bindings[6];
        totalPayableText = (TextView) bindings[7];
        submitButton = (Button) bindings[8];
        submitButton.setOnClickListener(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets both dirty bits, so the next pass also rebinds the name and the text watcher,
            // which run only when bit 1 is set.
            mDirtyFlags = 3L;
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
        // Any other variable id is refused with false; a value of the wrong type under id 35 fails
        // the cast.
        if (variableId != 35) {
            return false;
        }
        setViewModel((BondTenderViewModel) variable);
        return true;
    }

    public void setViewModel(BondTenderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 3L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Every watched field sets the same bit 2, whichever one changed; returning true asks
            // the base class for a rebind.
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change made during this pass sets
            // them again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BondTenderViewModel vm = viewModel;
        // The name and the text watcher update only when the view model itself is set or
        // everything is invalidated, not on a field change; with a null view model the watcher is
        // removed.
        if ((dirtyFlags & 1L) != 0L) {
            BondMo bond = vm != null ? vm.bond : null;
            TextViewBindingAdapter.setText(nameText, bond != null ? bond.getName() : null);
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, vm != null ? this : null, null);
        }
        ObservableField<BondTenderMo> tenderField = vm != null ? vm.bondTender : null;
        // Re-registering on each pass moves the listeners onto the current view model's fields,
        // and registering null drops them.
        updateRegistration(0, tenderField);
        updateRegistration(1, vm != null ? vm.accruedInterest : null);
        updateRegistration(2, vm != null ? vm.bondInterest : null);
        updateRegistration(3, vm != null ? vm.totalPayable : null);
        BondTenderMo tender = tenderField != null ? tenderField.get() : null;
        TextViewBindingAdapter.setText(useMoneyText, tender != null ? FormatUtils.formatAmount(tender.getUseMoney()) : null);
        TextViewBindingAdapter.setText(accountWaitText, tender != null ? FormatUtils.formatAmount(tender.getAccountWait()) : null);
        // The cast to Object picks formatAmount's Object overload for these three values.
        TextViewBindingAdapter.setText(accruedInterestText, vm != null ? FormatUtils.formatAmount((Object) vm.accruedInterest.get()) : null);
        TextViewBindingAdapter.setText(bondInterestText, vm != null ? FormatUtils.formatAmount((Object) vm.bondInterest.get()) : null);
        TextViewBindingAdapter.setText(totalPayableText, vm != null ? FormatUtils.formatAmount((Object) vm.totalPayable.get()) : null);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The guard covers edits that arrive after the view model was set to null but before the
        // next pass removes the watcher.
        if (viewModel != null) {
            viewModel.onAmountChanged(s);
        }
    }

    @Override
    public void onClick(View view) {
        if (viewModel != null) {
            viewModel.onSubmitClick(view);
        }
    }

    public static ProductBondTenderActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_bondtender_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBondTenderActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; any other tag throws a RuntimeException
        // naming the tag found.
        if (!"layout/product_bondtender_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBondTenderActBinding(bindingComponent, view);
    }
}
