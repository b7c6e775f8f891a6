/*
 * Binds one InvestRecordMo to the three text views of the product_invest_record_list_item layout.
 * setInvestRecord stores the record and sets a dirty bit, and executeBindings later reads
 * userName, money and tenderTime, formats the last two, and writes all three into the views.
 * mDirtyFlags, guarded by synchronizing on the binding, is the only state shared between the
 * setter, invalidateAll and the bind pass. The static inflate and bind methods create the binding
 * from the layout or from an already inflated, correctly tagged view.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import com.rd.gywj.R;
import com.rd.gywj.module.product.model.InvestRecordMo;

public class ProductInvestRecordItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist, so mapBindings fills its slots only from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView userNameView;
    private final android.widget.TextView tenderTimeView;
    private final android.widget.TextView moneyView;
    // variables
    private InvestRecordMo mInvestRecord;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): investRecord
        flag 1 (0x2L): null
    flag mapping end*/

    public ProductInvestRecordItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 4 counts the root and the three text views, matching indexes 0 to 3 below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[1];
        this.userNameView.setTag(null);
        this.tenderTimeView = (android.widget.TextView) bindings[2];
        this.tenderTimeView.setTag(null);
        this.moneyView = (android.widget.TextView) bindings[3];
        this.moneyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind: executeBindings tests dirtyFlags & 0x3, so the views
                // are rewritten even when no record has been set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 18 is the only accepted variable id and matches the id setInvestRecord passes to
        // notifyPropertyChanged; any other id returns false.
        if (18 == variableId) {
            setInvestRecord((InvestRecordMo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInvestRecord(InvestRecordMo InvestRecord) {
        // Null is allowed; the next bind then passes null strings to the formatters and to the
        // views.
        this.mInvestRecord = InvestRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public InvestRecordMo getInvestRecord() {
        return mInvestRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the record object appear only after
        // setInvestRecord or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter call made during the bind
            // sets a new bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mInvestRecordUserName = null;
        java.lang.String mInvestRecordMoney = null;
        java.lang.String mInvestRecordTenderTime = null;

        InvestRecordMo investRecord = mInvestRecord;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record all three locals stay null, yet formatValue and formatDate are
            // still called on them below.
            if (investRecord != null) {
                    // read investRecord.userName
                    mInvestRecordUserName = investRecord.getUserName();
                    // read investRecord.money
                    mInvestRecordMoney = investRecord.getMoney();
                    // read investRecord.tenderTime
                    mInvestRecordTenderTime = investRecord.getTenderTime();
            }

                // read FormatUtils.formatValue(investRecord.money)
                mInvestRecordMoney = com.rd.gywj.utils.FormatUtils.formatValue(mInvestRecordMoney);
                // read FormatUtils.formatDate(investRecord.tenderTime)
                mInvestRecordTenderTime = com.rd.gywj.utils.FormatUtils.formatDate(mInvestRecordTenderTime);
        }
        // At this point the money and tenderTime locals hold formatted text rather than the raw
        // model values, while the user name is shown as read.
        if ((dirtyFlags & 0x3L) != 0) {
            // read investRecord.userName
            TextViewBindingAdapter.setText(this.userNameView, mInvestRecordUserName);
            // read FormatUtils.formatDate(investRecord.tenderTime)
            TextViewBindingAdapter.setText(this.tenderTimeView, mInvestRecordTenderTime);
            // read FormatUtils.formatValue(investRecord.money)
            TextViewBindingAdapter.setText(this.moneyView, mInvestRecordMoney);
        }
    }

    /**
     * attachToRoot decides whether the inflated item is added to root; DataBindingUtil.inflate
     * builds the binding for it.
     */
    public static ProductInvestRecordItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductInvestRecordItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.product_invest_record_list_item, root, attachToRoot, bindingComponent);
    }
    public static ProductInvestRecordItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductInvestRecordItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so the view gets no layout parameters from a container
        // before bind checks its tag.
        return bind(inflater.inflate(R.layout.product_invest_record_list_item, null, false), bindingComponent);
    }
    public static ProductInvestRecordItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductInvestRecordItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; anything else throws a
        // RuntimeException that shows the tag found.
        if (!"layout/product_invest_record_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductInvestRecordItemBinding(bindingComponent, view);
    }
}
