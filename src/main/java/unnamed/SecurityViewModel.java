/*
 * Backs the security settings screen. loadSecurityInfo stores the account's security info in
 * personInfo and in the cache, and both pay-password actions do nothing until it arrives.
 * onPayPwdClick builds a ToPaymentMo from that info and asks the payment controller whether to go
 * on. If so, it either shows an SMS verification dialog, when a pay password already exists, or
 * starts the third-party modify flow directly. onSetPayPwdClick routes to real-name verification,
 * the modify screen or the set screen. onActivityResult reads the set screen's result into
 * payPwdSet.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.rd.gywj.R;
import com.rd.gywj.module.account.activity.ModfiyLoginPwdAct;
import com.rd.gywj.module.account.activity.ModfiyPayPwdAct;
import com.rd.gywj.module.account.activity.PaymentAccountAct;
import com.rd.gywj.module.account.activity.SetPayPwdAct;
import com.rd.gywj.module.account.model.PersonInfoMo;
import com.rd.gywj.module.gesturelock.activity.LockModifyPwdAct;
import com.rd.gywj.module.user.model.OauthTokenMo;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.network.api.UserService;
import com.rd.gywj.network.entity.HttpResult;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.payment.ToPaymentCheck;
import com.rd.gywj.payment.ToPaymentMo;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.DialogUtils;
import com.rd.gywj.utils.ToastUtils;
import com.rd.gywj.view.TimeButton;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class SecurityViewModel {

    /**
     * The caller supplies the starting value, and 1 is treated as a pay password already being
     * set.
     */
    public SecurityViewModel(int payPwdSet) {
        this.payPwdSet.set(payPwdSet);
    }

    /**
     * Kept in a field so the dialog's click listeners can look up its views and dismiss it when
     * they run later.
     */
    private Dialog payPwdDialog;
    public android.databinding.ObservableField<Integer> payPwdSet = new android.databinding.ObservableField<>();

    /**
     * Null until loadSecurityInfo succeeds, and until then both pay-password clicks do nothing.
     */
    private PersonInfoMo personInfo = null;


    public void loadSecurityInfo() {
        Call<PersonInfoMo> call = ServiceFactory.create(AccountService.class).securityInfo();
        CallHelper.track(call);
        call.enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                personInfo = response.body();
                CacheManager.getInstance().put(PersonInfoMo.class, response.body());
            }
        });
    }

    public void onModifyLoginPwdClick(View view) {
        ActivityUtils.startActivity(ModfiyLoginPwdAct.class);
    }

    public void onPayPwdClick(View view) {
        if (personInfo != null) {
            final ToPaymentMo paymentMo = new ToPaymentMo();
            // Integer status flags become booleans, with 1 meaning true.
            paymentMo.setRealNameStatus(personInfo.getRealnameStatus() == 1);
            paymentMo.setBankCardCount(personInfo.getBankNum());
            paymentMo.setHasSetPayPwd(personInfo.getHasSetPayPwd() == 1);
            paymentMo.setTppStatus(personInfo.getTppStatus());
            // The dialog is only built, and the flow only started, when toPayment returns true.
            if (RDPayment.getInstance().getPayController().toPayment(PayController.TPYE_THIRD_MODIFY, paymentMo, new ToPaymentCheck(null), true)) {

                payPwdDialog = DialogUtils.createPayPwdDialog(view.getContext(), personInfo.getPhone(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The SMS code is read from the dialog's ed_paypwd field at the moment
                        // confirm is clicked.
                        String smsCode = ((EditText) payPwdDialog.getWindow().findViewById(R.id.ed_paypwd)).getText().toString().trim();
                        if (TextUtils.isEmpty(smsCode)) {
                            ToastUtils.show("请输入验证码");

                        } else {
                            Call<HttpResult> call = ServiceFactory.create(UserService.class).checkPwdCode(
                                    CacheManager.getInstance().get(OauthTokenMo.class).getUsername(), smsCode);
                            CallHelper.track(call);
                            call.enqueue(new ApiCallback<HttpResult>() {
                                @Override
                                public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                                    // Only once the code is verified is the dialog dismissed and
                                    // the modify flow started. ufxPwdSet "1" is sent because this
                                    // dialog path means a pay password exists.
                                    payPwdDialog.dismiss();
                                    HashMap<String, Object> params = new HashMap<String, Object>();
                                    if (paymentMo.isHasSetPayPwd()) {
                                        params.put("ufxPwdSet", "1");
                                    }
                                    RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_THIRD_MODIFY, params, null);
                                }
                            });
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cancel listener closes the dialog and makes no request.
                        payPwdDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Call<HttpResult> call = ServiceFactory.create(AccountService.class).getResetPaypwdCode();
                        CallHelper.track(call);
                        call.enqueue(new ApiCallback<HttpResult>() {
                            @Override
                            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                                ToastUtils.show("验证码发送成功");
                                // The countdown button is found inside the dialog's window and
                                // started only after the code request succeeds.
                                TimeButton smsCodeBtn = payPwdDialog.getWindow().findViewById(R.id.tv_forgetpwd);
                                smsCodeBtn.setDuration(180000);
                                smsCodeBtn.start();
                            }
                        });
                    }
                });
                // An existing pay password needs SMS verification through the dialog. Otherwise
                // the flow starts at once with empty params, and the dialog is built but never
                // shown.
                if (paymentMo.isHasSetPayPwd()) {
                    payPwdDialog.show();
                } else {
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    if (paymentMo.isHasSetPayPwd()) {
                        params.put("ufxPwdSet", "1");
                    }
                    RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_THIRD_MODIFY, params, null);
                }
            }
        }

    }

    public void onSetPayPwdClick(View view) {
        if (this.personInfo != null) {
            // Without real-name status 1, the user is sent to PaymentAccountAct first.
            if (personInfo.getRealnameStatus() != 1) {
                ToastUtils.show("请先实名认证");
                ActivityUtils.startActivity(PaymentAccountAct.class);
            } else {
                // A value of 1 opens the modify screen. Anything else opens the set screen for a
                // result, which onActivityResult then reads.
                if (payPwdSet.get() == 1) {
                    ActivityUtils.startActivity(ModfiyPayPwdAct.class);
                } else {
                    ActivityUtils.startActivityForResult(ActivityUtils.getCurrentActivity(), SetPayPwdAct.class, REQUEST_SETPAYPWD);
                }
            }
        }
    }

    public void onLockPwdClick(View view) {
        ActivityUtils.startActivity(LockModifyPwdAct.class);
    }

    /**
     * This request code links the startActivityForResult call to the check in onActivityResult.
     */
    private static final int REQUEST_SETPAYPWD = 32;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results are ignored. An OK result must carry data;
        // SetPayPwdViewModel sends isSetPayPwd as true.
        if (requestCode == REQUEST_SETPAYPWD && resultCode == Activity.RESULT_OK) {
            if (data.getBooleanExtra("isSetPayPwd", false)) {
                payPwdSet.set(1);
            } else {
                payPwdSet.set(0);
            }
        }
    }

}
