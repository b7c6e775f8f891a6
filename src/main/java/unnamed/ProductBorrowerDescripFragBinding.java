/*
 * Shows one borrower's details and authentication list from a BorrowerInfoModel. Setting the model
 * marks both dirty bits and requests a rebind. executeBindings then fills the recycler from the
 * model's adapter and authList, and writes the five detail texts from the detail field. It also
 * watches that field, so a new detail value redraws the texts.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.module.product.model.BorrowerDetailMo;

/**
 * Binds product_borrower_descrip_frag to a BorrowerInfoModel (variable borrowerDetail, id 5): the
 * borrower's name, age, education, city and income, and its authentication list.
 */
public class ProductBorrowerDescripFragBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    private final TextView nameText;
    private final TextView ageText;
    private final TextView educationText;
    private final TextView cityText;
    private final TextView incomeText;
    private BorrowerInfoModel borrowerDetail;
    // Dirty bits: 1 model, 2 detail field
    private long mDirtyFlags = -1L;

    public ProductBorrowerDescripFragBinding(DataBindingComponent bindingComponent, View root) {
        // One watched field slot, used for the model's detail field.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, null, null);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        nameText = (TextView) bindings[1];
        ageText = (TextView) bindings[2];
        educationText = (TextView) bindings[3];
        cityText = (TextView) bindings[4];
        incomeText = (TextView) bindings[5];
        recyclerView = (RecyclerView) bindings[6];
        // The layout manager is set once here; executeBindings only swaps the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets both bits, so the first pass also loads the authentication list.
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
        // Only id 5 is accepted; any other id returns false.
        if (variableId != 5) {
            return false;
        }
        setBorrowerDetail((BorrowerInfoModel) variable);
        return true;
    }

    public void setBorrowerDetail(BorrowerInfoModel borrowerDetail) {
        this.borrowerDetail = borrowerDetail;
        synchronized (this) {
            mDirtyFlags |= 3L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A detail change sets only bit 2, which leaves the list alone; the texts are
            // rewritten on every pass.
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a change made during the pass
            // schedules another one.
            mDirtyFlags = 0L;
        }
        BorrowerInfoModel model = borrowerDetail;
        if ((dirtyFlags & 1L) != 0L) {
            // The list is refilled only when the model is set or everything is invalidated, so a
            // field change alone does not reload authList.
            if (model != null) {
                model.adapter.setItems(model.authList);
            }
            // A null model leaves the recycler with no adapter.
            recyclerView.setAdapter(model != null ? model.adapter : null);
        }
        ObservableField<BorrowerDetailMo> field = model != null ? model.detail : null;
        // Registering null when the model is null stops watching the old detail field.
        updateRegistration(0, field);
        BorrowerDetailMo detail = field != null ? field.get() : null;
        // With no model or no detail, each text is set to null.
        TextViewBindingAdapter.setText(nameText, detail != null ? detail.getName() : null);
        TextViewBindingAdapter.setText(ageText, detail != null ? detail.getAge() : null);
        TextViewBindingAdapter.setText(educationText, detail != null ? detail.getEducation() : null);
        TextViewBindingAdapter.setText(cityText, detail != null ? detail.getCity() : null);
        TextViewBindingAdapter.setText(incomeText, detail != null ? detail.getIncome() : null);
    }

    public static ProductBorrowerDescripFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_borrower_descrip_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBorrowerDescripFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root not tagged as this layout by throwing a RuntimeException.
        if (!"layout/product_borrower_descrip_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBorrowerDescripFragBinding(bindingComponent, view);
    }
}
