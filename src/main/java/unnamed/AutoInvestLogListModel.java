/*
 * Pages through auto-tender log entries in a pull-to-refresh list fragment, with the last
 * requested page held in pageIndex. onReset sets the index to 0, and both refresh and load-more
 * call loadNextPage, which increments before requesting, so pages 1, 2 and so on are fetched. A
 * page-1 response replaces the list, while later pages are appended. A failed request undoes the
 * increment.
 */
package unnamed;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.module.account.model.AutoLogMo;
import com.rd.gywj.network.api.LogService;
import com.rd.gywj.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class AutoInvestLogListModel extends BaseListFragment<Object> {

    /**
     * Last page requested. 0 means none yet, since loadNextPage increments before loading.
     */
    private int pageIndex = 0;

    public AutoInvestLogListModel() {
        refreshListener.set(new BannerModel() {
            @Override
            public void onRefresh(PtrFrameLayout ptrFrameLayout) {
                loadNextPage(ptrFrameLayout);
            }

            @Override
            public void onReset() {
                pageIndex = 0;
            }

            @Override
            public void onLoadMore(PtrFrameLayout ptrFrameLayout) {
                loadNextPage(ptrFrameLayout);
            }
        });
    }

    @Override
    protected void onBindItem(ItemViewHolder holder, int position, Object item) {
        holder.setItemLayout(18, R.layout.auto_log_item).setVariable(18, item);
    }

    public void loadNextPage(PtrFrameLayout ptrFrameLayout) {
        pageIndex = pageIndex + 1;
        loadAutoLogs(ptrFrameLayout);
    }

    public void loadAutoLogs(final PtrFrameLayout ptrFrameLayout) {
        ServiceFactory.create(LogService.class).autoTenderList(pageIndex).enqueue(new ApiCallback<ListMo<AutoLogMo>>(ptrFrameLayout) {
            @Override
            public void onSuccess(Call<ListMo<AutoLogMo>> call, Response<ListMo<AutoLogMo>> response) {
                // A null list leaves items and the loading state untouched. If items are still
                // empty after appending, the empty_invest prompt is shown instead of calling
                // isOver.
                if (response.body().getList() != null) {
                    if (loadState.isLoading()) {
                        loadState.setLoading(false);
                    }
                    // Page 1 clears the old items so a refresh does not duplicate entries.
                    if (pageIndex == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getList());
                    if (items.size() > 0) {
                        response.body().isOver(ptrFrameLayout);
                    } else {
                        loadState.setPrompt(R.string.empty_invest);
                    }
                }
            }

            @Override
            public void onFailure(Call<ListMo<AutoLogMo>> call, Throwable t) {
                // A failed page is asked for again by the next load.
                pageIndex--;
                super.onFailure(call, t);
            }
        });
    }
}
