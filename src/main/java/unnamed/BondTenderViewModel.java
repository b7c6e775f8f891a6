/*
 * Runs the purchase form for a bond transfer, built from the bond and tender data that the detail
 * screen passes in. Each edit of the amount is normalized and clamped to the tender's accountWait,
 * then feeds updateInterest, which derives the accrued interest, purchase interest and total
 * payable. onSubmitClick checks the amount against the minimum, the remaining amount and the
 * available balance, then collects the pay password in a reusable dialog and calls doPay. After a
 * payment that was not cancelled, loadBondTender replaces bondTender, and every later check reads
 * its limits from that. checkAmount locks the input to the full amount when a partial purchase is
 * not allowed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.text.Editable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.module.account.activity.RechargeTransferAct;
import com.rd.gywj.module.product.model.BondMo;
import com.rd.gywj.module.product.model.BondTenderMo;
import com.rd.gywj.network.api.ProductService;
import com.rd.gywj.payment.PayCallBack;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.DialogUtils;
import com.rd.gywj.utils.FormatUtils;
import com.rd.gywj.utils.NetworkUtils;
import com.rd.gywj.utils.ToastUtils;
import com.rd.gywj.view.dialog.CommonDialogBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class BondTenderViewModel {

    private String bondId;
    private String uuid;
    private String borrowId;
    /**
     * Filled from the password dialog, stored Base64-encoded, and read by doPay.
     */
    private String payPassword;
    public BondMo bond;
    /**
     * Every limit (minimum, accountWait, useMoney) and every interest figure is read through this
     * field, so all of them follow the latest bondInitialize response.
     */
    public final ObservableField<BondTenderMo> bondTender = new ObservableField<>();

    /**
     * This and the two fields below are set only by updateInterest, as raw String.valueOf doubles
     * with no rounding.
     */
    public final ObservableField<String> totalPayable = new ObservableField<>();
    public final ObservableField<String> bondInterest = new ObservableField<>();
    public final ObservableField<String> accruedInterest = new ObservableField<>();
    // 标的金额
    public final ObservableField<String> amount = new ObservableField<>("0");
    /**
     * Built on the first valid submit and reused afterwards; its click listener keeps the
     * pwdBinding from that first build.
     */
    private Dialog dialog;


    private ProductBondTenderActBinding binding;

    public BondTenderViewModel(String bondId, String uuid, String borrowId, BondMo bondMo, BondTenderMo bondTenderMo, ProductBondTenderActBinding binding) {
        this.bondId = bondId;
        this.uuid = uuid;
        this.borrowId = borrowId;
        this.bond = bondMo;
        this.binding = binding;
        bondTender.set(bondTenderMo);
    }

    /**
     * Empty input counts as "0", and partial text such as "." as 0. In the leading-zero branch
     * the text is rewritten, and amount and interest are not updated in that pass.
     */
    public void onAmountChanged(Editable s) {
        String text = "0";
        if (s.toString() != null && !s.toString().equals("")) {
            text = s.toString();
        }

        // Matches a 0 followed by another digit at the start of the text. For example "010"
        // matches, while "0", "0.5" and "10" do not.
        Pattern pattern = Pattern.compile("^0[0-9]");
        Matcher matcher = pattern.matcher(text);
        // 防止输入010类型
        if (matcher.find()) {
            text = FormatUtils.formatNumber(text);
            binding.amountInput.setText(text);
            // Moves the caret to the end of the rewritten text so typing continues after it.
            binding.amountInput.setSelection(text.length());
        } else {
            // 默认全投
            if (FormatUtils.parseAmount(text) > bondTender.get().getAccountWait()) {
                text = String.valueOf(new Double(bondTender.get().getAccountWait()).intValue());
                binding.amountInput.setText(text);
                binding.amountInput.setSelection(text.length());
                amount.set(String.valueOf(bondTender.get().getAccountWait()));
            } else {
                amount.set(text);
            }

            updateInterest(amount.get());
        }
    }

    /**
     * Sends uuid, bondId, amount, the encoded password and the current tender session_id, with
     * ifweb=1. Only a callback with cancel=false triggers a reload of the tender data.
     */
    private void doPay() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("id", bondId);
        params.put("money", amount.get());
        params.put("paypwd", payPassword);
        params.put("session_id", bondTender.get().getSessionId());
        params.put("ifweb", 1);
        RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_BOND, params, new PayCallBack() {
            @Override
            public void callBack(boolean cancel) {
                // 刷新数据，同步金额等
                if (!cancel) {
                    loadBondTender(bondId);
                }
            }
        });

    }

    // 显示交易密码
    public void onSubmitClick(View view) {
        // Checks run in order and the first failure wins. The minimum check applies only when the
        // minimum is below accountWait; for example, with a minimum of 100 and an accountWait of
        // 50, it is skipped.
        Context context = view.getContext();
        double inputAmount = FormatUtils.parseAmount(amount.get());
        if (inputAmount < bondTender.get().getMinBondMoney() && bondTender.get().getMinBondMoney() < bondTender.get().getAccountWait()) {
            ToastUtils.show(view.getContext(), String.format(context.getString(R.string.investment_less_minamount),bondTender.get().getMinBondMoney()));
        } else if (inputAmount > Double.valueOf(bond.getRemainAmount())) {
            ToastUtils.show(view.getContext(), String.format(context.getString(R.string.investment_pass_maxamount),bond.getRemainAmount()));
        } else if (inputAmount > bondTender.get().getUseMoney()) {
            // The amount exceeds the usable balance, so the user is offered a jump to
            // RechargeTransferAct instead of paying.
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
                DialogPwdBinding pwdBinding = DataBindingUtil.inflate((LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.dialog_pwd, null, false);
                // The password layout's extra view is hidden for bond purchases.
                pwdBinding.extraView.setVisibility(View.GONE);
                dialog = DialogUtils.createPwdDialog(view.getContext(), pwdBinding.getRoot(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (NetworkUtils.isNetworkAvailable()) {
                            payPassword = pwdBinding.pwdInput.getText().toString();
                            // An empty password shows a toast and returns before dismiss, so the
                            // dialog stays open.
                            if (payPassword.equals("")) {
                                ToastUtils.show(view.getContext(), view.getContext().getString(R.string.investment_paypwd));
                                return;
                            }
                            // Base64.DEFAULT output ends with a line break, and that exact text is
                            // sent as paypwd.
                            payPassword = Base64.encodeToString(payPassword.getBytes(), Base64.DEFAULT);
                        }
                        doPay();
                        dialog.dismiss();
                    }
                });
            }
            dialog.show();
        }
    }

    /**
     * Replaces only bondTender; amount and the derived interest fields are not recomputed here.
     */
    public void loadBondTender(String id) {
        ServiceFactory.create(ProductService.class)
                .bondInitialize(id)
                .enqueue(new ApiCallback<BondTenderMo>() {
                    @Override
                    public void onSuccess(Call<BondTenderMo> call, Response<BondTenderMo> response) {
                        bondTender.set(response.body());
                    }
                });
    }


    /**
     * Returns false and locks the input when the buyer must take the whole amount. For example,
     * with a minimum of 1000 and an accountWait of 800, the field and amount become "800.0" and
     * the interest is recomputed.
     */
    public boolean checkAmount() {
        // 强制全投时
        if (bondTender.get().getMinBondMoney() > bondTender.get().getAccountWait() || bond.getBorrowRepayType().equals("1")) {
            String fullAmount = String.valueOf(bondTender.get().getAccountWait());
            binding.amountInput.setEnabled(false);
            binding.amountInput.setText(fullAmount);
            amount.set(fullAmount);
            updateInterest(fullAmount);
            return false;
        }
        return true;
    }

    /**
     * Worked example with input 500, tender amount 1000, allInterest 30, bondApr 2 and
     * allNeePayInterest 20: accrued interest = 30*500/1000 = 15.0, purchase interest = 500*2/100 =
     * 10.0, total = 500*98/100 + 20/1000*500 = 490 + 10 = 500.0.
     */
    private void updateInterest(String inputAmount) {
        double cAccruedInterest = bondTender.get().getAllInterest();
        // 转让人应付利息 = 应付利息 * （投资金额/债权金额）
        double accrued = cAccruedInterest * FormatUtils.parseAmount(inputAmount) / bondTender.get().getAmount();
        accruedInterest.set(String.valueOf(accrued));
        // 购买利息
        double cBondInterest = FormatUtils.parseAmount(inputAmount) * bondTender.get().getBondApr() / 100;
        bondInterest.set(String.valueOf(cBondInterest));
        // 应付总额 = 投资金额 * (1-bondApr) + 精确后的应付利息
        double total = FormatUtils.parseAmount(inputAmount) * (100 - bondTender.get().getBondApr()) / 100  // 投资金额*债权价格
                + bondTender.get().getAllNeePayInterest() / bondTender.get().getAmount() * FormatUtils.parseAmount(inputAmount); // "应付利息"/标的原金额
        totalPayable.set(total + "");
    }
}
