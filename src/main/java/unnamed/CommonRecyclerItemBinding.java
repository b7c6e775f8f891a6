/*
 * Puts one string into a single text view through the data binding cycle. setTitle or setVariable
 * stores the value and marks it dirty, requestRebind schedules a pass, and executeBindings takes
 * and clears the flags, then writes the title. The flags are read and cleared under the instance
 * lock, so a flag set during a pass is kept for the next one.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.gywj.R;

/**
 * Binds common_recycler_item, one column title above a list (variable 31, title).
 */
public class CommonRecyclerItemBinding extends ViewDataBinding {
    private final TextView titleView;
    private String title;
    // Dirty bits: 1 title, 2 full rebind
    private long dirtyFlags = -1;

    public CommonRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        titleView = (TextView) bindings[0];
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 2 drops any pending bit 1, but the 3 mask in executeBindings covers
            // both bits, so the title is still written.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so callers learn that this layout has no such variable.
        if (variableId == 31) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: after setTitle the flags are 1, and 1 & 3 is nonzero, so the text is set. After
        // a pass with nothing new the flags are 0 and nothing is written.
        if ((dirty & 3L) != 0) {
            ViewBindingAdapters.setText(titleView, title);
        }
    }

    public static CommonRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.common_recycler_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonRecyclerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonRecyclerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/common_recycler_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonRecyclerItemBinding(bindingComponent, view);
    }
}
