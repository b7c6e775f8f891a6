/*
 * Provides the click handlers for a security-settings screen. Every handler that needs personInfo
 * does nothing while it is null, and this class never sets it, so the caller must fill it.
 * showPopup builds a new MenuPopupWindow on each call, with the listener given to the constructor,
 * and shows it at the bottom of the root view. The payment-account and add-bank handlers build a
 * ToPaymentMo from the same three fields but react to opposite results of toPayment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.rd.gywj.module.account.activity.AddBankAct;
import com.rd.gywj.module.account.activity.PaymentAccountAct;
import com.rd.gywj.module.account.activity.PwdManageAct;
import com.rd.gywj.module.account.model.PersonInfoMo;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.payment.ToPaymentCheck;
import com.rd.gywj.payment.ToPaymentMo;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.ToastUtils;
import com.rd.gywj.view.MenuPopupWindow;

public class SecurityMenu {

    /**
     * The field is final, but its value is set from outside. Until that happens, the password,
     * payment-account and add-bank clicks are ignored.
     */
    public final ObservableField<PersonInfoMo> personInfo = new ObservableField<>();

    private View.OnClickListener popupClickListener;
    public MenuPopupWindow popup ;
    public SecurityMenu(View.OnClickListener popupClickListener) {
        this.popupClickListener = popupClickListener;
    }

    public void showPopup(View view){
        Context context = view.getContext();
        // Each call replaces popup with a new window, so the field refers only to the most recent
        // one.
        popup = new MenuPopupWindow(context, popupClickListener);
        popup.showAtLocation(view.getRootView(), Gravity.BOTTOM, 0, 0);
    }
    public void onEmailClick(View view) {
        // Only shows a toast, with no navigation.
        Toast.makeText(view.getContext(), "邮箱click事件", Toast.LENGTH_SHORT).show();
    }

    public void onPwdManageClick(View view) {
        if (personInfo.get() != null) {
            Intent it = new Intent();
            // The pay-password status is passed as the raw value from personInfo, not converted to
            // a boolean.
            it.putExtra("hasSetPayPwd", personInfo.get().getHasSetPayPwd());
            ActivityUtils.startActivity(PwdManageAct.class, it);
        }
    }

    public void onPaymentAccountClick(View view) {
        if (personInfo.get() != null) {
            ToPaymentMo toPaymentMo = new ToPaymentMo();
            toPaymentMo.setRealNameStatus(personInfo.get().getRealnameStatus() == 1);
            toPaymentMo.setBankCardCount(personInfo.get().getBankNum());
            toPaymentMo.setTppStatus(personInfo.get().getTppStatus());
            // The payment-account screen opens only when toPayment returns false, the reverse of
            // onAddBankClick. The last argument here is false.
            if (!RDPayment.getInstance().getPayController().toPayment(PayController.TPYE_REGISTER, toPaymentMo,new ToPaymentCheck(null),false)) {
                ActivityUtils.startActivity(PaymentAccountAct.class);
            }
        }
    }

    public void onAddBankClick(View view) {
        if (personInfo.get() != null) {
            ToPaymentMo toPaymentMo = new ToPaymentMo();
            toPaymentMo.setRealNameStatus(personInfo.get().getRealnameStatus() == 1);//身份状态，未认证：0, 认证：1
            toPaymentMo.setBankCardCount(personInfo.get().getBankNum());//绑卡数量
            toPaymentMo.setTppStatus(personInfo.get().getTppStatus());//渠道开户状态

            // The add-bank screen opens only when toPayment returns true for the bind-card code.
            if (RDPayment.getInstance().getPayController().toPayment(PayController.TPYE_BINDCARD, toPaymentMo,new ToPaymentCheck(null),true)) {
                ActivityUtils.startActivity(AddBankAct.class);
            }
        }
    }

    public void onSecurityExitClick(View view) {
        // Logging out is handled entirely by ToastUtils.logout.
        ToastUtils.logout();
    }
}
