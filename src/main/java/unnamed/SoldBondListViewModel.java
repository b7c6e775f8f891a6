/*
 * A paged list of completed bond transfers. Pull-to-refresh and load-more both call loadList,
 * which asks the log service for page pageNo plus one. onReset sets pageNo to 0, so the next load
 * fetches page 1, and a page-1 response replaces the list instead of adding to it. Tapping a row
 * opens TransferDetailAct with that transfer and transferType 0.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.module.account.activity.TransferDetailAct;
import com.rd.gywj.module.account.model.TransferedMo;
import com.rd.gywj.network.api.LogService;
import com.rd.gywj.network.entity.ListMo;
import com.rd.gywj.utils.ActivityUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class SoldBondListViewModel extends BaseListFragment<TransferedMo> {

    /**
     * The last page requested. 0 means none has been requested yet, or the list was reset.
     */
    private int pageNo = 0;
    public SoldBondListViewModel() {
        refreshListener.set(new BannerModel(){

            @Override
            public void onLoadMore(PtrFrameLayout mPtrFrame) {
                loadList(mPtrFrame);
            }

            @Override
            public void onReset() {
                // After a reset, the next loadList asks for page 1, whose response clears items
                // before adding.
                pageNo = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadList(frame);
            }
        });
    }

    @Override
    protected void onBindItem(ItemViewHolder itemViewHolder, int position, TransferedMo item) {
        itemViewHolder.setItemLayout(32, R.layout.account_transfered_list_item)
                .setOnItemClickListener(new ItemViewHolder.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The clicked row is looked up in items by the click position.
                        TransferedMo item = items.get(position);
                        Intent data = new Intent();
                        data.putExtra("transferType", 0);
                        // The whole TransferedMo goes into the Intent as an extra.
                        data.putExtra("transfermo", item);
                        ActivityUtils.startActivity(TransferDetailAct.class, data);
                    }
                });
    }

    public void loadList(final PtrFrameLayout mPtrFrame) {
        // pageNo moves forward before the response arrives; a failed request moves it back.
        pageNo++;
        ServiceFactory.create(LogService.class).soldBondList(pageNo)
                .enqueue(new ApiCallback<ListMo<TransferedMo>>(mPtrFrame) {
                    @Override
                    public void onSuccess(Call<ListMo<TransferedMo>> call, Response<ListMo<TransferedMo>> response) {
                        // A response with a null list changes nothing: items, loading state and
                        // prompt stay as they were.
                        if (response.body().getList() != null) {
                            if (loadState.isLoading()) {
                                loadState.setLoading(false);//获取数据完加载false
                            }
                            // Page 1 replaces the current rows, and later pages are added after
                            // them.
                            if (pageNo == 1) {
                                items.clear();
                            }
                            items.addAll(response.body().getList());
                            // If items is still empty after adding, the empty-record prompt is
                            // shown. Otherwise the response's isOver is given the refresh frame.
                            if (items.size() <= 0) {
                                loadState.setPrompt(R.string.empty_record);
                            } else {
                                response.body().isOver(mPtrFrame);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ListMo<TransferedMo>> call, Throwable t) {
                        // A failed page is asked for again by the next load.
                        pageNo--;
                        // Once the page number is restored, the rest of the failure handling is
                        // passed on to ApiCallback.
                        super.onFailure(call, t);
                    }
                });
    }
}
