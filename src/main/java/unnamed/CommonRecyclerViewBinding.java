/*
 * Connects a list page to its refresh frame and included loading view. setModel marks the model
 * dirty. executeBindings then reads model.refreshListener, watches it under local id 0 and passes
 * its value to the frame. It also hands model.loadState to the included binding and runs that
 * binding's pending work. A later set of the refreshListener field goes through onFieldChange to a
 * listener-only pass that leaves the load state alone.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binds common_recycler_view to a list page (variable 23, model): the frame follows
 * model.refreshListener and the included page_loading_layout shows model.loadState.
 */
public class CommonRecyclerViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 2, the content frame, includes page_loading_layout, and that layout's binding lands
        // in slot 3.
        sIncludes.setIncludes(2, new String[]{"page_loading_layout"}, new int[]{3}, new int[]{R.layout.page_loading_layout});
        sViewsWithIds = new SparseIntArray();
        // The header and the list have ids but no bindings, so they take the last slots, 4 and 5.
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    private final LinearLayout rootLayout;
    public final PtrClassicFrameLayout refreshLayout;
    private final FrameLayout contentLayout;
    public final PageLoadingLayoutBinding loadingLayout;
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    private BaseListFragment<?> model;
    // Dirty bits: 1 model.refreshListener, 2 model, 4 full rebind
    private long dirtyFlags = -1;

    public CommonRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of watched observables: the refreshListener field under local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        refreshLayout = (PtrClassicFrameLayout) bindings[1];
        refreshLayout.setTag(null);
        contentLayout = (FrameLayout) bindings[2];
        contentLayout.setTag(null);
        loadingLayout = (PageLoadingLayoutBinding) bindings[3];
        headerLayout = (LinearLayout) bindings[4];
        recyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the loading view.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding.
        return loadingLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 23) {
            setModel((BaseListFragment<?>) variable);
            return true;
        }
        return false;
    }

    public void setModel(BaseListFragment<?> model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    public BaseListFragment<?> getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField reports on set. Any other
        // change is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: a refreshListener change leaves the flags at 1, so 1 & 7 passes and the frame
        // gets the new listener. Meanwhile 1 & 6 is 0, so loadState is not pushed again.
        if ((dirty & 7L) != 0) {
            ObservableField<BannerModel> listener = model != null ? model.refreshListener : null;
            // Registering on each pass moves the watch to the current model's field, or drops it
            // when the model is null.
            updateRegistration(0, listener);
            ViewBindingAdapters.setRefreshState(refreshLayout, listener != null ? listener.get() : null);
        }
        if ((dirty & 6L) != 0) {
            loadingLayout.setState(model != null ? model.loadState : null);
        }
        // Runs the included binding's pending work in this same pass, so the loading view updates
        // together with the frame.
        executeBindingsOn(loadingLayout);
    }

    public static CommonRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonRecyclerViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonRecyclerViewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/common_recycler_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonRecyclerViewBinding(bindingComponent, view);
    }
}
