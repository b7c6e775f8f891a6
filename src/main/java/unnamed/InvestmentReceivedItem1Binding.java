/*
 * Shows the first two entries of a String array in two label views of the
 * account_investment_received_item1 layout. setLabels stores the array, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads entries 0 and 1 and hands each to
 * ViewBindingAdapters.setLabelText. No observables are watched, so the array is only re-read after
 * setLabels or invalidateAll; changing its contents in place does not by itself start an update.
 */
package unnamed;

import android.view.View;

import com.rd.gywj.R;

public class InvestmentReceivedItem1Binding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView firstLabelView;
    private final android.widget.TextView secondLabelView;
    // variables
    private java.lang.String[] mLabels;

    // bit 0: labels, 1: invalidate all
    private long mDirtyFlags = -1;

    public InvestmentReceivedItem1Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // mapBindings returns 3 entries: the root layout and the two label views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstLabelView = (android.widget.TextView) bindings[1];
        this.firstLabelView.setTag(null);
        this.secondLabelView = (android.widget.TextView) bindings[2];
        this.secondLabelView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the invalidate-all bit 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Bit 0x1 or the invalidate-all bit 0x2 both satisfy the 0x3 mask in executeBindings.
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
        java.lang.String secondLabel = null;

        // With a null array both labels stay null; getFromArray returns null for an index past the
        // end, so {"A"} gives "A" and null, and an empty array gives two nulls.
        if ((dirtyFlags & 0x3L) != 0 && labels != null) {
                secondLabel = getFromArray(labels, 1);
                firstLabel = getFromArray(labels, 0);
        }
        // setLabelText is called for both views on every pass, including with null values.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setLabelText(this.firstLabelView, firstLabel);
            ViewBindingAdapters.setLabelText(this.secondLabelView, secondLabel);
        }
    }
    /**
     * Inflates R.layout.account_investment_received_item1 with the default binding component; the
     * other overloads differ only in parent and component.
     */
    public static InvestmentReceivedItem1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvestmentReceivedItem1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<InvestmentReceivedItem1Binding>inflate(inflater, R.layout.account_investment_received_item1, root, attachToRoot, bindingComponent);
    }
    public static InvestmentReceivedItem1Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvestmentReceivedItem1Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_investment_received_item1, null, false), bindingComponent);
    }
    public static InvestmentReceivedItem1Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvestmentReceivedItem1Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check confirms the view is the root of this layout as prepared by data binding;
        // any other view throws.
        if (!"layout/account_investment_received_item1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvestmentReceivedItem1Binding(bindingComponent, view);
    }
}
