/*
 * Holds the state of the investment screen and drives its flow from amount entry to payment.
 * Typing sets coupon and calls update, which recomputes the paid amount, the earnings and the
 * extra earnings. The coupon choice screens and the experience dialog change the ids and rates and
 * call update again. onSubmitClick checks the amount against the product and the account, then
 * shows a reused password dialog whose confirm calls doPay. The gateway result comes back through
 * onActivityResult, which on success clears the choices and reloads the investment data.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.text.Editable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.module.account.activity.RechargeTransferAct;
import com.rd.gywj.module.account.model.CouponMo;
import com.rd.gywj.module.account.model.ExperienceMo;
import com.rd.gywj.module.account.model.UpRateMo;
import com.rd.gywj.module.product.activity.ChoiceCouponAct;
import com.rd.gywj.module.product.activity.ChoiceUpAct;
import com.rd.gywj.module.product.model.FinancingMo;
import com.rd.gywj.module.product.model.InvestmentMo;
import com.rd.gywj.network.api.ProductService;
import com.rd.gywj.network.entity.ListMo;
import com.rd.gywj.payment.PayCallBack;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.DialogUtils;
import com.rd.gywj.utils.FormatUtils;
import com.rd.gywj.utils.NetworkUtils;
import com.rd.gywj.utils.ToastUtils;
import com.rd.gywj.view.dialog.CommonDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Investment screen state. coupon holds the entered amount (the base of coupons and earnings),
 * amount what is paid after the red envelope; expRate and upRate the chosen experience amount and
 * rate-up (%). Started with the extras uuid, productdetail (FinancingMo), investdetail
 * (InvestmentMo).
 */
public class InvestmentViewModel {

    /**
     * Request codes of the two choice screens, told apart from the gateway's code in
     * onActivityResult.
     */
    public static final int REQUEST_RED = 1;
    public static final int REQUEST_UP = 2;

    public final ObservableField<Boolean> agreed = new ObservableField<>(false);
    public final ObservableField<String> amount = new ObservableField<>("0");
    public final ObservableField<String> redPacket = new ObservableField<>("0");
    public final ObservableField<String> earnings = new ObservableField<>("0");
    public final ObservableField<String> expRate = new ObservableField<>("0");
    public final ObservableField<String> upRate = new ObservableField<>("0");
    public final ObservableField<String> extraText = new ObservableField<>("0");
    public final ObservableField<InvestmentMo> investment = new ObservableField<>();
    public final ObservableField<String> coupon = new ObservableField<>("0");

    private String uuid;
    private FinancingMo product;
    /**
     * An empty string means nothing is chosen; doPay sends these values as they are.
     */
    private String redIds = "";
    private String upId = "";
    private String expId = "";
    private String payPassword;
    /**
     * Made on the first submit that passes the checks and reused afterwards, so the password view
     * and its listener stay those of that first context.
     */
    private Dialog dialog;
    private ProductInvestmentActBinding binding;

    /**
     * Only reads the extras and makes no request, so investment holds whatever the caller passed
     * until loadInvestment runs.
     */
    public InvestmentViewModel(ProductInvestmentActBinding binding, Intent intent) {
        this.binding = binding;
        uuid = intent.getStringExtra("uuid");
        product = (FinancingMo) intent.getSerializableExtra("productdetail");
        investment.set((InvestmentMo) intent.getSerializableExtra("investdetail"));
    }

    /** Empty input counts as "0"; a leading zero ("05") is rewritten as in the bond tender. */
    public void onAmountTextChanged(Editable s) {
        String text = s.toString().equals("") ? "0" : s.toString();
        // Example: "05" matches and is handed to FormatUtils.formatNumber. The rewritten text is
        // put back in the field with the cursor at its end, and this call stops without running
        // update.
        if (text.matches("^0[0-9].*")) {
            text = FormatUtils.formatNumber(text);
            binding.moneyEdit.setText(text);
            binding.moneyEdit.setSelection(text.length());
            return;
        }
        // "." alone counts as 0, as the binding parses coupon
        coupon.set(FormatUtils.toDouble(text) == 0 ? "0" : text);
        update();
    }

    /** Earnings = amount * apr% * term (months / 12, days / 365); extra from rate-up and experience. */
    private void update() {
        double money = FormatUtils.toDouble(coupon.get());
        double apr = FormatUtils.toDouble(product.getApr());
        // timeLimit is in days when isDay is true and in months otherwise, and apr is a percent,
        // hence the extra division by 100. Example: 6 months gives a term of 6 / 12 / 100 = 0.005.
        double term = FormatUtils.toDouble(product.getTimeLimit()) / (product.isDay() ? 365 : 12) / 100;
        amount.set(String.valueOf(Math.max(money - FormatUtils.toDouble(redPacket.get()), 0)));
        // Example: coupon 10000 with apr 12 and term 0.005 gives earnings of 600.0. With a red
        // packet of 50, amount is 9950.0, and it never drops below 0.
        earnings.set(String.valueOf(money * apr * term));
        // The rate-up adds its percent on the full coupon, while the experience amount earns the
        // product apr. Example: upRate 1 and expRate 1000 with apr 12 give (10000 + 12000) * 0.005
        // = 110.0.
        double extra = (money * FormatUtils.toDouble(upRate.get()) + FormatUtils.toDouble(expRate.get()) * apr) * term;
        extraText.set(String.valueOf(extra));
        agreed.set(extra > 0);
    }

    public void onRedCouponClick(View view) {
        ServiceFactory.create(ProductService.class).redEnvelopeList(1).enqueue(new ApiCallback<ListMo<CouponMo>>() {
            @Override
            public void onSuccess(Call<ListMo<CouponMo>> call, Response<ListMo<CouponMo>> response) {
                ArrayList<CouponMo> list = new ArrayList<>();
                // Only enabled coupons are offered. The red ratio, the current amount and the
                // current selection go along as extras for the choice screen.
                for (CouponMo mo : response.body().getList()) {
                    if (mo.enabled()) {
                        list.add(mo);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("coupons", list);
                intent.putExtra("ratio", investment.get().getRedRatio());
                intent.putExtra("amount", coupon.get());
                intent.putExtra("selected", redIds);
                ActivityUtils.startActivityForResult(ChoiceCouponAct.class, intent, REQUEST_RED);
            }
        });
    }

    public void onUpCouponClick(View view) {
        ServiceFactory.create(ProductService.class).UpRateList(1).enqueue(new ApiCallback<ListMo<UpRateMo>>() {
            @Override
            public void onSuccess(Call<ListMo<UpRateMo>> call, Response<ListMo<UpRateMo>> response) {
                ArrayList<UpRateMo> list = new ArrayList<>();
                for (UpRateMo mo : response.body().getList()) {
                    if (mo.enabled()) {
                        list.add(mo);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("upRates", list);
                intent.putExtra("selected", upId);
                intent.putExtra("amount", coupon.get());
                ActivityUtils.startActivityForResult(ChoiceUpAct.class, intent, REQUEST_UP);
            }
        });
    }

    /** Picks one experience fund from a list; picking the chosen one again drops it. */
    public void onExpCouponClick(final View view) {
        ServiceFactory.create(ProductService.class).experienceList(1).enqueue(new ApiCallback<ListMo<ExperienceMo>>() {
            @Override
            public void onSuccess(Call<ListMo<ExperienceMo>> call, Response<ListMo<ExperienceMo>> response) {
                final List<ExperienceMo> list = new ArrayList<>();
                for (ExperienceMo mo : response.body().getList()) {
                    if (mo.enabled()) {
                        list.add(mo);
                    }
                }
                // When nothing is enabled, a toast is shown and no dialog opens.
                if (list.isEmpty()) {
                    ToastUtils.show(R.string.empty_experience);
                    return;
                }
                String[] names = new String[list.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = list.get(i).getName() + " " + list.get(i).getAmount();
                }
                new AlertDialog.Builder(view.getContext()).setTitle(R.string.investment_xzexp)
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                ExperienceMo mo = list.get(which);
                                // Choosing the current fund again clears it and its amount, and
                                // choosing another replaces it, so at most one fund is held.
                                boolean drop = mo.getId().equals(expId);
                                expId = drop ? "" : mo.getId();
                                expRate.set(drop ? "0" : mo.getAmount());
                                update();
                            }
                        }).setNegativeButton(R.string.cancel, null).create().show();
            }
        });
    }

    /** Results of the choice screens and of the gateway page, forwarded by InvestmentAct. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The pay controller checks the gateway's result whatever resultCode is. The early return
        // keeps that result away from the checks for the choice screens below.
        if (requestCode == PayController.REQUEST_CODE_INVEST) {
            RDPayment.getInstance().getPayController().resultCheck(PayController.TPYE_INVEST, requestCode, resultCode, data, new PayCallBack() {
                @Override
                public void callBack(boolean result) {
                    if (result) {
                        clearCoupons();
                        loadInvestment();
                    }
                }
            });
            return;
        }
        // A cancelled choice screen, or one that returns no data, leaves the choices unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_RED) {
            redIds = data.getStringExtra("redstring");
            // The red packet total is formatted before it is stored, and update then subtracts it
            // from coupon. Example: coupon 1000 with a total of 50 gives amount 950.0.
            redPacket.set(FormatUtils.format(data.getDoubleExtra("redSelectamount", 0)));
        } else if (requestCode == REQUEST_UP) {
            upId = data.getStringExtra("upID");
            upRate.set(data.getStringExtra("upRate"));
        }
        update();
    }

    /**
     * Called after a successful payment, so the chosen ids and rates are not sent with the next
     * investment.
     */
    private void clearCoupons() {
        redIds = "";
        upId = "";
        expId = "";
        redPacket.set("0");
        upRate.set("0");
        expRate.set("0");
        update();
    }

    public void loadInvestment() {
        Call<InvestmentMo> call = ServiceFactory.create(ProductService.class).investInitialize(uuid);
        CallHelper.track(call);
        call.enqueue(new ApiCallback<InvestmentMo>() {
            @Override
            public void onSuccess(Call<InvestmentMo> call, Response<InvestmentMo> response) {
                investment.set(response.body());
            }
        });
    }

    // 检查金额后显示交易密码
    public void onSubmitClick(final View view) {
        Context context = view.getContext();
        double money = FormatUtils.toDouble(coupon.get());
        InvestmentMo mo = investment.get();
        // An amount of 0 passes with an experience fund only (else submit is disabled).
        if (money > 0 && money < product.getMinAmount() && product.getMinAmount() < mo.getRemainAmount()) {
            ToastUtils.show(context, String.format(context.getString(R.string.investment_less_minamount), product.getMinAmount()));
        } else if (money > mo.getRemainAmount()) {
            ToastUtils.show(context, String.format(context.getString(R.string.investment_pass_maxamount), FormatUtils.formatMoney(mo.getRemainAmount())));
        } else if (FormatUtils.toDouble(amount.get()) > mo.getUseMoney()) {
            new CommonDialogBuilder(context).setMessage(context.getString(R.string.investment_torecharge))
                    .setNegativeButton(context.getString(R.string.cancel), null)
                    .setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityUtils.startActivity(RechargeTransferAct.class);
                            dialog.dismiss();
                        }
                    }).create().show();
        } else {
            if (dialog == null) {
                // Built once; extraView is hidden because this screen uses only the password part.
                final DialogPwdBinding pwdBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pwd, null, false);
                pwdBinding.extraView.setVisibility(View.GONE);
                dialog = DialogUtils.createPwdDialog(context, pwdBinding.getRoot(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When there is no network, the password is neither read nor checked, and
                        // doPay runs with the payPassword already held.
                        if (NetworkUtils.isNetworkAvailable()) {
                            payPassword = pwdBinding.pwdInput.getText().toString();
                            if (payPassword.equals("")) {
                                ToastUtils.show(view.getContext(), view.getContext().getString(R.string.investment_paypwd));
                                return;
                            }
                            // The password is passed on Base64-encoded, not as typed.
                            payPassword = Base64.encodeToString(payPassword.getBytes(), Base64.DEFAULT);
                        }
                        // The field is emptied before paying, so the reused dialog opens blank the
                        // next time.
                        pwdBinding.pwdInput.setText("");
                        doPay();
                        dialog.dismiss();
                    }
                });
            }
            dialog.show();
        }
    }

    /** Opens the gateway's invest page; its result comes back through onActivityResult. */
    private void doPay() {
        // All the choices are sent with coupon as the money; empty ids mean nothing is chosen.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("money", coupon.get());
        params.put("paypwd", payPassword);
        params.put("redPacketIds", redIds);
        params.put("upRateId", upId);
        params.put("experienceId", expId);
        if (investment.get().isDirectional()) {
            // For a directional product, the text of amountEdit is sent as directionalPwd.
            params.put("directionalPwd", binding.amountEdit.getText().toString());
        }
        params.put("session_id", investment.get().getSessionId());
        params.put("ifweb", 1);
        RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_INVEST, params, null);
    }
}
