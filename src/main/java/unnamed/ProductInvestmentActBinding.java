/*
 * Binds the product investment layout to an InvestmentViewModel. The model's observable fields
 * fill the amount, earnings, coupon, limit and remaining-amount texts and decide which views are
 * enabled or shown, and the model's handler methods are wired in as click and text listeners. Each
 * observed value owns one bit in a dirty mask: a change notification or setViewModel sets its bit
 * and requests a rebind, and executeBindings later takes and clears the mask and recomputes only
 * the views whose bits are set. The included app bar binding is invalidated and executed alongside
 * this one. Instances come from the static inflate and bind methods, which check the root view's
 * layout tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;
import com.rd.gywj.module.product.model.InvestmentMo;
import com.rd.gywj.utils.FormatUtils;

public class ProductInvestmentActBinding extends ViewDataBinding {

    /**
     * Describes the one included layout: the app bar layout sits under bound view 0 (the root) and
     * lands in slot 17 of the 18 mapped views, where the constructor reads it as an AppBarBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            0,
            new String[] {"appbar_layout"},
            new int[] {17},
            new int[] {R.layout.appbar_layout});
        // Null because every view this binding touches is found through its layout tag, so no view
        // needs to be looked up by id.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.EditText amountEdit;
    /**
     * Binding of the included app bar. It is invalidated, checked for pending work and executed
     * together with this binding, and its own changes set dirty bit 0x200.
     */
    public final AppBarBinding appBar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView remainAmountText;
    private final android.widget.TextView upCouponButton;
    private final android.widget.TextView upCouponText;
    private final android.widget.TextView directionalLabel;
    public final android.widget.EditText moneyEdit;
    private final android.widget.TextView useMoneyText;
    private final android.widget.TextView needPayText;
    private final android.widget.Button submitButton;
    private final android.widget.TextView limitText;
    private final android.widget.TextView earningsText;
    private final android.widget.TextView extraEarningsText;
    private final android.widget.TextView redCouponButton;
    private final android.widget.TextView redCouponText;
    private final android.widget.TextView expCouponButton;
    private final android.widget.TextView expCouponText;
    // variables
    private InvestmentViewModel avm;
    // listeners
    private UpCouponClickListener mAvmOnUpCouponClicAndroidViewViewOnClickListener;
    /**
     * One cached listener object per handler. Each is created on first use and reused on later
     * passes, with only its target model replaced through setValue.
     */
    private AmountTextWatcher mAvmOnAmountTextChaAndroidDatabindingInvtextAfterTextChanged;
    private ExpCouponClickListener mAvmOnExpCouponCliAndroidViewViewOnClickListener;
    private RedCouponClickListener mAvmOnRedCouponCliAndroidViewViewOnClickListener;
    private SubmitClickListener mAvmOnSubmitClickAndroidViewViewOnClickListener;
    // Received Dirty Bits
    private long mDirtyFlags = -1;

    /**
     * Looks up all 18 tagged views of the inflated layout, clears the tags used for that lookup,
     * and schedules a first full bind. The 11 passed to the superclass is the number of observable
     * slots, matching local field ids 0 to 10 in onFieldChange.
     */
    public ProductInvestmentActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 11);
        // mapBindings returns the views in index order. Slot 0 is the root, slots 1 to 16 are the
        // tagged widgets and slot 17 is the included app bar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.amountEdit = (android.widget.EditText) bindings[13];
        this.amountEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remainAmountText = (android.widget.TextView) bindings[1];
        this.remainAmountText.setTag(null);
        this.upCouponButton = (android.widget.TextView) bindings[10];
        this.upCouponButton.setTag(null);
        this.upCouponText = (android.widget.TextView) bindings[11];
        this.upCouponText.setTag(null);
        this.directionalLabel = (android.widget.TextView) bindings[12];
        this.directionalLabel.setTag(null);
        this.moneyEdit = (android.widget.EditText) bindings[3];
        this.moneyEdit.setTag(null);
        this.useMoneyText = (android.widget.TextView) bindings[14];
        this.useMoneyText.setTag(null);
        this.needPayText = (android.widget.TextView) bindings[15];
        this.needPayText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[16];
        this.submitButton.setTag(null);
        this.limitText = (android.widget.TextView) bindings[2];
        this.limitText.setTag(null);
        this.earningsText = (android.widget.TextView) bindings[4];
        this.earningsText.setTag(null);
        this.extraEarningsText = (android.widget.TextView) bindings[5];
        this.extraEarningsText.setTag(null);
        this.redCouponButton = (android.widget.TextView) bindings[6];
        this.redCouponButton.setTag(null);
        this.redCouponText = (android.widget.TextView) bindings[7];
        this.redCouponText.setTag(null);
        this.expCouponButton = (android.widget.TextView) bindings[8];
        this.expCouponButton.setTag(null);
        this.expCouponText = (android.widget.TextView) bindings[9];
        this.expCouponText.setTag(null);
        this.appBar = (AppBarBinding) bindings[17];
        // Tags the root with this binding so that later lookups on that view can return this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so every view gets its first value on
        // the next pass even before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x1000 instead of OR-ing into it. This is enough because every mask
     * tested in executeBindings includes 0x1000, so that one bit refreshes every view. The app bar
     * is invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        appBar.invalidateAll();
        super.requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding's mask is set or if the included app bar
     * still has work of its own. The lock covers only the read of the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        case 37 :
            setViewModel((InvestmentViewModel) variable);
        break;
        default:
        variableSet = false;
    }
        return variableSet;
    }

    /**
     * Stores the new model and marks bit 0x800, which every mask in executeBindings includes. The
     * next pass therefore re-registers all observed fields on the new model and rebuilds the
     * listeners. A null model clears the listeners and makes the texts fall back to their empty or
     * default values.
     */
    public void setViewModel(InvestmentViewModel viewModel) {
        this.avm = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public InvestmentViewModel getViewModel() {
        return avm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return avmAgreed((ObservableField<Boolean>) obj, fieldId);
            case 1 :
                return avmAmount((ObservableField<String>) obj, fieldId);
            case 2 :
                return avmRedPacket((ObservableField<String>) obj, fieldId);
            case 3 :
                return avmEarnings((ObservableField<String>) obj, fieldId);
            case 4 :
                return avmExpRate((ObservableField<String>) obj, fieldId);
            case 5 :
                return avmUpRate((ObservableField<String>) obj, fieldId);
            case 6 :
                return avmExtraText((ObservableField<String>) obj, fieldId);
            case 7 :
                return avmInvestment((ObservableField<InvestmentMo>) obj, fieldId);
            case 8 :
                return avmCoupon((ObservableField<String>) obj, fieldId);
            case 9 :
                return appBar((AppBarBinding) obj, fieldId);
            case 10 :
                return investment((InvestmentMo) obj, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a notification with field id 0. Any other id returns false and leaves
     * the mask unchanged. The ten helpers below follow the same pattern, each with its own bit.
     */
    private boolean avmAgreed(ObservableField<Boolean> obj, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean avmAmount(ObservableField<String> obj, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean avmRedPacket(ObservableField<String> obj, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean avmEarnings(ObservableField<String> obj, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean avmExpRate(ObservableField<String> obj, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean avmUpRate(ObservableField<String> obj, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean avmExtraText(ObservableField<String> obj, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean avmInvestment(ObservableField<InvestmentMo> obj, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean avmCoupon(ObservableField<String> obj, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean appBar(AppBarBinding obj, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Observes the InvestmentMo value itself, not the field that holds it. This is how changes
     * inside the current investment object set bit 0x400 and refresh the investment-derived views.
     */
    private boolean investment(InvestmentMo obj, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives while
        // this pass runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedCouponClickListener avmOnRedCouponClick = null;
        Spannable needPayString = null;
        String earningsString = null;
        boolean redPacketIsZero = false;
        String avmExpRateGet = null;
        // Reads the model into a local once so that a concurrent setViewModel cannot swap it in
        // the middle of a pass.
        InvestmentViewModel avm = this.avm;
        boolean expRateIsZero = false;
        String avmUpRateGet = null;
        Boolean avmAgreedGet = null;
        boolean investmentCanUseUpCoupen;
        String remainAmountString;
        String useMoneyString;
        AmountTextWatcher avmOnAmountTextChanged;
        boolean expRateNotZero;
        int directionalVisibility;
        boolean investmentCanUseExpCoupen;
        boolean investmentCanUseRedCoupen;
        boolean upRateIsZero;
        String investmentLimit;
        String avmRedPacketGet;
        ExpCouponClickListener avmOnExpCouponClick;
        String extraEarningsString;
        UpCouponClickListener avmOnUpCouponClick;
        // 0x1dff covers every bit from 0x1 to 0x1000 except 0x200. A pass triggered only by an app
        // bar change therefore skips all the value work and only runs the app bar's bindings at
        // the end.
        if ((dirtyFlags & 0x1dffL) != 0) {
                // Listeners are rebuilt only when the model is replaced or the whole binding is
                // invalidated. setValue returns null for a null model, so in that case the views
                // get null listeners and are detached.
                if ((dirtyFlags & 0x1800L) != 0 && avm != null) {
                    avmOnRedCouponClick = (((mAvmOnRedCouponCliAndroidViewViewOnClickListener == null) ? (mAvmOnRedCouponCliAndroidViewViewOnClickListener = new RedCouponClickListener()) : mAvmOnRedCouponCliAndroidViewViewOnClickListener).setValue(avm));
                    avmOnExpCouponClick = (((mAvmOnExpCouponCliAndroidViewViewOnClickListener == null) ? (mAvmOnExpCouponCliAndroidViewViewOnClickListener = new ExpCouponClickListener()) : mAvmOnExpCouponCliAndroidViewViewOnClickListener).setValue(avm));
                    avmOnAmountTextChanged = (((mAvmOnAmountTextChaAndroidDatabindingInvtextAfterTextChanged == null) ? (mAvmOnAmountTextChaAndroidDatabindingInvtextAfterTextChanged = new AmountTextWatcher()) : mAvmOnAmountTextChaAndroidDatabindingInvtextAfterTextChanged).setValue(avm));
                    avmOnUpCouponClick = (((mAvmOnUpCouponClicAndroidViewViewOnClickListener == null) ? (mAvmOnUpCouponClicAndroidViewViewOnClickListener = new UpCouponClickListener()) : mAvmOnUpCouponClicAndroidViewViewOnClickListener).setValue(avm));
                } else {
                    avmOnExpCouponClick = null;
                    avmOnRedCouponClick = null;
                    avmOnUpCouponClick = null;
                    avmOnAmountTextChanged = null;
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                        ObservableField<Boolean> avmAgreed;
                        if (avm != null) {
                            avmAgreed = avm.agreed;
                        } else {
                            avmAgreed = null;
                        }
                        // Moves observable slot 0 to the current model's agreed field, dropping
                        // any earlier registration. A null field only unregisters the slot. Each
                        // later updateRegistration call does the same for its own slot.
                        updateRegistration(0, avmAgreed);
                        if (avmAgreed != null) {
                            avmAgreedGet = avmAgreed.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        ObservableField<String> avmAmount;
                        if (avm != null) {
                            avmAmount = avm.amount;
                        } else {
                            avmAmount = null;
                        }
                        updateRegistration(1, avmAmount);
                        // The formatted amount is inserted into the investment_need_pay string and
                        // then passed to colorize with the app_color_secondary color taken from
                        // resources.
                        String amountMoney = FormatUtils.formatMoney(avmAmount != null ? avmAmount.get() : null);
                        needPayString = FormatUtils.colorize(getRoot().getResources().getString(R.string.investment_need_pay, amountMoney),
                                getColorFromResource(getRoot(), R.color.app_color_secondary));
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        ObservableField<String> avmRedPacket;
                        if (avm != null) {
                            avmRedPacket = avm.redPacket;
                        } else {
                            avmRedPacket = null;
                        }
                        updateRegistration(2, avmRedPacket);
                        if (avmRedPacket != null) {
                            avmRedPacketGet = avmRedPacket.get();
                        } else {
                            avmRedPacketGet = null;
                        }
                        // A red packet equal to 0.0 selects branch bit 0x10000, and any other
                        // value selects 0x8000. For example, "0" or "0.00" count as zero and later
                        // show the investment_xzhb text instead of the amount.
                        redPacketIsZero = Double.valueOf(avmRedPacketGet).doubleValue() == 0.0;
                    if((dirtyFlags & 0x1804L) != 0) {
                        if(redPacketIsZero) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                } else {
                    avmRedPacketGet = null;
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                        ObservableField<String> avmEarnings;
                        if (avm != null) {
                            avmEarnings = avm.earnings;
                        } else {
                            avmEarnings = null;
                        }
                        updateRegistration(3, avmEarnings);
                        String earningsMoney = FormatUtils.formatMoney(avmEarnings != null ? avmEarnings.get() : null);
                        earningsString = getRoot().getResources().getString(R.string.investment_estimated_earnings, earningsMoney);
                }
                // 0x1910 adds the coupon bit 0x100 to the exp rate's mask. A coupon change
                // re-reads the exp rate because the submit state depends on both values.
                if ((dirtyFlags & 0x1910L) != 0) {
                        ObservableField<String> avmExpRate;
                        if (avm != null) {
                            avmExpRate = avm.expRate;
                        } else {
                            avmExpRate = null;
                        }
                        updateRegistration(4, avmExpRate);
                        if (avmExpRate != null) {
                            avmExpRateGet = avmExpRate.get();
                        } else {
                            avmExpRateGet = null;
                        }
                        Double expRateValue = Double.valueOf(avmExpRateGet);
                        // Records the exp rate test as a branch bit. A non-zero rate sets
                        // 0x4000000; a zero rate sets 0x2000000, which is the only case in which
                        // the coupon is read further down.
                        expRateNotZero = expRateValue.doubleValue() != 0.0;
                    if((dirtyFlags & 0x1910L) != 0) {
                        if(expRateNotZero) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // Uses 0x1810, without the coupon bit, because the exp coupon text depends
                    // only on the rate. 0x4000 marks a zero rate and 0x2000 a non-zero one.
                    if((dirtyFlags & 0x1810L) != 0) {
                        expRateIsZero = expRateValue.doubleValue() == 0.0;
                        if((dirtyFlags & 0x1810L) != 0) {
                            if(expRateIsZero) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                    }
                } else {
                    expRateIsZero = false;
                    expRateNotZero = false;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        ObservableField<String> avmUpRate;
                        if (avm != null) {
                            avmUpRate = avm.upRate;
                        } else {
                            avmUpRate = null;
                        }
                        updateRegistration(5, avmUpRate);
                        if (avmUpRate != null) {
                            avmUpRateGet = avmUpRate.get();
                        } else {
                            avmUpRateGet = null;
                        }
                        // A zero up rate sets 0x40000 and selects the investment_xzup text. A
                        // non-zero rate sets 0x20000 and selects the apr_percent text.
                        upRateIsZero = Double.valueOf(avmUpRateGet).doubleValue() == 0.0;
                    if((dirtyFlags & 0x1820L) != 0) {
                        if(upRateIsZero) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                } else {
                    upRateIsZero = false;
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        ObservableField<String> avmExtraText;
                        if (avm != null) {
                            avmExtraText = avm.extraText;
                        } else {
                            avmExtraText = null;
                        }
                        updateRegistration(6, avmExtraText);
                        String extraMoney = FormatUtils.formatMoney(avmExtraText != null ? avmExtraText.get() : null);
                        extraEarningsString = getRoot().getResources().getString(R.string.investment_extra_earnings, extraMoney);
                } else {
                    extraEarningsString = null;
                }
                // 0x1c80 combines the investment field bit 0x80, the InvestmentMo object bit
                // 0x400, the new-model bit and the full-refresh bit. Any of them refreshes every
                // value taken from the investment object.
                if ((dirtyFlags & 0x1c80L) != 0) {
                        ObservableField<InvestmentMo> avmInvestment;
                        if (avm != null) {
                            avmInvestment = avm.investment;
                        } else {
                            avmInvestment = null;
                        }
                        updateRegistration(7, avmInvestment);
                        InvestmentMo avmInvestmentGet;
                        if (avmInvestment != null) {
                            avmInvestmentGet = avmInvestment.get();
                        } else {
                            avmInvestmentGet = null;
                        }
                        // Observes the current InvestmentMo object as slot 10. When the field
                        // later holds another object, the next pass moves the registration to it.
                        updateRegistration(10, avmInvestmentGet);
                        double investmentUseMoney;
                        double investmentRemainAmount;
                        boolean investmentDirectional;
                        if (avmInvestmentGet != null) {
                            investmentCanUseExpCoupen = avmInvestmentGet.getCanUseExpCoupen();
                            investmentUseMoney = avmInvestmentGet.getUseMoney();
                            investmentCanUseRedCoupen = avmInvestmentGet.getCanUseRedCoupen();
                            investmentDirectional = avmInvestmentGet.isDirectional();
                            investmentCanUseUpCoupen = avmInvestmentGet.getCanUseUpCoupen();
                            investmentRemainAmount = avmInvestmentGet.getRemainAmount();
                            investmentLimit = avmInvestmentGet.getLimit();
                        } else {
                            investmentLimit = null;
                            investmentRemainAmount = 0.0;
                            investmentCanUseUpCoupen = false;
                            investmentCanUseRedCoupen = false;
                            investmentCanUseExpCoupen = false;
                            investmentDirectional = false;
                            investmentUseMoney = 0.0;
                        }
                        if ((dirtyFlags & 0x1c80L) != 0) {
                            if(investmentDirectional) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        useMoneyString = FormatUtils.formatMoney(Double.valueOf(investmentUseMoney));
                        // The amount field and its label are shown only for a directional
                        // investment. Otherwise both are GONE and take no layout space.
                        directionalVisibility = investmentDirectional ? View.VISIBLE : View.GONE;
                        String remainAmountMoney = FormatUtils.formatAmount(Double.valueOf(investmentRemainAmount));
                        remainAmountString = getRoot().getResources().getString(R.string.yuan, remainAmountMoney);
                } else {
                    // Placeholder values for this branch. They are never applied, because the
                    // views that use them are written only under the same 0x1c80 mask that skipped
                    // this branch.
                    directionalVisibility = 0;
                    investmentCanUseUpCoupen = false;
                    remainAmountString = null;
                    investmentCanUseExpCoupen = false;
                    investmentCanUseRedCoupen = false;
                    investmentLimit = null;
                    useMoneyString = null;
                }
        } else {
            // Defaults for a pass in which no observed value changed. Every view write below is
            // guarded by a mask this pass does not match, so these values stay unused.
            investmentCanUseUpCoupen = false;
            remainAmountString = null;
            useMoneyString = null;
            avmOnAmountTextChanged = null;
            expRateNotZero = false;
            directionalVisibility = 0;
            investmentCanUseExpCoupen = false;
            investmentCanUseRedCoupen = false;
            upRateIsZero = false;
            investmentLimit = null;
            avmRedPacketGet = null;
            avmOnExpCouponClick = null;
            extraEarningsString = null;
            avmOnUpCouponClick = null;
        }
        // texts that depend on the branch bits chosen above
        String upRatePercent = (dirtyFlags & 0x20000L) != 0 ? getRoot().getResources().getString(R.string.apr_percent, avmUpRateGet) : null;
        // A zero exp rate shows the investment_xzexp resource text. Any other rate shows the raw
        // rate string as stored in the model.
        String expCouponString = (dirtyFlags & 0x1810L) != 0 ? (expRateIsZero ? getRoot().getResources().getString(R.string.investment_xzexp) : avmExpRateGet) : null;
        String redPacketString = (dirtyFlags & 0x1804L) != 0 ? (redPacketIsZero ? getRoot().getResources().getString(R.string.investment_xzhb) : avmRedPacketGet) : null;
        boolean couponNotZero;
        // The coupon is read and its slot 8 registered only while the exp rate is zero, the only
        // case in which the coupon decides the submit state.
        if ((dirtyFlags & 0x2000000L) != 0) {
                ObservableField<String> avmCoupon;
                if (avm != null) {
                    avmCoupon = avm.coupon;
                } else {
                    avmCoupon = null;
                }
                updateRegistration(8, avmCoupon);
                couponNotZero = Double.valueOf(avmCoupon != null ? avmCoupon.get() : null).doubleValue() != 0.0;
        } else {
            couponNotZero = false;
        }
        String upCouponString = (dirtyFlags & 0x1820L) != 0 ? (upRateIsZero ? getRoot().getResources().getString(R.string.investment_xzup) : upRatePercent) : null;
        // submitting is possible once the exp rate or the coupon is non-zero
        boolean submitEnabled;
        // Submitting is enabled when the exp rate is non-zero or the coupon is non-zero. Example:
        // rate "0" with coupon "5" leads to a coupon read, couponNotZero true and an enabled
        // button. Rate "1.5" forces couponNotZero true without reading the coupon. Rate "0" with
        // coupon "0" disables the button and sets no listener.
        if ((dirtyFlags & 0x1910L) != 0) {
            if (expRateNotZero) {
                couponNotZero = true;
            }
            submitEnabled = couponNotZero;
            if ((dirtyFlags & 0x1910L) != 0) {
                if (couponNotZero) {
                        // Branch bit 0x400000 marks this pass as able to submit, and the submit
                        // listener below is created only when it is set.
                        dirtyFlags |= 0x100000L | 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80000L | 0x200000L;
                }
            }
        } else {
            couponNotZero = false;
            submitEnabled = false;
        }
        SubmitClickListener avmOnSubmitClick;
        if ((dirtyFlags & 0x400000L) != 0 && avm != null) {
            avmOnSubmitClick = (((mAvmOnSubmitClickAndroidViewViewOnClickListener == null) ? (mAvmOnSubmitClickAndroidViewViewOnClickListener = new SubmitClickListener()) : mAvmOnSubmitClickAndroidViewViewOnClickListener).setValue(avm));
        } else {
            avmOnSubmitClick = null;
        }
        // The button gets the model's submit handler only while submitting is enabled. Otherwise a
        // null listener detaches it, so clicks do nothing.
        SubmitClickListener submitListener = (dirtyFlags & 0x1910L) != 0 ? (couponNotZero ? avmOnSubmitClick : null) : null;
        if ((dirtyFlags & 0x1c80L) != 0) {
            // Investment-derived writes. The remaining amount, use money and limit texts, the
            // directional visibility, and the enabled state of each coupon button with its text
            // come from the current InvestmentMo, or from the defaults when it is null.
            this.amountEdit.setVisibility(directionalVisibility);
            TextViewBindingAdapter.setText(this.remainAmountText, remainAmountString);
            ViewBindingAdapters.setEnabled(this.upCouponButton, investmentCanUseUpCoupen);
            ViewBindingAdapters.setEnabled(this.upCouponText, investmentCanUseUpCoupen);
            this.directionalLabel.setVisibility(directionalVisibility);
            TextViewBindingAdapter.setText(this.useMoneyText, useMoneyString);
            TextViewBindingAdapter.setText(this.limitText, investmentLimit);
            ViewBindingAdapters.setEnabled(this.redCouponButton, investmentCanUseRedCoupen);
            ViewBindingAdapters.setEnabled(this.redCouponText, investmentCanUseRedCoupen);
            ViewBindingAdapters.setEnabled(this.expCouponButton, investmentCanUseExpCoupen);
            ViewBindingAdapters.setEnabled(this.expCouponText, investmentCanUseExpCoupen);
        }
        // Under 0x1800 the listener locals hold either the model's handlers or null. A model
        // change therefore attaches or detaches all of them in a single step.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.upCouponButton.setOnClickListener(avmOnUpCouponClick);
            this.upCouponText.setOnClickListener(avmOnUpCouponClick);
            this.redCouponButton.setOnClickListener(avmOnRedCouponClick);
            this.redCouponText.setOnClickListener(avmOnRedCouponClick);
            this.expCouponButton.setOnClickListener(avmOnExpCouponClick);
            this.expCouponText.setOnClickListener(avmOnExpCouponClick);
            // Only the after-text-changed slot of the watcher is set. Edits to the money field
            // reach the model's onAmountTextChanged, and with no model the watcher is removed.
            TextViewBindingAdapter.setTextWatcher(this.moneyEdit, null, null, avmOnAmountTextChanged, null);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.upCouponText, upCouponString);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.needPayText, needPayString);
        }
        if ((dirtyFlags & 0x1910L) != 0) {
            // The enabled state and the click listener always change together, so an enabled
            // button always has a model handler attached.
            this.submitButton.setEnabled(submitEnabled);
            this.submitButton.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.earningsText, earningsString);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.extraEarningsText, extraEarningsString);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The extra earnings text is enabled or disabled by the model's agreed flag.
            ViewBindingAdapters.setEnabled(this.extraEarningsText, avmAgreedGet.booleanValue());
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.redCouponText, redPacketString);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.expCouponText, expCouponString);
        }
        // Runs the included app bar's own pending bindings after this binding's views are written,
        // so both are current when the pass ends.
        appBar.executePendingBindings();
    }
    /**
     * Uses the default binding component. The overloads below differ only in whether a parent,
     * attach flag or component is given.
     */
    public static ProductInvestmentActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProductInvestmentActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.product_investment_act, root, attachToRoot, bindingComponent);
    }
    public static ProductInvestmentActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProductInvestmentActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and then goes through bind, so the root tag check
        // applies here as well.
        return bind(inflater.inflate(R.layout.product_investment_act, null, false), bindingComponent);
    }
    public static ProductInvestmentActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProductInvestmentActBinding bind(View view0, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag string of this layout. A view from any other layout
        // makes bind throw a RuntimeException that reports the tag it found.
        if (!"layout/product_investment_act_0".equals(view0.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view0.getTag());
        }
        return new ProductInvestmentActBinding(bindingComponent, view0);
    }
    /**
     * Forwards clicks to the model's onUpCouponClick. setValue stores the model and returns this
     * listener, or null when the model is null, so the caller can hand the result straight to
     * setOnClickListener. The other listener classes below follow the same pattern for their own
     * handler.
     */
    public static class UpCouponClickListener implements android.view.View.OnClickListener{
        private InvestmentViewModel value;
        public UpCouponClickListener setValue(InvestmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpCouponClick(arg0);
        }
    }
    /**
     * Adapts the model's onAmountTextChanged to the after-text-changed callback used by the text
     * watcher setup, passing on the edited text unchanged.
     */
    public static class AmountTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private InvestmentViewModel value;
        public AmountTextWatcher setValue(InvestmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAmountTextChanged(arg0);
        }
    }
    public static class ExpCouponClickListener implements android.view.View.OnClickListener{
        private InvestmentViewModel value;
        public ExpCouponClickListener setValue(InvestmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onExpCouponClick(arg0);
        }
    }
    public static class RedCouponClickListener implements android.view.View.OnClickListener{
        private InvestmentViewModel value;
        public RedCouponClickListener setValue(InvestmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRedCouponClick(arg0);
        }
    }
    /**
     * Forwards submit clicks to the model's onSubmitClick. It is attached only in passes in which
     * the exp rate or the coupon is non-zero.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private InvestmentViewModel value;
        public SubmitClickListener setValue(InvestmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
}
