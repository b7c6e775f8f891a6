/*
 * Pages through the selling-bond list from LogService into the list fragment's items and opens
 * TransferDetailAct for a tapped item. Pull-to-refresh and load-more both go through loadPage,
 * which advances pageIndex before each request. onReset drops pageIndex back to 0, so the next
 * load asks for page 1 and replaces the items. Each loaded item is given the dataListener passed
 * to the constructor.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.module.account.activity.TransferDetailAct;
import com.rd.gywj.module.account.model.TransferingMo;
import com.rd.gywj.network.api.LogService;
import com.rd.gywj.network.entity.ListMo;
import com.rd.gywj.utils.UpdateListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class TransferingList extends BaseListFragment<TransferingMo> {
    /**
     * Last page requested; 0 means nothing is loaded yet, so the next loadPage asks for page 1.
     */
    private int pageIndex = 0;
    private Fragment fragment;
    private UpdateListener<Boolean> dataListener;
    public TransferingList(Fragment fragment, UpdateListener<Boolean> dataListener){
        this.fragment = fragment;
        this.dataListener = dataListener;
        refreshListener.set(new BannerModel() {
            @Override
            public void onLoadMore(PtrFrameLayout ptrFrameLayout) {
                loadPage(ptrFrameLayout);
            }

            @Override
            public void onReset() {
                pageIndex = 0;
            }

            // onRefresh does not reset pageIndex itself; it starts over at page 1 only when
            // onReset has run before it.
            @Override
            public void onRefresh(PtrFrameLayout ptrFrameLayout) {
                loadPage(ptrFrameLayout);
            }
        });
    }
    @Override
    protected void onBindItem(ItemViewHolder holder, int position, final TransferingMo mo) {
        holder.setItemLayout(32, R.layout.account_transfering_list_item).setOnItemClickListener(new ItemViewHolder.ItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The item is looked up in items by the clicked position when the click
                // happens, not taken from the item bound here.
                TransferingMo mo = items.get(position);
                Intent intent = new Intent(fragment.getActivity(), TransferDetailAct.class);
                intent.putExtra("transferType", 1);
                intent.putExtra("transfermo", mo);
                // Started through the given fragment, so the result comes back to that fragment
                // with request code 7.
                fragment.startActivityForResult(intent, 7);
            }
        });
    }
    public void loadPage(final PtrFrameLayout ptrFrameLayout) {
        // Incremented before the call so that onSuccess can tell page 1, which clears the items
        // first, from later pages; after onReset, 0 becomes 1.
        pageIndex++;
        LogService logService = ServiceFactory.create(LogService.class);
        logService.sellingBondList(pageIndex).enqueue(new ApiCallback<ListMo<TransferingMo>>(ptrFrameLayout) {
            @Override
            public void onSuccess(Call<ListMo<TransferingMo>> call, Response<ListMo<TransferingMo>> response) {
                // A null list leaves items, loadState and the already advanced pageIndex as they
                // are.
                if (response.body().getList() != null) {
                    if (loadState.isLoading()) {
                        loadState.setLoading(false);
                    }
                    if (pageIndex == 1) {
                        items.clear();
                    }
                    for (TransferingMo mo : response.body().getList()) {
                        mo.setUpDataListener(dataListener);
                        items.add(mo);
                    }
                    // With no items at all, the empty-record prompt is shown; otherwise the pull
                    // layout is handed to the body's isOver.
                    if (items.size() <= 0) {
                        loadState.setPrompt(R.string.empty_record);
                    } else {
                        response.body().isOver(ptrFrameLayout);
                    }
                }
            }

            @Override
            public void onFailure(Call<ListMo<TransferingMo>> call, Throwable t) {
                // A failed page is asked for again by the next load.
                pageIndex--;
                super.onFailure(call, t);
            }
        });
    }
}
