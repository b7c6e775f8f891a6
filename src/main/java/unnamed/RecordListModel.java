/*
 * Lists either recharge or withdrawal records, chosen once by recordType, in a paged list with the
 * given column titles. Refresh and load-more both call loadRecords, which sends the request to the
 * matching endpoint. Both loaders share pageNo: each adds one before asking, clears the rows on
 * page 1 and steps back on failure.
 */
package unnamed;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.module.account.model.RechargeRecordMo;
import com.rd.gywj.module.account.model.WithdrawRecordMo;
import com.rd.gywj.network.api.LogService;
import com.rd.gywj.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class RecordListModel extends BaseListFragment<Object> {
    /**
     * The last page requested; 0 means none yet, so the next load asks for page 1, and onReset
     * returns it to 0.
     */
    private int pageNo = 0;
    //0标识为充值记录，1标识为提现记录
    private int recordType;

    public RecordListModel(int recordType, String[] titles) {
        // Only 0 selects recharge; any other value is treated as withdrawal throughout.
        this.recordType = recordType;
        columns = titles;
        refreshListener.set(new BannerModel() {
            @Override
            public void onRefresh(PtrFrameLayout ptrFrameLayout) {
                loadRecords(ptrFrameLayout);
            }

            @Override
            public void onReset() {
                pageNo = 0;
            }

            @Override
            public void onLoadMore(PtrFrameLayout ptrFrameLayout) {
                loadRecords(ptrFrameLayout);
            }
        });
    }

    @Override
    protected void onBindItem(ItemViewHolder holder, int position, Object item) {
        // Both branches bind the item the same way and differ only in the row layout.
        if (recordType == 0){
            holder.setItemLayout(18, R.layout.account_recharge_record_item)
                    .setVariable(18, item);
        } else {
            holder.setItemLayout(18, R.layout.account_withdraw_record_item)
                    .setVariable(18, item);
        }
    }

    /**
     * Routes to the loader for the type fixed at construction, handing it the frame layout that
     * its callback and isOver receive.
     */
    public void loadRecords(PtrFrameLayout frameLayout) {
        if (recordType == 0) {
            loadRechargeRecords(frameLayout);
        } else {
            loadWithdrawRecords(frameLayout);
        }
    }
    public void loadRechargeRecords(final PtrFrameLayout frameLayout) {
        // Each call adds one first, so after onReset the first request is for page 1.
        pageNo = pageNo + 1;
        ServiceFactory.create(LogService.class).rechargeLoglist(pageNo).
                enqueue(new ApiCallback<ListMo<RechargeRecordMo>>(frameLayout) {
                    @Override
                    public void onSuccess(Call<ListMo<RechargeRecordMo>> call, Response<ListMo<RechargeRecordMo>> response) {
                        if (response.body().getList() != null) {
                            if (loadState.isLoading()) {
                                loadState.setLoading(false);
                            }
                            // Page 1 replaces the old rows; later pages are appended.
                            if (pageNo == 1)
                                items.clear();
                            items.addAll(response.body().getList());
                            // The empty-recharge prompt shows only when nothing has loaded at all.
                            if (items.size() <= 0) {
                                loadState.setPrompt(R.string.empty_recharge);
                            } else
                                response.body().isOver(frameLayout);
                        }
                    }

                    @Override
                    public void onFailure(Call<ListMo<RechargeRecordMo>> call, Throwable t) {
                        // A failed page is asked for again by the next load.
                        pageNo--;
                        super.onFailure(call, t);
                    }
                });
    }

    public void loadWithdrawRecords(final PtrFrameLayout frameLayout) {
        // Shares pageNo with the recharge loader; loadRecords picks this loader only when
        // recordType is not 0.
        pageNo = pageNo + 1;
        ServiceFactory.create(LogService.class).cashLogList(pageNo).
                enqueue(new ApiCallback<ListMo<WithdrawRecordMo>>(frameLayout) {
                    @Override
                    public void onSuccess(Call<ListMo<WithdrawRecordMo>> call, Response<ListMo<WithdrawRecordMo>> response) {
                        if (response.body().getList() != null) {
                            if (loadState.isLoading()) {
                                loadState.setLoading(false);
                            }
                            if (pageNo == 1)
                                items.clear();
                            items.addAll(response.body().getList());
                            // With no rows at all, the withdrawal empty prompt is shown instead of
                            // calling isOver.
                            if (items.size() <= 0) {
                                loadState.setPrompt(R.string.empty_withdraw);
                            } else
                                response.body().isOver(frameLayout);
                        }
                    }

                    @Override
                    public void onFailure(Call<ListMo<WithdrawRecordMo>> call, Throwable t) {
                        // A failed page is asked for again by the next load.
                        pageNo--;
                        super.onFailure(call, t);
                    }
                });
    }
}
