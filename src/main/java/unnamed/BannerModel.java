package unnamed;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Listener of a pull-to-refresh frame (see ViewBindingAdapters.setRefreshState): a pull calls
 * onReset then onRefresh, reaching the end of the list calls onLoadMore. All are no-ops here.
 */
public abstract class BannerModel {
    public void onRefresh(PtrFrameLayout frame) {
    }

    public void onLoadMore(PtrFrameLayout frame) {
    }

    public void onReset() {
    }
}
