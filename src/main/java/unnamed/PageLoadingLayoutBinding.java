/*
 * Shows a spinner or a prompt text for a list page's LoadState and hides the whole layout when
 * neither applies. setState and invalidateAll set dirty bits and schedule a rebind.
 * executeBindings re-registers the state's two observables, loading in slot 0 and prompt in slot
 * 1, so their changes come back through onFieldChange as more dirty bits. Loading takes priority:
 * while it is true the prompt stays hidden.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;

/**
 * Binds page_loading_layout to a list page's state (variable 30, state): shown while loading
 * (spinner) or with a prompt (text), hidden otherwise.
 */
public class PageLoadingLayoutBinding extends ViewDataBinding {
    private final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView promptText;
    private BaseListFragment.LoadState state;
    // Dirty bits: 1 state.loading, 2 state.prompt, 4 state, 8 full rebind
    private long dirtyFlags = -1;

    public PageLoadingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for state.loading and 1 for state.prompt.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        promptText = (TextView) bindings[2];
        promptText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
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
        if (variableId == 30) {
            setState((BaseListFragment.LoadState) variable);
            return true;
        }
        return false;
    }

    public void setState(BaseListFragment.LoadState state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    public BaseListFragment.LoadState getState() {
        return state;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (field id 0) in slots 0 or 1 count. Slot n maps to bit 1<<n, so
        // loading sets 1 and prompt sets 2.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // Any of the four bits triggers a full pass; all four views are rewritten whichever bit
        // was set.
        if ((dirty & 0xfL) == 0) {
            return;
        }
        ObservableBoolean loadingField = state != null ? state.loading : null;
        ObservableInt promptField = state != null ? state.prompt : null;
        // Registration follows the current state, so replacing the state moves the listeners to
        // the new fields.
        updateRegistration(0, loadingField);
        updateRegistration(1, promptField);
        boolean loading = loadingField != null && loadingField.get();
        // A missing state or prompt counts as prompt 0, which means no prompt.
        int prompt = promptField != null ? promptField.get() : 0;
        // Example: loading false with a non-zero prompt shows the root and the text only. Loading
        // true with any prompt shows the root and the spinner only. Loading false with prompt 0
        // hides all three views.
        boolean showPrompt = !loading && prompt != 0;
        ViewBindingAdapters.setVisible(rootLayout, loading || showPrompt);
        ViewBindingAdapters.setVisible(progressBar, loading);
        ViewBindingAdapters.setVisible(promptText, showPrompt);
        // prompt is used as a string resource id, so a non-zero prompt must name an existing
        // string or getString throws.
        ViewBindingAdapters.setText(promptText, showPrompt ? getRoot().getResources().getString(prompt) : null);
    }

    public static PageLoadingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.page_loading_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PageLoadingLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PageLoadingLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the page_loading_layout tag, including one already bound, throws instead
        // of being mapped.
        if (!"layout/page_loading_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PageLoadingLayoutBinding(bindingComponent, view);
    }
}
