/*
 * Keeps the account_do_transfer_act layout, which embeds an app bar layout, in step with the
 * BondTransferViewModel held in mTransferVm. Setting the view model, or a change in its fee,
 * remainMoney or bondInfo observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, recomputes only the affected texts and listeners,
 * then lets the embedded AppBarBinding run its own pending bindings. Four cached click listeners
 * forward taps on two icons, the submit button and a detail text to the view model. Of the public
 * view fields, transferNameView, transferMoneyView, discountAprView and realIncomeView are found
 * by id and never written here.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.ToAddBondMo;
import com.rd.gywj.utils.FormatUtils;

public class DoTransferActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the binding array size; index 0, the root, holds one include of
        // R.layout.appbar_layout whose binding is placed at index 10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"appbar_layout"},
            new int[] {10},
            new int[] {R.layout.appbar_layout});
        // These four views have ids but no bound expressions, so mapBindings finds them by id at
        // indexes 11 to 14; they carry no binding tag, so none is cleared for them below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transfer_name, 11);
        sViewsWithIds.put(R.id.transfer_money, 12);
        sViewsWithIds.put(R.id.discount_apr, 13);
        sViewsWithIds.put(R.id.real_income, 14);
    }
    // views
    public final android.widget.TextView discountAprView;
    public final android.widget.EditText feeView;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView balanceView;
    private final android.widget.ImageView discountIconView;
    private final android.widget.ImageView feeIconView;
    private final android.widget.TextView amountTitleView;
    private final android.widget.Button submitButton;
    private final android.widget.TextView discountDetailView;
    private final android.widget.TextView ruleTipsView;
    public final android.widget.EditText realIncomeView;
    public final AppBarBinding appBarBinding;
    public final android.widget.EditText transferMoneyView;
    public final android.widget.EditText transferNameView;
    public final android.widget.EditText discountView;
    // variables
    private BondTransferViewModel mTransferVm;
    // listeners
    private OnClickListenerImpl3 mTransferVmOnAprDecreaseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mTransferVmOnSubmitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mTransferVmOnAprIncreaseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mTransferVmOnProtocolClickAndroidViewViewOnClickListener;

    // bits 0-2: observable fields of the view model, 3: app bar binding, 4: view model, 5: invalidate all
    private long mDirtyFlags = -1;

    public DoTransferActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observable slots: 0 fee, 1 remainMoney, 2 bondInfo and 3 the embedded app bar
        // binding, matching onFieldChange.
        super(bindingComponent, root, 4);
        // mapBindings returns 15 entries; each cast below depends on the entry at that index
        // holding the expected type.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.discountAprView = (android.widget.TextView) bindings[13];
        this.feeView = (android.widget.EditText) bindings[6];
        this.feeView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.balanceView = (android.widget.TextView) bindings[1];
        this.balanceView.setTag(null);
        this.discountIconView = (android.widget.ImageView) bindings[2];
        this.discountIconView.setTag(null);
        this.feeIconView = (android.widget.ImageView) bindings[3];
        this.feeIconView.setTag(null);
        this.amountTitleView = (android.widget.TextView) bindings[5];
        this.amountTitleView.setTag(null);
        this.submitButton = (android.widget.Button) bindings[7];
        this.submitButton.setTag(null);
        this.discountDetailView = (android.widget.TextView) bindings[8];
        this.discountDetailView.setTag(null);
        this.ruleTipsView = (android.widget.TextView) bindings[9];
        this.ruleTipsView.setTag(null);
        this.realIncomeView = (android.widget.EditText) bindings[14];
        // Entry 10 holds the AppBarBinding created for the included layout rather than a plain
        // view, as declared in sIncludes.
        this.appBarBinding = (AppBarBinding) bindings[10];
        this.transferMoneyView = (android.widget.EditText) bindings[12];
        this.transferNameView = (android.widget.EditText) bindings[11];
        this.discountView = (android.widget.EditText) bindings[4];
        this.discountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x20 is part of every mask in executeBindings; the
                // included binding is invalidated as well, so a full rebind also refreshes the app
                // bar.
                mDirtyFlags = 0x20L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the embedded app bar binding counts as pending for this binding too.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 35 is the one this layout declares for the view model; other ids return
            // false and change nothing.
            case 35 :
                setTransferVm((BondTransferViewModel) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setTransferVm(BondTransferViewModel TransferVm) {
        this.mTransferVm = TransferVm;
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings, so a new view model refreshes all
            // listeners and texts; for example 0x10 & 0x34 is 0x10, which is non-zero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public BondTransferViewModel getTransferVm() {
        return mTransferVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the view model's observable fields as registered in executeBindings;
        // slot 3 is the app bar binding. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTransferVmFee((android.databinding.ObservableField<Double>) object, fieldId);
            case 1 :
                return onChangeTransferVmRemainMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTransferVmBondInfo((android.databinding.ObservableField<com.rd.gywj.module.account.model.ToAddBondMo>) object, fieldId);
            case 3 :
                return onChangeAppBarBinding((AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransferVmFee(android.databinding.ObservableField<Double> transferVmFee, int fieldId) {
        switch (fieldId) {
            // ObservableField reports changes of its value with field id 0. Bit 0x1 refreshes only
            // the amount title text.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTransferVmRemainMoney(android.databinding.ObservableField<java.lang.String> TransferVmRemainMoney, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 refreshes only the balance text.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTransferVmBondInfo(android.databinding.ObservableField<com.rd.gywj.module.account.model.ToAddBondMo> TransferVmBondInfo, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 refreshes the fee text, the discount text and the rule tips together, since
            // all three come from one ToAddBondMo.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppBarBinding(AppBarBinding AppBarBinding, int fieldId) {
        switch (fieldId) {
            // Bit 0x8 makes hasPendingBindings return true and leads to a rebind pass; the app bar
            // itself is updated by the executePendingBindings call at the end of executeBindings,
            // which runs on every pass.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes arriving during the update set fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BondTransferViewModel transferVm = mTransferVm;
        java.lang.String transferVmFeeYuan = null;
        java.lang.String transferVmRemainMoneyFormatted = null;
        java.lang.String bondInfoFeeFormatted = null;
        java.lang.String bondInfoDiscountFormatted = null;
        java.lang.String transferRuleTips = null;
        OnClickListenerImpl3 transferVmOnAprDecreaseClick = null;
        OnClickListenerImpl transferVmOnProtocolClick = null;
        OnClickListenerImpl2 transferVmOnSubmitClick = null;
        OnClickListenerImpl1 transferVmOnAprIncreaseClick = null;

        // 0x37 is any bit except the app bar bit 0x8; a pass set off only by the app bar skips all
        // recomputation here and sets none of this binding's views below.
        if ((dirtyFlags & 0x37L) != 0) {
            // Listeners are rebuilt only when the view model changed or everything was
            // invalidated; with a null view model all four stay null and the views' listeners are
            // cleared below.
            if ((dirtyFlags & 0x30L) != 0 && transferVm != null) {
                // Each listener object is created once and reused across passes; setValue points
                // it at the current view model.
                if (mTransferVmOnAprDecreaseClickAndroidViewViewOnClickListener == null) {
                    mTransferVmOnAprDecreaseClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                transferVmOnAprDecreaseClick = mTransferVmOnAprDecreaseClickAndroidViewViewOnClickListener.setValue(transferVm);
                if (mTransferVmOnProtocolClickAndroidViewViewOnClickListener == null) {
                    mTransferVmOnProtocolClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                transferVmOnProtocolClick = mTransferVmOnProtocolClickAndroidViewViewOnClickListener.setValue(transferVm);
                if (mTransferVmOnSubmitClickAndroidViewViewOnClickListener == null) {
                    mTransferVmOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                transferVmOnSubmitClick = mTransferVmOnSubmitClickAndroidViewViewOnClickListener.setValue(transferVm);
                if (mTransferVmOnAprIncreaseClickAndroidViewViewOnClickListener == null) {
                    mTransferVmOnAprIncreaseClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                transferVmOnAprIncreaseClick = mTransferVmOnAprIncreaseClickAndroidViewViewOnClickListener.setValue(transferVm);
            }
            // 0x31 is the fee bit, the view model bit or invalidate all. For example, after
            // setTransferVm alone dirtyFlags is 0x10, and 0x10 & 0x31 is non-zero, so this runs.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Double> transferVmFee = null;
                if (transferVm != null) {
                    transferVmFee = transferVm.fee;
                }
                // Watches the current fee field in slot 0 so later changes reach
                // onChangeTransferVmFee; with no view model null is passed and nothing is watched.
                updateRegistration(0, transferVmFee);
                java.lang.Double transferVmFeeGet = transferVmFee != null ? transferVmFee.get() : null;
                // The fee can be null here, either because there is no view model or because
                // the field holds null. It is passed to the format string as it is.
                transferVmFeeYuan = getRoot().getResources().getString(R.string.yuan, transferVmFeeGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<java.lang.String> transferVmRemainMoney = null;
                if (transferVm != null) {
                    transferVmRemainMoney = transferVm.remainMoney;
                }
                // Same registration for remainMoney in slot 1, reaching
                // onChangeTransferVmRemainMoney.
                updateRegistration(1, transferVmRemainMoney);
                // With no view model or field, FormatUtils.format still runs and receives null
                // rather than being skipped.
                transferVmRemainMoneyFormatted = FormatUtils.format(transferVmRemainMoney != null ? transferVmRemainMoney.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<ToAddBondMo> transferVmBondInfo = null;
                if (transferVm != null) {
                    transferVmBondInfo = transferVm.bondInfo;
                }
                // Same registration for bondInfo in slot 2, reaching onChangeTransferVmBondInfo.
                updateRegistration(2, transferVmBondInfo);
                ToAddBondMo bondInfo = null;
                if (transferVmBondInfo != null) {
                    bondInfo = transferVmBondInfo.get();
                }
                // With no ToAddBondMo the discount and fee stay 0 and the fee type stays null;
                // these defaults are still formatted and set, so the views are overwritten rather
                // than keeping values from an earlier ToAddBondMo.
                double bondInfoDiscount = 0;
                double bondInfoFee = 0;
                java.lang.String bondInfoFeeType = null;
                if (bondInfo != null) {
                    bondInfoDiscount = bondInfo.discount();
                    bondInfoFee = bondInfo.fee();
                    bondInfoFeeType = bondInfo.feeType();
                }
                bondInfoDiscountFormatted = FormatUtils.format(bondInfoDiscount);
                bondInfoFeeFormatted = FormatUtils.format(bondInfoFee);
                // The fee type is inserted into the transfer_rule_tips format string; it is null
                // when there is no ToAddBondMo.
                transferRuleTips = getRoot().getResources().getString(R.string.transfer_rule_tips, bondInfoFeeType);
            }
        }

        // Applied under the same 0x34 test that computed them, so the three texts always come from
        // the same ToAddBondMo.
        if ((dirtyFlags & 0x34L) != 0) {
                TextViewBindingAdapter.setText(this.feeView, bondInfoFeeFormatted);
                TextViewBindingAdapter.setText(this.ruleTipsView, transferRuleTips);
                TextViewBindingAdapter.setText(this.discountView, bondInfoDiscountFormatted);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                TextViewBindingAdapter.setText(this.balanceView, transferVmRemainMoneyFormatted);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // discountIconView triggers onAprIncreaseClick and feeIconView triggers
                // onAprDecreaseClick.
                this.discountIconView.setOnClickListener(transferVmOnAprIncreaseClick);
                this.feeIconView.setOnClickListener(transferVmOnAprDecreaseClick);
                this.submitButton.setOnClickListener(transferVmOnSubmitClick);
                // discountDetailView triggers onProtocolClick.
                this.discountDetailView.setOnClickListener(transferVmOnProtocolClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // amountTitleView shows the fee put through the R.string.yuan format string.
                TextViewBindingAdapter.setText(this.amountTitleView, transferVmFeeYuan);
        }
        // Runs on every pass whatever dirtyFlags holds, so pending changes in the app bar are
        // applied even when none of this binding's own bits are set.
        appBarBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BondTransferViewModel value;
        /**
         * Returns null for a null view model so the result can go straight to setOnClickListener
         * and clear the listener; the other three listener classes follow the same rule.
         */
        public OnClickListenerImpl setValue(BondTransferViewModel value) {
                this.value = value;
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onProtocolClick on the view model last given to setValue.
            this.value.onProtocolClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BondTransferViewModel value;
        public OnClickListenerImpl1 setValue(BondTransferViewModel value) {
                this.value = value;
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onAprIncreaseClick on the view model last given to setValue.
            this.value.onAprIncreaseClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private BondTransferViewModel value;
        public OnClickListenerImpl2 setValue(BondTransferViewModel value) {
                this.value = value;
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onSubmitClick on the view model last given to setValue.
            this.value.onSubmitClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private BondTransferViewModel value;
        public OnClickListenerImpl3 setValue(BondTransferViewModel value) {
                this.value = value;
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onAprDecreaseClick on the view model last given to setValue.
            this.value.onAprDecreaseClick(arg0);
        }
    }
    /**
     * Inflates R.layout.account_do_transfer_act with the default binding component; the overloads
     * below differ only in whether a parent and a component are given.
     */
    public static DoTransferActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DoTransferActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DoTransferActBinding>inflate(inflater, R.layout.account_do_transfer_act, root, attachToRoot, bindingComponent);
    }
    public static DoTransferActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DoTransferActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.account_do_transfer_act, null, false), bindingComponent);
    }
    public static DoTransferActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DoTransferActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check confirms the view is the root of account_do_transfer_act as prepared by
        // data binding; any other view throws before the constructor runs.
        if (!"layout/account_do_transfer_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DoTransferActBinding(bindingComponent, view);
    }
}
