/*
 * Binds the home_invest_two layout to a FinancingHolder. It watches the holder's financing
 * observable field and, on each rebind, writes the product name, the raw apr string, the sold,
 * purchase and term texts, and a day or month unit. Setters and the field callback only set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears them and, because mask 7
 * covers every bit, always rebuilds all texts together. The constructor maps the views and forces
 * a first full pass; the static inflate and bind methods create instances.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.module.product.model.FinancingMo;

public class HomeInvestTwoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id sit in slots 7 to 9 and are never written by executeBindings;
     * tagged slots 0 to 6 are.
     */
    private static final SparseIntArray sViewsWithIds;
    private FinancingHolder viewModel;
    // Dirty bits: 1 financing field, 2 view model, 4 full rebind
    private long mDirtyFlags;
    public final LinearLayout contentLayout;
    public final Button buyButton;
    public final TextView guaranteeText;
    public final TextView nameText;
    public final TextView aprText;
    private final LinearLayout rootLayout;
    private final TextView soldText;
    private final TextView purchaseText;
    private final TextView termText;
    private final TextView unitText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_ll_content, 7);
        sViewsWithIds.put(R.id.home_product_btn_buy, 8);
        sViewsWithIds.put(R.id.home_product_tv_guarantee, 9);
    }

    /**
     * Bit 2 makes the next pass read the financing field of the new holder. 23 is the id setVariable(int,
     * Object) routes back here.
     */
    public void setViewModel(FinancingHolder viewModel) {
        // A null holder makes the next pass drop the slot 0 registration and write null texts with
        // the month unit.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    public FinancingHolder getViewModel() {
        return this.viewModel;
    }

    public HomeInvestTwoBinding(DataBindingComponent bindingComponent, View root) {
        // One observation slot, used for the financing field as slot 0.
        super(bindingComponent, root, 1);
        // The -1 is replaced with 4 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Ten slots: tagged views at 0 to 6 and id-listed views at 7 to 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout)bindings[7];
        this.buyButton = (Button)bindings[8];
        this.guaranteeText = (TextView)bindings[9];
        this.nameText = (TextView)bindings[1];
        // Tagged views lose their tag once mapped; contentLayout, buyButton and guaranteeText keep
        // theirs.
        this.nameText.setTag(null);
        this.aprText = (TextView)bindings[2];
        this.aprText.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.soldText = (TextView)bindings[3];
        this.soldText.setTag(null);
        this.purchaseText = (TextView)bindings[4];
        this.purchaseText.setTag(null);
        this.termText = (TextView)bindings[5];
        this.termText.setTag(null);
        this.unitText = (TextView)bindings[6];
        this.unitText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with the full-rebind bit, which lies inside mask 7.
            this.mDirtyFlags = 4L;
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
        boolean variableSet = true;
        // Only id 23 is handled, and it routes to setViewModel; other ids return false.
        switch(variableId) {
            case 23:
                this.setViewModel((FinancingHolder)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The financing field is the only registration, at slot 0.
        switch(localFieldId) {
            case 0:
                return this.onFinancingChanged((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFinancingChanged(ObservableField<FinancingMo> field, int fieldId) {
        switch(fieldId) {
            // ObservableField uses field id 0 when its value is set. Bit 1 then reruns everything,
            // and returning true asks the base class to schedule the rebind.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String apr;
        String name;
        String timeLimit;
        String unit;
        ObservableField<FinancingMo> financing;
        FinancingMo financingMo;
        double minAmount;
        String flowCountStr;
        String timeType;
        // Copy-and-clear under the lock keeps bits set during the pass for a following pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        apr = null;
        name = null;
        timeLimit = null;
        unit = null;
        minAmount = 0.0D;
        financing = null;
        String purchaseString = null;
        String soldString = null;
        String termString = null;
        FinancingHolder viewModel1 = this.viewModel;
        // Every dirty bit lies in mask 7, so any change recomputes the whole block.
        if((7L & dirtyFlags) != 0L) {
            if(viewModel1 != null) {
                financing = viewModel1.financing;
            }

            // Re-points slot 0 at the current holder's field; a null field drops the previous
            // registration.
            this.updateRegistration(0, financing);
            if(financing != null) {
                financingMo = financing.get();
            } else {
                financingMo = null;
            }

            // With no product, minAmount stays 0.0 and apr, name and the other strings stay null;
            // they are still used below.
            if(financingMo != null) {
                apr = financingMo.getApr();
                name = financingMo.getName();
                minAmount = financingMo.getMinAmount();
                flowCountStr = financingMo.getTenderTimes();
                timeType = financingMo.getTimeType();
                timeLimit = financingMo.getTimeLimit();
            } else {
                timeLimit = null;
                timeType = null;
                flowCountStr = null;
                name = null;
                apr = null;
            }

            // minAmount goes into the purchase string as a raw Double, without a formatting
            // helper.
            purchaseString = getRoot().getResources().getString(R.string.home_invest_purchase, Double.valueOf(minAmount));
            soldString = getRoot().getResources().getString(R.string.home_invest_sold, flowCountStr);
            termString = getRoot().getResources().getString(R.string.home_invest_term, timeLimit);

            boolean day;
            // Only timeType "1" selects the day unit; null or any other value, such as "2",
            // selects month.
            if(timeType != null) {
                day = timeType.equals("1");
            } else {
                day = false;
            }

            // Bits 8 and 16 are set only on the local copy and are not read afterwards.
            if((7L & dirtyFlags) != 0L) {
                if(day) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if(day) {
                unit = getRoot().getResources().getString(R.string.day);
            } else {
                unit = getRoot().getResources().getString(R.string.month);
            }
        }

        // The view writes share mask 7 with the compute block, so they always use values from this
        // pass.
        if((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
            // apr is shown as the model's string, unchanged.
            TextViewBindingAdapter.setText(this.aprText, apr);
            // The sold text is colored orange; the purchase and term texts black.
            ViewBindingAdapters.setColoredText(this.soldText, Integer.valueOf(getColorFromResource(getRoot(), R.color.orange)), soldString);
            ViewBindingAdapters.setColoredText(this.purchaseText, Integer.valueOf(getColorFromResource(getRoot(), R.color.black)), purchaseString);
            ViewBindingAdapters.setColoredText(this.termText, Integer.valueOf(getColorFromResource(getRoot(), R.color.black)), termString);
            TextViewBindingAdapter.setText(this.unitText, unit);
        }

    }

    /**
     * Uses the default binding component; attachToRoot decides whether the layout is added to
     * root.
     */
    public static HomeInvestTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeInvestTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.home_invest_two, root, attachToRoot, bindingComponent);
    }

    public static HomeInvestTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeInvestTwoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.home_invest_two, null, false), bindingComponent);
    }

    public static HomeInvestTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeInvestTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root's tag is exactly this layout tag, so a null or foreign tag fails.
        if(!"layout/home_invest_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HomeInvestTwoBinding(bindingComponent, view);
        }
    }
}
