/*
 * Binds the financing product detail screen to a ProductDetailModel. The two watched fields,
 * detail and refreshHandler, each have their own dirty bit beside the view model's bit. This lets
 * executeBindings redraw only the part whose source changed: the five product texts or the
 * pull-to-refresh state. Clicks on the interest, info and records texts and on the invest button
 * reach four different view model handlers through one onClick.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.module.product.model.FinancingMo;
import com.rd.gywj.utils.FormatUtils;
import com.rd.gywj.view.RoundProgressBar;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binds product_financing_detail_act to a ProductDetailModel (variable viewModel, id 35): the
 * product texts, pull to refresh, and the interest, info, records and invest handlers. The view
 * model sets progressView and investButton's clickable state itself.
 */
public class ProductFinancingDetailActBinding extends ViewDataBinding implements View.OnClickListener {
    public final RoundProgressBar progressView;
    public final Button investButton;
    private final PtrClassicFrameLayout refreshLayout;
    private final TextView nameText;
    private final TextView aprText;
    private final TextView timeLimitText;
    private final TextView amountText;
    private final TextView minAmountText;
    private final TextView interestText;
    private final TextView infoText;
    private final TextView recordsText;
    private ProductDetailModel viewModel;
    // Dirty bits: 1 view model, 2 detail field, 4 refresh handler field
    private long mDirtyFlags = -1L;

    public ProductFinancingDetailActBinding(DataBindingComponent bindingComponent, View root) {
        // Two watched field slots: 0 for detail and 1 for refreshHandler.
        super(bindingComponent, root, 2);
        // Twelve slots; index 0 is the refresh layout.
        Object[] bindings = mapBindings(bindingComponent, root, 12, null, null);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        refreshLayout = (PtrClassicFrameLayout) bindings[0];
        nameText = (TextView) bindings[2];
        aprText = (TextView) bindings[3];
        progressView = (RoundProgressBar) bindings[4];
        timeLimitText = (TextView) bindings[5];
        amountText = (TextView) bindings[6];
        minAmountText = (TextView) bindings[7];
        interestText = (TextView) bindings[8];
        infoText = (TextView) bindings[9];
        recordsText = (TextView) bindings[10];
        investButton = (Button) bindings[11];
        interestText.setOnClickListener(this);
        infoText.setOnClickListener(this);
        recordsText.setOnClickListener(this);
        investButton.setOnClickListener(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets all three bits, so the first pass fills both parts.
            mDirtyFlags = 7L;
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
        setViewModel((ProductDetailModel) variable);
        return true;
    }

    public void setViewModel(ProductDetailModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model sets all three bits, since both of its fields are new to this
            // binding.
            mDirtyFlags |= 7L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Maps slot 0 to bit 2 and slot 1 to bit 4; for example, a refreshHandler change in
            // slot 1 gives 2 << 1 = 4.
            mDirtyFlags |= 2L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a change made during this pass
            // schedules another one.
            mDirtyFlags = 0L;
        }
        ProductDetailModel vm = viewModel;
        // Runs on bit 1 or bit 2. With only bit 4 set, 4 & 3 = 0, so the texts are skipped, while
        // the refresh block below still runs because 4 & 5 = 4.
        if ((dirtyFlags & 3L) != 0L) {
            ObservableField<FinancingMo> field = vm != null ? vm.detail : null;
            // Registration happens only inside this block, which always runs when the view model
            // changes, so a new view model's detail field gets watched.
            updateRegistration(0, field);
            FinancingMo detail = field != null ? field.get() : null;
            View root = getRoot();
            TextViewBindingAdapter.setText(nameText, detail != null ? detail.getName() : null);
            TextViewBindingAdapter.setText(aprText, detail != null ? root.getResources().getString(R.string.apr_percent, detail.getApr()) : null);
            // The time limit is followed by the day or month2 string, chosen by isDay().
            TextViewBindingAdapter.setText(timeLimitText, detail != null ? detail.getTimeLimit() + root.getResources().getString(detail.isDay() ? R.string.day : R.string.month2) : null);
            TextViewBindingAdapter.setText(amountText, detail != null ? FormatUtils.formatAmount((Object) detail.getAmount()) : null);
            // The minimum amount is boxed to Double for formatMoney, then formatted into the
            // product_start_money string.
            TextViewBindingAdapter.setText(minAmountText, detail != null ? root.getResources().getString(R.string.product_start_money, FormatUtils.formatMoney(Double.valueOf(detail.getMinAmount()))) : null);
        }
        if ((dirtyFlags & 5L) != 0L) {
            ObservableField<BannerModel> field = vm != null ? vm.refreshHandler : null;
            updateRegistration(1, field);
            // Passes the refresh handler's value, or null when there is no view model, to
            // ViewBindingAdapters.setRefreshState.
            ViewBindingAdapters.setRefreshState(refreshLayout, field != null ? field.get() : null);
        }
    }

    @Override
    public void onClick(View view) {
        ProductDetailModel vm = viewModel;
        // Clicks are dropped while no view model is set.
        if (vm == null) {
            return;
        }
        if (view == interestText) {
            vm.showInterestDialog(view);
        } else if (view == infoText) {
            vm.openProductInfo(view);
        } else if (view == recordsText) {
            vm.openInvestList(view);
        } else {
            vm.onInvestClick(view);
        }
    }

    public static ProductFinancingDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_financing_detail_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductFinancingDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag throws a RuntimeException naming it.
        if (!"layout/product_financing_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductFinancingDetailActBinding(bindingComponent, view);
    }
}
