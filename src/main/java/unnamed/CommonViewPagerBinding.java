/*
 * Gives typed access to a tab strip and a ViewPager inside common_view_pager. The id table maps
 * each view id to the slot the constructor reads. inflate or bind create the binding, and bind
 * does so only after the root tag check passes.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.rd.gywj.R;

/** Binds common_view_pager: a tab strip over a ViewPager of list pages. No variables. */
public class CommonViewPagerBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_strip, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    public final LinearLayout tabStrip;
    public final ViewPager viewPager;

    public CommonViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 1 and 2 come from the id table, so its values and the casts below must change
        // together.
        super(bindingComponent, root, 3, sViewsWithIds);
        tabStrip = (LinearLayout) views[1];
        viewPager = (ViewPager) views[2];
    }

    public static CommonViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.common_view_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonViewPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this tag is refused, including one with no tag at all.
        if (!"layout/common_view_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonViewPagerBinding(bindingComponent, view);
    }
}
