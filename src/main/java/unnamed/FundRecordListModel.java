/*
 * Shows the user's fund records in a paged list with the given column titles. Refresh and
 * load-more both go through loadFundRecords, which asks for the page held in pageNo. Page 1
 * replaces the rows, later pages are appended to them, and a failed load steps pageNo back.
 */
package unnamed;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.module.account.model.FundRecordMo;
import com.rd.gywj.network.api.LogService;
import com.rd.gywj.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class FundRecordListModel extends BaseListFragment<FundRecordMo> {
    /**
     * The page to load: onReset sets it to 1 and onLoadMore moves it on before loading; a failed
     * load moves it back.
     */
    private int pageNo = 1;

    public FundRecordListModel(String[] titles) {
        columns = titles;
        loadMoreEnabled.set(false);
        refreshListener.set(new BannerModel() {
            @Override
            public void onRefresh(PtrFrameLayout ptrFrameLayout) {
                // onRefreshStart runs before each refresh request goes out.
                onRefreshStart(ptrFrameLayout);
                loadFundRecords();
            }

            @Override
            public void onReset() {
                pageNo = 1;
            }

            @Override
            public void onLoadMore(PtrFrameLayout ptrFrameLayout) {
                pageNo++;
                loadFundRecords();
            }
        });
    }

    @Override
    protected void onBindItem(ItemViewHolder holder, int position, FundRecordMo item) {
        holder.setItemLayout(18, R.layout.list_item_fund_record);
    }

    private void loadFundRecords() {
        ServiceFactory.create(LogService.class).logList(pageNo).enqueue(
                new ApiCallback<ListMo<FundRecordMo>>(refreshLayout) {
                    @Override
                    public void onSuccess(Call<ListMo<FundRecordMo>> call, Response<ListMo<FundRecordMo>> response) {
                        if (response.body().getList() != null) {
                            // Clearing only on page 1 keeps the earlier pages when more are
                            // loaded.
                            if (pageNo == 1) {
                                items.clear();
                            }
                            if (loadState.isLoading()) {
                                loadState.setLoading(false);
                            }
                            items.addAll(response.body().getList());
                            // The empty-record prompt shows only when no rows exist after this
                            // page.
                            if (items.size() <= 0) {
                                loadState.setPrompt(R.string.empty_record);
                            } else
                                response.body().isOver(refreshLayout);
                        }
                    }

                    @Override
                    public void onFailure(Call<ListMo<FundRecordMo>> call, Throwable t) {
                        // A failed page is asked for again by the next load.
                        pageNo--;
                        super.onFailure(call, t);
                    }
                }
        );
    }
}
