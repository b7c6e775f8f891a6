/*
 * Binds one FinancingMo to the views of the product_financing_list_item layout. The constructor
 * pulls the views out of the inflated hierarchy, setFinancingMo stores the model and marks it
 * dirty, and executeBindings later reads the model and writes text, colour, visibility and
 * progress text into the views. The state shared between these paths lives in mDirtyFlags, a bit
 * set guarded by synchronizing on the binding. A rebind is requested after each change, and
 * executeBindings clears the flags before doing its work. The static inflate and bind methods
 * create an instance from the layout or from an already inflated view.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import com.rd.gywj.R;
import com.rd.gywj.module.product.model.FinancingMo;

public class ProductFinancingItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots in the array that
     * mapBindings returns. Slots 0 to 6 are the tagged views whose tags the constructor clears;
     * slots 7 to 10 come from this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.product_financing_layout, 7);
        sViewsWithIds.put(R.id.divider_layout, 8);
        sViewsWithIds.put(R.id.financing_rate_key, 9);
        sViewsWithIds.put(R.id.divider_view, 10);
    }
    // views
    public final android.view.View dividerLayout;
    public final android.view.View dividerView;
    public final android.widget.TextView timeLimitView;
    public final android.widget.TextView startMoneyView;
    public final android.widget.TextView aprView;
    public final android.widget.TextView financingRateKeyView;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView nameView;
    private final android.widget.TextView newbieView;
    private final com.rd.gywj.view.RoundProgressBar progressBar;
    public final android.widget.LinearLayout productFinancingLayout;
    // variables
    private FinancingMo mFinancingMo;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): financingMo
        flag 1 (0x2L): null
        flag 2 (0x4L): financingMo.soldOut false
        flag 3 (0x8L): financingMo.soldOut true
        flag 4 (0x10L): financingMo.day false
        flag 5 (0x20L): financingMo.day true
    flag mapping end*/

    public ProductFinancingItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The trailing 0 tells the superclass there are no observed local fields, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // 11 is the total count of tagged and id-only views in the layout, so the indexes used
        // below run from 0 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.dividerLayout = (android.view.View) bindings[8];
        this.dividerView = (android.view.View) bindings[10];
        this.timeLimitView = (android.widget.TextView) bindings[4];
        // The binding tag is only needed so mapBindings can find the view, so it is cleared once
        // the view has been located.
        this.timeLimitView.setTag(null);
        this.startMoneyView = (android.widget.TextView) bindings[5];
        this.startMoneyView.setTag(null);
        this.aprView = (android.widget.TextView) bindings[3];
        this.aprView.setTag(null);
        this.financingRateKeyView = (android.widget.TextView) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.newbieView = (android.widget.TextView) bindings[2];
        this.newbieView.setTag(null);
        this.progressBar = (com.rd.gywj.view.RoundProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.productFinancingLayout = (android.widget.LinearLayout) bindings[7];
        // setRootTag records this binding on the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces every view to rebind, because executeBindings tests dirtyFlags & 0x3.
                // This holds even when the model is unchanged or null. The assignment overwrites
                // any pending bits, but executeBindings recomputes the 0x4 to 0x20 bits from the
                // model anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, the same id setFinancingMo reports through
        // notifyPropertyChanged. A non-FinancingMo object passed with that id fails the cast, and
        // any other id returns false.
        if (13 == variableId) {
            setFinancingMo((FinancingMo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFinancingMo(FinancingMo FinancingMo) {
        // The field is written outside the lock; only the dirty bit is guarded. Null is accepted
        // and leads to a bind with default values.
        this.mFinancingMo = FinancingMo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls before the next frame share one bind.
        super.requestRebind();
    }

    public FinancingMo getFinancingMo() {
        return mFinancingMo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model appear only after
        // setFinancingMo or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call that arrives
            // during the bind sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int aprTextColor = 0;
        java.lang.String mFinancingMoTimeLimit = null;
        android.text.Spannable timeLimitSpannable = null;
        boolean mFinancingMoIsDay = false;
        boolean mFinancingMoIsNewbieOnly = false;
        java.lang.String mFinancingMoProgress = null;
        java.lang.String progressText = null;
        boolean mFinancingMoIsSoldOut = false;
        java.lang.String laveTimeMonthText = null;
        java.lang.String minAmountText = null;
        android.text.Spannable aprSpannable = null;
        java.lang.String mFinancingMoApr = null;
        java.lang.String mFinancingMoName = null;
        double mFinancingMoMinAmount = 0;
        java.lang.String laveTimeText = null;
        android.text.Spannable startMoneySpannable = null;

        FinancingMo financingMo = mFinancingMo;

        // Bit 0x1 (model replaced) and bit 0x2 (full invalidate) both cause every model-derived
        // value to be recomputed. With a null model the locals keep their defaults, so the views
        // still receive false, 0 and null inputs rather than being skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (financingMo != null) {
                    // read financingMo.isSoldOut
                    mFinancingMoIsSoldOut = financingMo.isSoldOut();
                    // read financingMo.apr
                    mFinancingMoApr = financingMo.getApr();
                    // read financingMo.day
                    mFinancingMoIsDay = financingMo.isDay();
                    // read financingMo.minAmount
                    mFinancingMoMinAmount = financingMo.getMinAmount();
                    // read financingMo.newbieOnly
                    mFinancingMoIsNewbieOnly = financingMo.isNewbieOnly();
                    // read financingMo.name
                    mFinancingMoName = financingMo.getName();
                    // read financingMo.progress
                    mFinancingMoProgress = financingMo.getProgress();
                }
            // These branches turn the soldOut and day booleans into the flag bits 0x4/0x8 and
            // 0x10/0x20 so later blocks can test them. Example: after setFinancingMo with soldOut
            // false and day true, the flags become 0x1 | 0x4 | 0x20 = 0x25.
            if((dirtyFlags & 0x3L) != 0) {
                if(mFinancingMoIsSoldOut) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mFinancingMoIsDay) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read financingMo.isSoldOut? true -> grey_bg : false -> app_color_secondary
                aprTextColor = ((mFinancingMoIsSoldOut) ? getColorFromResource(getRoot(), R.color.grey_bg) : getColorFromResource(getRoot(), R.color.app_color_secondary));
                // read FormatUtils.toSpannable(financingMo.apr)
                aprSpannable = com.rd.gywj.utils.FormatUtils.toSpannable(mFinancingMoApr);
                // read FormatUtils.formatMoney(financingMo.minAmount)
                minAmountText = com.rd.gywj.utils.FormatUtils.formatMoney(java.lang.Double.valueOf(mFinancingMoMinAmount));
                // read FormatUtils.formatValue(financingMo.progress)
                progressText = com.rd.gywj.utils.FormatUtils.formatValue(mFinancingMoProgress);
                // read FormatUtils.colorize(@string/product_start_money, @color/text_black)
                startMoneySpannable = com.rd.gywj.utils.FormatUtils.colorize(getRoot().getResources().getString(R.string.product_start_money, minAmountText), getColorFromResource(getRoot(), R.color.text_black));
        }
        // The 0x30 bits are set only in the block above, so timeLimit is read only when the model
        // block ran. Continuing the example, 0x25 & 0x30 = 0x20, so only the day string is
        // formatted and laveTimeMonthText stays null.
        if ((dirtyFlags & 0x30L) != 0) {
                if(financingMo != null) {
                    // read financingMo.timeLimit
                    mFinancingMoTimeLimit = financingMo.getTimeLimit();
                }
            if((dirtyFlags & 0x20L) != 0) {
                    // read @string/product_lave_time
                    laveTimeText = getRoot().getResources().getString(R.string.product_lave_time, mFinancingMoTimeLimit);
            }
            if((dirtyFlags & 0x10L) != 0) {
                    // read @string/product_lave_time_month
                    laveTimeMonthText = getRoot().getResources().getString(R.string.product_lave_time_month, mFinancingMoTimeLimit);
            }
        }
            // The choice here uses the same day flag that decided which string was formatted, so
            // the string left null is never the one picked.
            if((dirtyFlags & 0x3L) != 0) {

                    // read FormatUtils.colorize(financingMo.day? (@string/product_lave_time) : (@string/product_lave_time_month), @color/text_black)
                    timeLimitSpannable = com.rd.gywj.utils.FormatUtils.colorize(((mFinancingMoIsDay) ? (laveTimeText) : (laveTimeMonthText)), getColorFromResource(getRoot(), R.color.text_black));
            }
        // Each bound view is written whenever a bit in 0x3 was set, and none is written otherwise.
        // The divider views, financingRateKeyView and productFinancingLayout carry no binding and
        // keep their layout values.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timeLimitView, timeLimitSpannable);
            TextViewBindingAdapter.setText(this.startMoneyView, startMoneySpannable);
            // read FormatUtils.toSpannable(financingMo.apr)
            TextViewBindingAdapter.setText(this.aprView, aprSpannable);
            // read financingMo.isSoldOut? true -> grey_bg : false -> app_color_secondary
            this.aprView.setTextColor(aprTextColor);
            // read financingMo.name
            TextViewBindingAdapter.setText(this.nameView, mFinancingMoName);
            // read financingMo.newbieOnly
            ViewBindingAdapters.setVisible(this.newbieView, mFinancingMoIsNewbieOnly);
            // read FormatUtils.formatValue(financingMo.progress)
            com.rd.gywj.view.RoundProgressBar.setProgressText(this.progressBar, progressText);
        }
    }

    /**
     * attachToRoot decides whether the inflated item is added to root; DataBindingUtil.inflate
     * creates and returns the binding.
     */
    public static ProductFinancingItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductFinancingItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.product_financing_list_item, root, attachToRoot, bindingComponent);
    }
    public static ProductFinancingItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductFinancingItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then validates the result and wraps it through bind.
        return bind(inflater.inflate(R.layout.product_financing_list_item, null, false), bindingComponent);
    }
    public static ProductFinancingItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductFinancingItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; any other view fails here with a
        // RuntimeException that shows the tag it found.
        if (!"layout/product_financing_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductFinancingItemBinding(bindingComponent, view);
    }
}
