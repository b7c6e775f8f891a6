/*
 * Shows a paged list of one of three reward kinds, chosen by listType, where any value other than
 * 1 or 2 means coupons. loadPage advances the shared pageIndex and hands off to the loader for
 * that kind. The loaders clear the list on page 1 and append on later pages. When selectable is
 * true, tapping a row flips its isCheck flag. Each coupon also gets its own click listener, which
 * exchanges an exchangeable coupon only after a security check passes, and then reloads the list.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.module.account.model.CouponMo;
import com.rd.gywj.module.account.model.ExperienceMo;
import com.rd.gywj.module.account.model.PersonInfoMo;
import com.rd.gywj.module.account.model.UpRateMo;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.network.api.ProductService;
import com.rd.gywj.network.entity.ListMo;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.payment.ToPaymentCheck;
import com.rd.gywj.payment.ToPaymentMo;
import com.rd.gywj.utils.ResultCallback;
import com.rd.gywj.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Items are stored as Object, so each click handler casts them to the type that matches listType.
 * Mixing kinds in one instance would make those casts fail.
 */
public class RewardList extends BaseListFragment<Object> {
    private boolean selectable = false;//是否可选择
    private int pageIndex = 0;
    private String title;
    private String subtitle;
    private int listType;//0：红包，1：体验金，2：加息券

    public RewardList(int listType, boolean selectable) {
        this.selectable = selectable;
        this.listType = listType;
        refreshListener.set(new BannerModel() {

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadPage(frame);
            }

            @Override
            public void onReset() {
                pageIndex = 0;
            }

            @Override
            public void onLoadMore(PtrFrameLayout frame) {
                loadPage(frame);
            }
        });
    }

    @Override
    protected void onBindItem(ItemViewHolder adapter, int position, Object item) {

        // The item layout is chosen from listType, so the row layout always matches the model type
        // in items.
        if (listType == 1) {
            adapter.setItemLayout(18, R.layout.account_my_experience_item)
                    .setVariable(17, false)
                    .setOnItemClickListener(new ItemViewHolder.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // A tap when not selectable does nothing. A tap when selectable flips
                            // the flag on the item at that position.
                            if (selectable) {
                                ExperienceMo experienceMo = (ExperienceMo) items.get(position);
                                experienceMo.setIsCheck(!experienceMo.getIsCheck());
                            }
                        }
                    });
        } else if (listType == 2) {
            adapter.setItemLayout(18, R.layout.account_my_uprate_item)
                    .setVariable(17, false)
                    .setOnItemClickListener(new ItemViewHolder.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (selectable) {
                                UpRateMo upRateMo = (UpRateMo) items.get(position);
                                upRateMo.setIsCheck(!upRateMo.getIsCheck());
                            }
                        }
                    });
        } else {
            adapter.setItemLayout(18, R.layout.account_my_coupon_item)
                    .setVariable(17, false)
                    .setOnItemClickListener(new ItemViewHolder.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (selectable) {
                                CouponMo couponMo = (CouponMo) items.get(position);
                                couponMo.setIsCheck(!couponMo.getIsCheck());
                            }
                        }
                    });
        }
    }

    /**
     * One pageIndex is shared by all three loaders, and it is incremented before the request, so
     * the first load after onReset asks for page 1.
     */
    public void loadPage(PtrFrameLayout frame) {
        pageIndex++;
        if (listType == 1) {
            loadExperiences(frame);
        } else if (listType == 2) {
            loadUpRates(frame);
        } else {
            loadRedEnvelopes(frame);
        }
    }

    /**
     * Only shows a short toast, and it does not read the checked items.
     */
    public void onSubmitClick(View view) {
        Toast.makeText(view.getContext(), "submit", Toast.LENGTH_SHORT).show();
    }

    private void loadRedEnvelopes(final PtrFrameLayout frame) {
        ServiceFactory.create(ProductService.class).redEnvelopeList(pageIndex).enqueue(new ApiCallback<ListMo<CouponMo>>(frame) {

            @Override
            public void onSuccess(Call<ListMo<CouponMo>> call, Response<ListMo<CouponMo>> response) {
                if (response.body().getList() != null) {
                    if (loadState.isLoading()) {
                        loadState.setLoading(false);
                    }

                    if (pageIndex == 1) {
                        items.clear();
                    }

                    // Each coupon's listener captures its own mo, so a tap exchanges only that
                    // coupon's id.
                    for (final CouponMo mo : response.body().getList()) {

                        mo.setCouponClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //如果是可兑换的红包（红包的isExchange == true）才进行兑换操作
                                if (mo.isExchang())
                                    verifyAndExchange(mo.getId());
                            }
                        });

                        items.add(mo);
                    }

                    // An empty page disables load-more and a non-empty page enables it. This
                    // loader does not consult isOver.
                    if (items.size() <= 0) {
                        loadState.setPrompt(R.string.empty_redenvelope);
                    } else if (response.body().getList().size() == 0) {
                        ViewBindingAdapters.setLoadMoreEnabled(frame, false);
                    } else {
                        ViewBindingAdapters.setLoadMoreEnabled(frame, true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ListMo<CouponMo>> call, Throwable t) {
                // Unlike the other two loaders, a failure keeps pageIndex as it is and switches
                // load-more off.
                ViewBindingAdapters.setLoadMoreEnabled(frame, false);
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Fetches security info and stores it in CacheManager. The coupon is exchanged only if toPayment
     * with code 1 passes on the real-name, account and card state. The list is then refreshed whatever status the
     * exchange reports.
     */
    private void verifyAndExchange(final String id) {
        ServiceFactory.create(AccountService.class).securityInfo().enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(final Call<PersonInfoMo> call, final Response<PersonInfoMo> response) {
                // The fresh security info is cached before the check runs, so the cache is updated
                // even when the exchange does not go ahead.
                CacheManager.getInstance().put(PersonInfoMo.class, response.body());
                ToPaymentMo toPaymentMo = new ToPaymentMo();
                toPaymentMo.setRealNameStatus(response.body().getRealnameStatus() == 1);
                toPaymentMo.setBankCardCount(response.body().getBankNum());
                toPaymentMo.setTppStatus(response.body().getTppStatus());
                if (RDPayment.getInstance().getPayController().toPayment(PayController.TPYE_REGISTER, toPaymentMo,new ToPaymentCheck(null),true)) {
                    // 兑换
                    ToastUtils.exchangeCoupon(id, new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(int statusCode, Boolean data) {
                            // Reloads the list whatever statusCode and data the exchange reports.
                            refresh();
                        }
                    });

                }
            }
        });
    }
    /**
     * Loads experience items. Page 1 replaces the list, later pages append, and the response's
     * isOver decides about further pages.
     */
    private void loadExperiences(final PtrFrameLayout frame) {
        ServiceFactory.create(ProductService.class).experienceList(pageIndex).enqueue(new ApiCallback<ListMo<ExperienceMo>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<ExperienceMo>> call, Response<ListMo<ExperienceMo>> response) {
                if (response.body().getList() != null) {
                    if (loadState.isLoading()) {
                        loadState.setLoading(false);
                    }

                    if (pageIndex == 1) {
                        items.clear();
                    }

                    items.addAll(response.body().getList());

                    if (items.size() <= 0) {
                        loadState.setPrompt(R.string.empty_experience);
                    } else {
                        // Reached only when at least one item is shown. An empty list shows the
                        // experience prompt instead.
                        response.body().isOver(frame);
                    }
                }
            }

            @Override
            public void onFailure(Call<ListMo<ExperienceMo>> call, Throwable t) {
                // A failed page is asked for again by the next load.
                pageIndex--;
                super.onFailure(call, t);
            }
        });
    }

    private void loadUpRates(final PtrFrameLayout frame) {
        // Loads up-rate items and follows the same clear, append, prompt and isOver steps as
        // loadExperiences.
        ServiceFactory.create(ProductService.class).UpRateList(pageIndex).enqueue(new ApiCallback<ListMo<UpRateMo>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<UpRateMo>> call, Response<ListMo<UpRateMo>> response) {
                if (response.body().getList() != null) {
                    if (loadState.isLoading()) {
                        loadState.setLoading(false);
                    }

                    if (pageIndex == 1) {
                        items.clear();
                    }

                    items.addAll(response.body().getList());

                    if (items.size() <= 0) {
                        loadState.setPrompt(R.string.empty_uprate);
                    } else {
                        response.body().isOver(frame);
                    }
                }
            }

            @Override
            public void onFailure(Call<ListMo<UpRateMo>> call, Throwable t) {
                // A failed page is asked for again by the next load.
                pageIndex--;
                super.onFailure(call, t);
            }
        });
    }
}
