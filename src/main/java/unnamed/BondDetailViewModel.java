/*
 * Shows one bond and lets the user act on it. loadBondDetail fetches the bond through
 * ProductService.bondDetail, publishes it in the observable bond field and drives the binding's
 * progress view. The pull-to-refresh handler feeds back into loadBondDetail. The tap handlers open
 * the product info screen, the invest list or the interest dialog, or start a purchase. A purchase
 * first calls bondInitialize, then asks the pay controller's toPayment check, and opens
 * BondTenderAct only when that check passes. The cached interest dialog is shared state:
 * showInterestDialog fills it and every successful load clears it.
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
import com.rd.gywj.module.product.activity.BondTenderAct;
import com.rd.gywj.module.product.activity.InvestListAct;
import com.rd.gywj.module.product.activity.ProductInfoAct;
import com.rd.gywj.module.product.model.BondMo;
import com.rd.gywj.module.product.model.BondTenderMo;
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

/**
 * Detail screen state for one bond. bond stays null until the first load succeeds; until then the
 * click handlers do nothing.
 */
public class BondDetailViewModel {
    /**
     * Sent with bondId in the detail request and forwarded to InvestListAct and BondTenderAct.
     */
    private String uuid;
    /**
     * Identifies the bond for both bondDetail and bondInitialize.
     */
    private String bondId;
    public ObservableField<BondMo> bond = new ObservableField<>();
    /**
     * Set once in the constructor, so the layout always binds the same handler instance.
     */
    public final ObservableField<BannerModel> refreshHandler = new ObservableField<>();

    private Dialog dialog;

    private ProductBondDetailActBinding binding;

    public BondDetailViewModel(String uuid, String bondId, ProductBondDetailActBinding binding) {
        this.uuid = uuid;
        this.bondId = bondId;
        this.binding = binding;

        // Only onRefresh does any work: a pull-to-refresh reloads the bond detail.
        refreshHandler.set(new BannerModel() {
            @Override
            public void onLoadMore(PtrFrameLayout frame) {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadBondDetail(frame);
            }
        });
    }

    /**
     * Requests bondDetail(uuid, bondId) and hands the pull-to-refresh frame to ApiCallback. A
     * success replaces the whole bond, resets the dialog and rescales the progress view.
     */
    public void loadBondDetail(final PtrFrameLayout frame) {
        ServiceFactory.create(ProductService.class)
                .bondDetail(uuid, bondId)
                .enqueue(new ApiCallback<BondMo>(frame, true) {
                    @Override
                    public void onSuccess(Call<BondMo> call, Response<BondMo> response) {
                        bond.set(response.body());
                        // The interest dialog is built again from the new bond when it next opens.
                        dialog = null;
                        // A missing progress is written back onto the bond as "0", so
                        // formatProgress never receives null and later readers of bond see "0"
                        // too.
                        if (bond.get().getProgress() == null) {
                            bond.get().setProgress("0");
                        }
                        // Float.valueOf throws NumberFormatException if formatProgress returns
                        // text that is not a number.
                        binding.progressView.setScale(Float.valueOf(FormatUtils.formatProgress(bond.get().getProgress())));
                    }
                });
    }

    public void openProductInfo(View v) {
        // bond stays null until the first loadBondDetail succeeds; the taps that read it do
        // nothing until then.
        if (bond.get() == null) {
            return;
        }
        Intent intent = new Intent();
        // ProductInfoAct receives the borrow id plus an isBondDetail flag set to true.
        intent.putExtra("borrowId", bond.get().getBorrowId());
        intent.putExtra("isBondDetail", true);
        ActivityUtils.startActivity(ProductInfoAct.class, intent);
    }

    public void openInvestList(View v) {
        if (bond.get() == null) {
            return;
        }
        Intent intent = new Intent();
        // InvestListAct receives the bond id, the uuid and isInvestRecord=false.
        intent.putExtra("id", bond.get().getId());
        intent.putExtra("uuid", uuid);
        intent.putExtra("isInvestRecord", false);
        ActivityUtils.startActivity(InvestListAct.class, intent);
    }

    public void showInterestDialog(final View view) {
        // The dialog is built from the bond values at that moment and reused until the bond
        // reloads.
        if (bond.get() == null) {
            return;
        }
        if (dialog == null) {
            // remainDays is passed as a String and amount is parsed with Double.valueOf, which
            // throws on non-numeric text; -1 and true are passed through unchanged.
            dialog = DialogUtils.createInterestDialog(view.getContext(), bond.get().getApr(), String.valueOf(bond.get().getRemainDays()), -1, true, Double.valueOf(bond.get().getAmount()), bond.get().getAllInterest());
        }
        dialog.show();
    }

    public void onInvestClick(View view) {
        if (bond.get() == null) {
            return;
        }
        startPayment(view.getContext());
    }

    /**
     * Fetches fresh tender data with bondInitialize(bondId) and registers the call with CallHelper
     * before enqueueing it.
     */
    private void startPayment(final Context context) {
        Call<BondTenderMo> call = ServiceFactory.create(ProductService.class).bondInitialize(bondId);
        CallHelper.track(call);
        call.enqueue(new ApiCallback<BondTenderMo>() {
            @Override
            public void onSuccess(Call<BondTenderMo> call, Response<BondTenderMo> response) {
                ToPaymentMo toPaymentMo = new ToPaymentMo();
                toPaymentMo.setHasSetPayPwd(response.body().isHasSetPayPwd());
                // The authorize type list "1,2,3" is sent as a fixed text.
                toPaymentMo.setAuthorizeType("1,2,3");
                toPaymentMo.setAuthorize(response.body().isAuthorized());
                // A false result from toPayment leaves the user on this screen; only true opens
                // BondTenderAct.
                if (RDPayment.getInstance().getPayController().toPayment(PayController.TPYE_BOND, toPaymentMo, new ToPaymentCheck(null), true)) {
                    Intent intent = new Intent();
                    intent.putExtra("uuid", uuid);
                    // bond is read when the response arrives, so a refresh that finished in
                    // between supplies the newer bond.
                    intent.putExtra("id", bond.get().getId());
                    intent.putExtra("bonddetail", bond.get());
                    intent.putExtra("bondtenderdetail", response.body());
                    intent.putExtra("borrowId", bond.get().getBorrowId());
                    ActivityUtils.startActivity(BondTenderAct.class, intent);
                }
            }

            @Override
            public void onFailure(Call<BondTenderMo> call, Throwable t) {
                // Exact text match on the failure message: a match shows the account_realname_no
                // dialog, whose confirm opens PaymentAccountAct. Any other error goes to
                // ApiCallback's default handling.
                if ("请先通过实名认证".equals(t.getMessage())) {
                    new CommonDialogBuilder(context).setMessage(R.string.account_realname_no)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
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
