/*
 * Binds one String, assets, into the AssetsPie view of the account_my_assets_list_header layout.
 * The static inflate and bind methods wrap an inflated root in a new instance, and the constructor
 * maps the two bound views and calls invalidateAll. setAssets stores the value, sets a dirty bit
 * and asks for a rebind. executeBindings later takes the dirty bits, clears them under a lock, and
 * passes the value to the pie when either bit is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rd.gywj.R;
import com.rd.gywj.view.AssetsPie;

public class AssetsHeaderBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no views looked up only by id, so mapBindings finds both
     * bound views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final AssetsPie assetsPie;
    private final LinearLayout rootLayout;
    // variables
    private String assets;

    /**
     * Bit 0x1 marks a new assets value and bit 0x2 marks a full invalidation. The field starts as
     * -1, with every bit set, until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public AssetsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout and slot 1 is the pie, and 2 is the slot count. The
        // setTag(null) calls that follow clear the binding tags that mapBindings used to find
        // these views.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.assetsPie = (AssetsPie) bindings[1];
        this.assetsPie.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the pie receives assets even if setAssets is never called;
        // assets is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // requestRebind schedules a pending executeBindings pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 31:
                setAssets((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setAssets(String assets) {
        // The field is written before the bit is set. executeBindings reads assets after it swaps
        // the flags out, so it sees the new value.
        this.assets = assets;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public String getAssets() {
        return assets;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and then zeroing them under the same lock means a bit set by a setter
        // after the swap stays in the field and drives the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String assetsValue = assets;

        // Mask 0x3 covers both bits. A new value (0x1) and a full invalidation (0x2, the state
        // right after construction) both reach the pie's setAssets.
        if ((dirtyFlags & 0x3L) != 0) {


            assetsPie.setAssets(assetsValue);
        }
    }

    public static AssetsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AssetsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.account_my_assets_list_header, root, attachToRoot, bindingComponent);
    }

    public static AssetsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AssetsHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_my_assets_list_header, null, false), bindingComponent);
    }

    public static AssetsHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AssetsHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a missing tag or a different tag throws; a null tag also fails the equals
        // test. bind therefore wraps only roots of this layout.
        if (!"layout/account_my_assets_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssetsHeaderBinding(bindingComponent, view);
    }
}
