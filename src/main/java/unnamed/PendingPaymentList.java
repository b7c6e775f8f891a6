/*
 * Shows a paged list of repayment-plan entries for the type given to the constructor. Both
 * pull-to-refresh and load-more call loadPage, which advances pageNo and requests that page.
 * onReset sets pageNo back to 0, so the next load asks for page 1, and page 1 clears the old items
 * before the new ones are appended. A failed request rolls pageNo back.
 */
package unnamed;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.module.account.model.PendingPaymentMo;
import com.rd.gywj.network.api.LogService;
import com.rd.gywj.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class PendingPaymentList extends BaseListFragment<PendingPaymentMo> {

    /**
     * Holds the last page requested, and is 0 before any load. The success callback reads this
     * field when the response arrives, not the value it had when the request was sent.
     */
    private int pageNo = 0;
    private int type = 0;

    @Override
    protected void onBindItem(ItemViewHolder adapter, int position, PendingPaymentMo item) {
        // Every row uses the same item layout, whatever its position or content.
        adapter.setItemLayout(18, R.layout.account_pending_payment_item);
    }


    /**
     * The columns field of BaseListFragment takes the field names passed in. type is sent with
     * every page request.
     */
    public PendingPaymentList(String[] commonFields, int type) {
        columns = commonFields;
        this.type = type;
        refreshListener.set(new BannerModel() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadPage(frame);
            }

            @Override
            public void onReset() {
                pageNo = 0;
            }

            @Override
            public void onLoadMore(PtrFrameLayout frame) {
                loadPage(frame);
            }
        });
    }

    public void loadPage(final PtrFrameLayout frame) {
        // Incremented before the request, so the first load after a reset asks for page 1.
        pageNo++;


        ServiceFactory.create(LogService.class).investRepayPlan(pageNo, type).enqueue(new ApiCallback<ListMo<PendingPaymentMo>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<PendingPaymentMo>> call, Response<ListMo<PendingPaymentMo>> response) {
                // A null list leaves the items, the loading flag and the prompt untouched.
                if (response.body().getList() != null) {

                    if (loadState.isLoading()) {
                        loadState.setLoading(false);
                    }

                    // Only page 1 replaces the list. Later pages are appended to what is already
                    // shown.
                    if (pageNo == 1) {
                        items.clear();
                    }

                    items.addAll(response.body().getList());
                    // The empty prompt appears only when the whole list is empty, for example when
                    // page 1 returns zero entries. Otherwise the response body decides through
                    // isOver whether more pages remain for the frame.
                    if (items.size() <= 0) {
                        loadState.setPrompt(R.string.empty_repayment);
                    } else {
                        response.body().isOver(frame);
                    }
                }
            }

            @Override
            public void onFailure(Call<ListMo<PendingPaymentMo>> call, Throwable t) {
                // A failed page is asked for again by the next load.
                pageNo--;
                super.onFailure(call, t);
            }
        });
    }
}
