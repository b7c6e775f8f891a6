/*
 * Runs the recharge screen. Construction sets the amount hint, stamps requestId with the current
 * time and fetches recharge info, keeping the first bound card's number. The amount field updates
 * amount and canSubmit, and onSmsClick requests a code and stores the returned sequence number.
 * doRecharge sends the session id, amount, card, typed code and that sequence to the payment
 * controller. Whatever the outcome, it then reloads recharge info.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.BankCardMo;
import com.rd.gywj.module.account.model.RechageCodeMo;
import com.rd.gywj.module.account.model.RechargeMo;
import com.rd.gywj.network.api.PayService;
import com.rd.gywj.payment.PayCallBack;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.utils.DateUtils;
import com.rd.gywj.utils.FormatUtils;
import com.rd.gywj.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeViewModel  {

    /**
     * Gives direct access to the amount field, the SMS code field and the send-code countdown
     * button.
     */
    AccountRechargeActBinding binding;
    public RechargeViewModel(AccountRechargeActBinding binding) {
        this.binding = binding;
        binding.amountEdit.setHint(binding.getRoot().getContext().getString(R.string.recharge_input_hint_one));
        requestId.set(DateUtils.currentTime());
        loadRechargeInfo();
    }

    public final ObservableBoolean canSubmit = new ObservableBoolean(false);

    /**
     * The raw text of the amount field, sent unchanged as "money". It is null whenever the field
     * is empty.
     */
    private String amount;

    public final android.databinding.ObservableField<RechargeMo> rechargeInfo = new android.databinding.ObservableField<>();

    public final android.databinding.ObservableField<BankCardMo> bankCard = new android.databinding.ObservableField<>();

    /**
     * The number of the first card in recharge info. It stays null when no card is bound, and that
     * makes onSubmitClick do nothing.
     */
    private String cardNumber;

    /**
     * The sequence number returned by the SMS request. It is null until that request succeeds and
     * is sent along with the recharge.
     */
    private String smsSeq;

    public final android.databinding.ObservableField<String> requestId = new android.databinding.ObservableField<>();

    /**
     * canSubmit becomes true only for amounts of at least 1, so "0.5" gives false and "1" gives
     * true; partial text such as "." counts as 0. Clearing the field resets amount.
     */
    public void onAmountChanged(Editable s) {
        if (s == null || TextUtils.isEmpty(s.toString())) {
            if (canSubmit.get()) {
                canSubmit.set(false);
            }
            amount = null;
        } else {
            amount = s.toString();
            if (FormatUtils.parseAmount(amount)>= 1) {
                if (!canSubmit.get()) {
                    canSubmit.set(true);
                }
            } else {
                if (canSubmit.get()) {
                    canSubmit.set(false);
                }
            }
        }
    }

    public void onSubmitClick(View view) {
        // With no card number, because info has not loaded or the account has no card, the click
        // is ignored without any message.
        if (!TextUtils.isEmpty(cardNumber)) {
            if (TextUtils.isEmpty(binding.smsCodeEdit.getText().toString())) {
                ToastUtils.show(view.getContext().getString(R.string.register_code_hint));
            } else {
                doRecharge();
            }
        }
    }

    public void loadRechargeInfo(){
        ServiceFactory.create(PayService.class).toRecharge().enqueue(new ApiCallback<RechargeMo>() {
            @Override
            public void onSuccess(Call<RechargeMo> call, Response<RechargeMo> response) {
                rechargeInfo.set(response.body());
                // an account without a bound card has no card number to use
                if (rechargeInfo.get().getBankCardList().size() != 0) {
                    // Only the first card in the list is ever used.
                    cardNumber = rechargeInfo.get().getBankCardList().get(0).getCardNumber();
                }
            }

        });
    }

    private void doRecharge() {

        HashMap<String, Object> params = new HashMap<String, Object>();
        // rechargeInfo is non-null here, because cardNumber is only assigned inside a successful
        // load right after rechargeInfo is set.
        params.put("session_id", rechargeInfo.get().getSessionId());
        params.put("money", amount);
        params.put("cardId", cardNumber);
        params.put("SmsCode", binding.smsCodeEdit.getText().toString());
        params.put("smsSeq", smsSeq);
        params.put("ifweb", 1);
        RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_RECHARGE, params, new PayCallBack() {
            @Override
            public void callBack(boolean success) {
                // Reloads whether success is true or false, so the session id and card list are
                // always fresh for the next attempt.
                loadRechargeInfo();
            }
        });
    }

    public void onSmsClick(View v) {
        if(TextUtils.isEmpty(amount)){
            ToastUtils.show("请输入充值金额");
            return;
        }
        // Amounts of 2 or less are refused, so "2" fails and "2.01" passes. This cut-off is
        // separate from the threshold of 1 used for canSubmit.
        if(FormatUtils.parseAmount(amount)<=2){
            ToastUtils.show("充值金额需要大于2元");
            return;
        }
        // There must be a loaded info object with at least one card, since cardNumber is taken
        // from it.
        if(rechargeInfo.get()==null||rechargeInfo.get().getBankCardList().size()==0){
            return;
        }
        Call<RechageCodeMo> call = ServiceFactory.create(PayService.class).sendRechargeSms(cardNumber);
        CallHelper.track(call);
        call.enqueue(new ApiCallback<RechageCodeMo>() {
            @Override
            public void onSuccess(Call<RechageCodeMo> call, Response<RechageCodeMo> response) {
                smsSeq=response.body().getSmsSeq();
                // The countdown starts only after the server accepts the request. The SMS field's
                // hint shows the sequence so the user can match it to the message.
                binding.sendCodeButton.setDuration(180000).start();
                binding.smsCodeEdit.setHint("序号为"+smsSeq);
                ToastUtils.show("验证码发送成功");
            }
        });
    }

}
