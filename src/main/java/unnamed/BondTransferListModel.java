/*
 * Lists the bonds that can be put up for transfer, one page at a time, from the saleable bond
 * endpoint. A refresh resets pageIndex through onReset and then loads again; page 1 replaces the
 * list and later pages append to it. Tapping an item opens the transfer screen for that bond with
 * request code 6, the code BondTransferViewModel's submit passes back on success.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.module.account.activity.DoTransferAct;
import com.rd.gywj.module.account.model.TransferMo;
import com.rd.gywj.network.api.LogService;
import com.rd.gywj.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class BondTransferListModel extends BaseListFragment<TransferMo> {
    /**
     * The last page requested; 0 means none yet, since every load adds one before asking.
     */
    private int pageIndex = 0;
    private Fragment fragment;

    public BondTransferListModel(Fragment fragment) {
        this.fragment = fragment;
        refreshListener.set(new BannerModel() {
            @Override
            public void onRefresh(PtrFrameLayout ptrFrameLayout) {
                loadBondList(ptrFrameLayout);
            }

            @Override
            public void onReset() {
                pageIndex = 0;
            }

            @Override
            public void onLoadMore(PtrFrameLayout ptrFrameLayout) {
                loadBondList(ptrFrameLayout);
            }
        });
    }

    @Override
    protected void onBindItem(ItemViewHolder holder, int position, TransferMo item) {
        holder.setItemLayout(32, R.layout.account_can_transfer_list_item).setOnItemClickListener(
                new ItemViewHolder.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(fragment.getActivity(), DoTransferAct.class);
                        intent.putExtra("transfermo", items.get(position));
                        // Started from the fragment, so the fragment's own onActivityResult
                        // receives code 6.
                        fragment.startActivityForResult(intent, 6);
                    }
                }
        );
    }

    public void loadBondList(final PtrFrameLayout frameLayout) {
        // With pageIndex reset to 0, this makes the next request ask for page 1.
        pageIndex = pageIndex + 1;
        ServiceFactory.create(LogService.class).saleableBondList(pageIndex).
                enqueue(new ApiCallback<ListMo<TransferMo>>(frameLayout) {
                    @Override
                    public void onSuccess(Call<ListMo<TransferMo>> call, Response<ListMo<TransferMo>> response) {
                        if (response.body().getList() != null) {
                            if (loadState.isLoading()) {
                                loadState.setLoading(false);
                            }
                            // Page 1 replaces the old rows; later pages are appended.
                            if (pageIndex==1)
                                items.clear();
                            items.addAll(response.body().getList());
                            // The empty prompt shows only when nothing at all has loaded;
                            // otherwise the answer's isOver is handed the layout.
                            if (items.size() <= 0) {
                                loadState.setPrompt(R.string.empty_record);
                            } else
                                response.body().isOver(frameLayout);
                        }
                    }

                    @Override
                    public void onFailure(Call<ListMo<TransferMo>> call, Throwable t) {
                        // A failed page is asked for again by the next load.
                        pageIndex--;
                        super.onFailure(call, t);
                    }
                });
    }
}
