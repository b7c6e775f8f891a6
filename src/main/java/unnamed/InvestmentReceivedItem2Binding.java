/*
 * Shows the first entry of a String array in the single TextView that forms the root of
 * account_investment_received_item2. setLabels stores the array, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings reads entry 0 and sets it as the text. No observables are watched,
 * so the view updates only after setLabels or invalidateAll.
 */
package unnamed;

import android.view.View;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rd.gywj.R;

public class InvestmentReceivedItem2Binding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView labelView;
    // variables
    private java.lang.String[] mLabels;

    // bit 0: labels, 1: invalidate all
    private long mDirtyFlags = -1;

    public InvestmentReceivedItem2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // One entry: the root TextView itself, which both shows the label and receives the root
        // tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.labelView = (android.widget.TextView) bindings[0];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the invalidate-all bit 0x2 and schedules the first
                // bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 18 is the labels variable; other ids return false and change nothing.
            case 18 :
                setLabels((java.lang.String[]) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setLabels(java.lang.String[] Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public java.lang.String[] getLabels() {
        return mLabels;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] labels = mLabels;
        java.lang.String firstLabel = null;

        // Only index 0 is read: {"A","B"} shows "A" and ignores "B"; a null or empty array leaves
        // the label null, which is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0 && labels != null) {
                firstLabel = getFromArray(labels, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.labelView, firstLabel);
        }
    }
    /**
     * Inflates R.layout.account_investment_received_item2 with the default binding component; the
     * other overloads differ only in parent and component.
     */
    public static InvestmentReceivedItem2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvestmentReceivedItem2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<InvestmentReceivedItem2Binding>inflate(inflater, R.layout.account_investment_received_item2, root, attachToRoot, bindingComponent);
    }
    public static InvestmentReceivedItem2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvestmentReceivedItem2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_investment_received_item2, null, false), bindingComponent);
    }
    public static InvestmentReceivedItem2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvestmentReceivedItem2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check confirms the view is the root of this layout as prepared by data binding;
        // any other view throws.
        if (!"layout/account_investment_received_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvestmentReceivedItem2Binding(bindingComponent, view);
    }
}
