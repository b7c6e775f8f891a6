/*
 * Holds the state behind a financing product's detail screen and handles its clicks. detail stays
 * null until loadDetail succeeds, which happens only through the pull-to-refresh handler's
 * onRefresh. That success stores the product, drops any cached interest dialog and sets the
 * progress view. Clicks then open the product info, the investor list or the interest dialog, or
 * start an investment. Starting an investment runs a pre-check request, disables the invest button
 * until that request answers, and on success hands payment state to the payment controller, which
 * decides whether the investment screen opens.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.module.account.activity.PaymentAccountAct;
import com.rd.gywj.module.product.activity.InvestListAct;
import com.rd.gywj.module.product.activity.InvestmentAct;
import com.rd.gywj.module.product.activity.ProductInfoAct;
import com.rd.gywj.module.product.model.FinancingMo;
import com.rd.gywj.module.product.model.InvestmentMo;
import com.rd.gywj.network.api.ProductService;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.payment.ToPaymentCheck;
import com.rd.gywj.payment.ToPaymentMo;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.DialogUtils;
import com.rd.gywj.utils.FormatUtils;
import com.rd.gywj.view.dialog.CommonDialogBuilder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class ProductDetailModel {

    /**
     * 数据模型
     */
    public ObservableField<FinancingMo> detail = new ObservableField<>();

    /**
     * Nothing in this class reads or writes this field.
     */
    public ObservableField<Float> progress = new ObservableField<>();

    /**
     * Cached interest dialog; null means it must be built from the current detail on the next
     * showInterestDialog.
     */
    private Dialog dialog;

    private String productUuid;

    /**
     * Used directly to reach the progress view and the invest button.
     */
    private ProductFinancingDetailActBinding binding;

    /**
     * Only onRefresh does anything; load-more and reset are empty because the detail is a single
     * item, not a list.
     */
    public final ObservableField<BannerModel> refreshHandler = new ObservableField<>();

    public ProductDetailModel(String uuid, ProductFinancingDetailActBinding binding){
        this.binding = binding;
        productUuid = uuid;
        refreshHandler.set(new BannerModel() {

            @Override
            public void onLoadMore(PtrFrameLayout frame) {

            }

            @Override
            public void onReset() {

            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadDetail(frame);
            }
        });

    }

    /**
     * Each call fetches the whole detail again by productUuid and replaces the previous one.
     */
    public void loadDetail(final PtrFrameLayout frame) {

        ProductService productService = ServiceFactory.create(ProductService.class);

        Call<FinancingMo> call = productService.investDetail(productUuid);

        call.enqueue(new ApiCallback<FinancingMo>(frame ,true) {
            @Override
            public void onSuccess(Call<FinancingMo> call, Response<FinancingMo> response) {
                detail.set(response.body());
                // The interest dialog is built again from the new detail when it next opens.
                dialog = null;
                // getProgress is converted with FormatUtils.toFloat before it reaches the progress
                // view's scale.
                binding.progressView.setScale(FormatUtils.toFloat(detail.get().getProgress()));
            }
        });
    }

    /**
     * Needs only productUuid, so it works even before the detail has loaded; isBondDetail false
     * marks this as a financing product.
     */
    public void openProductInfo(View view) {

        Intent intent = new Intent();
        intent.putExtra("uuid", productUuid);
        intent.putExtra("isBondDetail", false);

        ActivityUtils.startActivity(ProductInfoAct.class, intent);
    }

    public void openInvestList(View view) {

        if (detail.get() == null) {
            return;
        }
        Intent intent = new Intent();
        // detail stays null until the first loadDetail succeeds. This method, showInterestDialog
        // and the invest click do nothing until then.
        intent.putExtra("id", detail.get().getId());

        ActivityUtils.startActivity(InvestListAct.class, intent);
    }

    public void showInterestDialog(View view) {

        // The dialog is built from the detail of that moment and reused until the detail reloads.
        if (detail.get() == null) {
            return;
        }
        if (dialog == null) {
            // getRepayType is parsed with Integer.valueOf, so a repay type that is not numeric
            // text makes this throw.
            dialog = DialogUtils.createInterestDialog(view.getContext(), detail.get().getApr(), detail.get()
                    .getTimeLimit(),Integer.valueOf(detail.get().getRepayType()), detail.get().isDay(), 0, 0);
        }

        dialog.show();
    }

    public void onInvestClick(View view) {

        if (detail.get() == null) {
            return;
        }
        // startInvest only enqueues the request, so the button is disabled before any answer can
        // enable it again.
        startInvest(productUuid, view.getContext());

        // The button stays unclickable while the request runs, which blocks double submits. It is
        // clickable again once the pre-check has answered.
        binding.investButton.setClickable(false);
    }


    private void startInvest(final String uuid ,  final Context context) {

        ProductService productService = ServiceFactory.create(ProductService.class);

        // Pre-check for investing: the answer says whether a pay password is set and what
        // authorization the user holds.
        Call<InvestmentMo> call = productService.investInitialize(uuid);
        CallHelper.track(call);

        call.enqueue(new ApiCallback<InvestmentMo>() {

            @Override
            public void onSuccess(Call<InvestmentMo> call, Response<InvestmentMo> response) {


                ToPaymentMo paymentInfo = new ToPaymentMo();
                paymentInfo.setHasSetPayPwd(response.body().isHasSetPayPwd());
                paymentInfo.setAuthorizeType(response.body().getAuthorizeType());
                paymentInfo.setAuthorize(response.body().isAuthorized());
                // Re-enabled before the payment check, so the button works again whether or not
                // the investment screen opens.
                binding.investButton.setClickable(true);

                // toPayment returns true only when the user may go on to invest; otherwise the
                // investment screen is not opened.
                if (RDPayment.getInstance().getPayController().toPayment(PayController.TPYE_INVEST, paymentInfo, new ToPaymentCheck(null), true)) {

                    Intent intent = new Intent();
                    intent.putExtra("uuid", detail.get().getUuid());
                    // The screen receives the loaded product and this pre-check response, so it
                    // needs no second request.
                    intent.putExtra("productdetail", detail.get());
                    intent.putExtra("investdetail", response.body());

                    ActivityUtils.startActivity(InvestmentAct.class, intent);
                }
            }

            @Override
            public void onFailure(Call<InvestmentMo> call, Throwable t) {

                binding.investButton.setClickable(true);
                // Only this exact real-name-verification message gets special handling: a dialog
                // whose confirm opens the payment account screen; any other failure uses the
                // default handling.
                if("请先通过实名认证".equals(t.getMessage())) {

                    CommonDialogBuilder builder = new CommonDialogBuilder(context);

                    builder.setMessage(R.string.account_realname_no).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.confirm,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    ActivityUtils.startActivity(PaymentAccountAct.class);
                                }
                            }).create().show();

                } else {
                    super.onFailure(call, t);
                }
            }
        });
    }
}
