/*
 * Binds the home_frag layout to a HomeViewModel. The constructor maps the views once. On each
 * rebind the binding writes the product name, rate, purchase, total and term texts, the unit and
 * the buy button's listener, all from the model's financing field, and it sets the refresh
 * layout's state from the banner field. Setters and field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and recomputes just the
 * groups they touch. Instances come from the static inflate and bind methods, which run the
 * constructor, and its invalidateAll call forces a first full pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.banner.banner.ConvenientBanner;
import com.rd.gywj.R;
import com.rd.gywj.module.product.model.FinancingMo;
import com.rd.gywj.utils.FormatUtils;
import com.rd.gywj.view.NoDoubleClickButton;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HomeFragBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts for mapBindings to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private HomeViewModel viewModel;
    /**
     * Created on the first pass that needs it and reused after that; each qualifying pass points
     * it at the current model through ClickListener.setViewModel.
     */
    private HomeFragBinding.ClickListener listener;
    // Dirty bits: 1 banner field, 2 financing field, 4 view model, 16 full rebind
    private long mDirtyFlags;
    /**
     * banner, contentLayout and guaranteeText are the id-found views at slots 8 to 10, so
     * executeBindings never writes them; the other view fields are filled from the model.
     */
    public final ConvenientBanner banner;
    public final LinearLayout contentLayout;
    public final NoDoubleClickButton buyButton;
    public final TextView guaranteeText;
    public final TextView nameText;
    public final TextView aprText;
    public final PtrClassicFrameLayout refreshLayout;
    private final TextView purchaseText;
    private final TextView totalText;
    private final TextView termText;
    private final TextView unitText;

    static {
        sIncludes = null;
        // Indices 8 to 10 are found by resource id and are never written here. Indices 0 to 7 are
        // tagged views that executeBindings() writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.convenient_banner, 8);
        sViewsWithIds.put(R.id.home_ll_content, 9);
        sViewsWithIds.put(R.id.home_product_tv_guarantee, 10);
    }

    /**
     * The argument is ignored; executeBindings reads the banner value from the view model's banner
     * field instead.
     */
    public void setBannerModel(BannerModel bannerModel) {
    }

    public BannerModel getBannerModel() {
        return null;
    }

    /**
     * Bit 4 lies in both the banner mask (21) and the financing mask (22), so a new model reruns
     * both groups on the next pass.
     */
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        // 35 is the same id that setVariable(int, Object) routes back to this setter.
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    public HomeViewModel getViewModel() {
        return this.viewModel;
    }

    public HomeFragBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 matches the two registration slots used in executeBindings(): 0 for banner and 1 for financing.
        super(bindingComponent, root, 2);
        // This -1 is replaced by 16 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Fills an 11-element array: tagged views land at 0 to 7 and the id-listed views at 8 to
        // 10.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.banner = (ConvenientBanner)bindings[8];
        this.contentLayout = (LinearLayout)bindings[9];
        this.buyButton = (NoDoubleClickButton)bindings[7];
        // Each tagged view has its tag cleared once it is mapped; the id-only views keep theirs.
        this.buyButton.setTag(null);
        this.guaranteeText = (TextView)bindings[10];
        this.nameText = (TextView)bindings[1];
        this.nameText.setTag(null);
        this.aprText = (TextView)bindings[2];
        this.aprText.setTag(null);
        this.purchaseText = (TextView)bindings[3];
        this.purchaseText.setTag(null);
        this.totalText = (TextView)bindings[4];
        this.totalText.setTag(null);
        this.termText = (TextView)bindings[5];
        this.termText.setTag(null);
        this.unitText = (TextView)bindings[6];
        this.unitText.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout)bindings[0];
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even before a model is set;
        // with no model, texts are built from null values and a 0.0 amount.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than OR-ing into them: bit 16 alone is enough because it
            // is part of every group mask (21, 22 and 23).
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 19 is accepted and reported as set but nothing is stored; 35 routes to setViewModel;
        // any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 19:
                break;
            case 35:
                this.setViewModel((HomeViewModel)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the banner field and 1 for
        // the financing field.
        switch(localFieldId) {
            case 0:
                return this.onBannerChanged((ObservableField)object, fieldId);
            case 1:
                return this.onFinancingChanged((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onBannerChanged(ObservableField<BannerModel> field, int fieldId) {
        switch(fieldId) {
            // ObservableField reports field id 0 when its value is set. Returning true makes the
            // base class schedule a rebind, and other ids are ignored.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onFinancingChanged(ObservableField<FinancingMo> field, int fieldId) {
        switch(fieldId) {
            // Same handling as onBannerChanged, but it sets bit 2, so only the financing group
            // (mask 22) reruns.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableField<FinancingMo> financing;
        FinancingMo financingMo;
        double minAmount;
        String amount;
        String uuid;
        String timeLimit;
        String apr;
        boolean isDay;
        String unit;
        String amountDouble;
        String aprDouble;
        String timeFormat;
        ObservableField<BannerModel> banner;
        BannerModel bannerModel;
        String totalString;
        String purchaseString;
        String termString;
        int uuidNullable;
        String name;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults stand when the model, a field or its value is null: a 0.0 amount, no uuid
        // and the month unit.
        minAmount = 0.0D;
        amount = null;
        uuid = null;
        timeLimit = null;
        apr = null;
        isDay = false;
        unit = null;
        amountDouble = null;
        aprDouble = null;
        timeFormat = null;
        banner = null;
        bannerModel = null;
        totalString = null;
        purchaseString = null;
        termString = null;
        uuidNullable = 0;
        name = null;
        HomeViewModel viewModel1 = this.viewModel;
        String minAmountDouble;
        boolean uuidMissing;
        // 23 = bits 1|2|4|16; 21 = 1|4|16 is the banner group; 22 = 2|4|16 is the financing group.
        // Example: a financing set() sets bit 2, and 2 & 21 is 0, so the refresh layout is left
        // alone.
        if((23L & dirtyFlags) != 0L) {
            if((21L & dirtyFlags) != 0L) {
                if(viewModel1 != null) {
                    banner = viewModel1.banner;
                }

                // Points slot 0 at the current banner field so later set() calls on it reach
                // onBannerChanged; a null field drops the previous registration.
                this.updateRegistration(0, banner);
                if(banner != null) {
                    bannerModel = banner.get();
                }
            }

            if((22L & dirtyFlags) != 0L) {
                financing = viewModel1 != null?viewModel1.financing:null;
                // Slot 1 is re-pointed at the current financing field in the same way.
                this.updateRegistration(1, financing);
                if(financing != null) {
                    financingMo = financing.get();
                } else {
                    financingMo = null;
                }

                if(financingMo != null) {
                    minAmount = financingMo.getMinAmount();
                    isDay = financingMo.isDay();
                    uuid = financingMo.getUuid();
                    amount = financingMo.getAmount();
                    name = financingMo.getName();
                    apr = financingMo.getApr();
                    timeLimit = financingMo.getTimeLimit();
                }

                // Bits 32 and above are set only on the local copy and never stored back in
                // mDirtyFlags; of these, only 128 is read later, to choose the listener.
                if((22L & dirtyFlags) != 0L) {
                    if(isDay) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // With no product, minAmount stays 0.0 and is still passed through formatMoney
                // into the purchase string.
                minAmountDouble = FormatUtils.formatMoney(Double.valueOf(minAmount));
                // When isDay is false, which includes the case of no product, the month2 string is
                // used.
                if(isDay) {
                    unit = getRoot().getResources().getString(R.string.day);
                } else {
                    unit = getRoot().getResources().getString(R.string.month2);
                }

                // Example: a product with a null uuid gives uuidMissing true, local bit 256 and
                // uuidNullable 1, so the button ends up with no listener.
                uuidMissing = uuid == null;
                amountDouble = FormatUtils.formatAmount(amount, 0);
                aprDouble = FormatUtils.formatApr(apr);
                timeFormat = FormatUtils.formatTimeLimit(timeLimit);
                if((22L & dirtyFlags) != 0L) {
                    if(uuidMissing) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // All three strings are built on every financing pass, even for a null product;
                // each formatted value fills the format argument of its resource string.
                purchaseString = getRoot().getResources().getString(R.string.home_invest_purchase, new Object[]{minAmountDouble});
                totalString = getRoot().getResources().getString(R.string.home_invest_total, new Object[]{amountDouble});
                termString = getRoot().getResources().getString(R.string.home_invest_term, new Object[]{timeFormat});
                uuidNullable = uuidMissing?1:0;
            }
        }

        // The buy button only gets a listener when the product has a uuid
        ClickListener clickListener = null;
        // Bit 128 is set only when the financing group ran and the uuid is present, and the view
        // model must also be non-null here.
        if((dirtyFlags & 128L) != 0L && viewModel1 != null) {
            if(this.listener == null) {
                this.listener = new ClickListener();
            }

            // ClickListener.setViewModel returns the shared listener for a non-null model, so
            // onClick always has a model to call.
            clickListener = this.listener.setViewModel(viewModel1);
        }

        // If the financing group did not run, the button is left untouched, because the setter
        // below is gated by the same mask.
        if((22L & dirtyFlags) != 0L) {
            if(uuidNullable != 0) {
                clickListener = null;
            }
        } else {
            clickListener = null;
        }

        if((22L & dirtyFlags) != 0L) {
            // Passing null clears any listener left from an earlier product.
            this.buyButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.aprText, aprDouble);
            // The purchase and term texts get black and the total gets orange; the colors are
            // looked up from resources on every financing pass.
            ViewBindingAdapters.setColoredText(this.purchaseText, Integer.valueOf(getColorFromResource(getRoot(), R.color.black)), purchaseString);
            ViewBindingAdapters.setColoredText(this.totalText, Integer.valueOf(getColorFromResource(getRoot(), R.color.orange)), totalString);
            ViewBindingAdapters.setColoredText(this.termText, Integer.valueOf(getColorFromResource(getRoot(), R.color.black)), termString);
            TextViewBindingAdapter.setText(this.unitText, unit);
        }

        if((21L & dirtyFlags) != 0L) {
            // The refresh layout follows the banner value alone, and only when bit 1, 4 or 16 is
            // set.
            ViewBindingAdapters.setRefreshState(this.refreshLayout, bannerModel);
        }

    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated layout is
     * added to root.
     */
    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.home_frag, root, attachToRoot, bindingComponent);
    }

    public static HomeFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.home_frag, null, false), bindingComponent);
    }

    public static HomeFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view from another layout, or one with a
        // null tag, makes bind throw.
        if(!"layout/home_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HomeFragBinding(bindingComponent, view);
        }
    }

    /**
     * Click listener for the buy button. One instance lives in each binding and is re-pointed at
     * the current model on each pass where the product has a uuid.
     */
    public static class ClickListener implements View.OnClickListener {
        private HomeViewModel viewModel;

        public HomeFragBinding.ClickListener setViewModel(HomeViewModel value) {
            this.viewModel = value;
            // Returns null for a null model, so the button gets no listener rather than one with
            // nothing to call.
            return value == null?null:this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view on to the model's onBuyClick.
            this.viewModel.onBuyClick(view);
        }
    }
}
