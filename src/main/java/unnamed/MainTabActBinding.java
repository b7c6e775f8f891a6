/*
 * Exposes the content FrameLayout, the RadioGroup and its three RadioButtons of main_tab_act as
 * typed fields. The static id table tells mapBindings which slot each view found by id goes into.
 * The constructor then casts those slots into fields, while PlainBinding does the mapping and tag
 * clearing.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.rd.gywj.R;

/**
 * Binds the launcher layout main_tab_act: the tab content container and the three tabs, found by
 * id. No variables.
 */
public class MainTabActBinding extends PlainBinding {
    /**
     * Maps each view id to its slot in views. Slot 0 holds the root, so the indexes start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.main_tabs, 2);
        sViewsWithIds.put(R.id.tab_home, 3);
        sViewsWithIds.put(R.id.tab_product, 4);
        sViewsWithIds.put(R.id.tab_account, 5);
    }
    public final FrameLayout mainContent;
    public final RadioGroup mainTabs;
    public final RadioButton tabHome;
    public final RadioButton tabProduct;
    public final RadioButton tabAccount;

    public MainTabActBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids. The count must stay one above the highest index
        // in sViewsWithIds, or the reads below go out of the array.
        super(bindingComponent, root, 6, sViewsWithIds);
        mainContent = (FrameLayout) views[1];
        mainTabs = (RadioGroup) views[2];
        tabHome = (RadioButton) views[3];
        tabProduct = (RadioButton) views[4];
        tabAccount = (RadioButton) views[5];
    }

    public static MainTabActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.main_tab_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainTabActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the main_tab_act layout tag, such as one already bound, throws instead of
        // being mapped.
        if (!"layout/main_tab_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainTabActBinding(bindingComponent, view);
    }
}
