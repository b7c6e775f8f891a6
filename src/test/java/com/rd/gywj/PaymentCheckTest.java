/*
 * Checks the payment prerequisites. Adding a card asks an unverified user to verify their real
 * name, and offers a user who has a card the card list. PayController.toPayment is run over a
 * table of business types and account states: a ToPaymentCheck subclass records the prompt code
 * and value it receives instead of showing anything. The real ToPaymentCheck is then called with
 * codes 3, 4 and 2, and each prompt is checked to lead to its screen or toast.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.rd.gywj.module.account.activity.AddBankAct;
import com.rd.gywj.module.account.activity.BankCardListAct;
import com.rd.gywj.module.account.activity.PaymentAccountAct;
import com.rd.gywj.module.account.activity.PersonInfoAct;
import com.rd.gywj.module.account.activity.SetPayPwdAct;
import com.rd.gywj.module.more.activity.MsgManageAct;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.payment.ToPaymentCheck;
import com.rd.gywj.payment.ToPaymentMo;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * confirm idles the main looper around the dialog click, because both showing the dialog and
 * starting the next activity are posted.
 */
public class PaymentCheckTest extends AppTestBase {

    /** Adding a card first asks for the real name, and offers a user with a card the card list. */
    @Test
    public void addCardChecksRealNameAndExistingCard() throws Exception {
        login(NEW_USER);
        PersonInfoAct info = launch(PersonInfoAct.class, null);
        waitFor(() -> texts(info).contains("139"));
        // The third TextView on the info screen is the add-card entry.
        all(info.getWindow().getDecorView(), TextView.class).get(2).performClick();
        assertEquals(PaymentAccountAct.class.getName(), confirm("您还未实名认证，是否立即认证？"));

        login(USER);
        PersonInfoAct other = launch(PersonInfoAct.class, null);
        // The screen must show USER's phone number before the tap, so its data has loaded.
        waitFor(() -> texts(other).contains("138"));
        all(other.getWindow().getDecorView(), TextView.class).get(2).performClick();
        assertEquals(BankCardListAct.class.getName(), confirm("您已绑定银行卡，是否查看？"));
    }

    /** toPayment for each type and account state: the answer and the prompt code; the prompts open the fixing screen. */
    @Test
    public void toPaymentRules() throws Exception {
        // type, real name, tpp, cards, pay pwd, authorised, show tip -> passes, prompt code
        int[][] rules = {
            {1, 1, 1, 1, 0, 0, 1, 1, 0}, {1, 1, 0, 1, 0, 0, 1, 0, 1}, {1, 0, 1, 1, 0, 0, 0, 0, 0},
            {3, 1, 1, 0, 0, 0, 1, 0, 3}, {2, 0, 0, 0, 0, 1, 1, 1, 0}, {2, 0, 0, 0, 0, 0, 1, 0, 2},
            {4, 1, 1, 1, 1, 0, 1, 1, 0}, {4, 1, 1, 1, 0, 0, 1, 0, 4}, {4, 0, 0, 1, 1, 0, 1, 0, 1},
            {5, 0, 0, 0, 1, 0, 1, 1, 0}, {5, 1, 1, 1, 0, 1, 1, 0, 4}, {6, 0, 0, 0, 0, 0, 0, 0, 0},
            {6, 0, 0, 0, 0, 1, 1, 0, 4}, {7, 1, 1, 1, 0, 0, 1, 0, 5}, {7, 0, 0, 0, 0, 0, 1, 0, 1}, {7, 1, 1, 0, 0, 0, 1, 1, 0},
            {8, 1, 1, 1, 1, 1, 1, 0, 0}, {9, 1, 1, 1, 1, 1, 1, 0, 0}, {16, 1, 1, 1, 1, 1, 1, 0, 0},
            {17, 1, 1, 1, 0, 0, 1, 1, 0}, {17, 0, 0, 0, 0, 0, 1, 0, 1}, {18, 0, 0, 0, 0, 0, 1, 1, 0},
            {19, 0, 0, 0, 0, 0, 1, 1, 0}};
        // The same controller is used for every row, so a row's result depends only on the
        // ToPaymentMo built for it.
        PayController pay = RDPayment.getInstance().getPayController();
        for (int[] r : rules) {
            ToPaymentMo mo = new ToPaymentMo();
            mo.setRealNameStatus(r[1] == 1);
            mo.setTppStatus(r[2]);
            mo.setBankCardCount(r[3]);
            mo.setHasSetPayPwd(r[4] == 1);
            mo.setAuthorize(r[5] == 1);
            // The authorise type is always "1". It is the value expected back when the prompt code
            // is 2.
            mo.setAuthorizeType("1");
            // seen starts as "0" and null, so a row where check is never called reads as prompt
            // code 0.
            final String[] seen = {"0", null};
            boolean passes = pay.toPayment(r[0], mo, new ToPaymentCheck(null) {
                @Override
                public void check(int type, String value) {
                    seen[0] = String.valueOf(type);
                    seen[1] = value;
                }
            }, r[6] == 1);
            // Example: row {2,0,0,0,0,0,1,0,2} is not authorised, so toPayment returns false and
            // calls check(2, "1"). That compares "0/2" with "0/2".
            assertEquals("type " + r[0], r[7] + "/" + r[8], (passes ? 1 : 0) + "/" + seen[0]);
            assertEquals(r[8] == 2 ? "1" : null, seen[1]);
        }

        // The prompts below are raised while this activity is in the foreground.
        launch(MsgManageAct.class, null);
        ToPaymentCheck check = new ToPaymentCheck(null);
        // Code 3 asks for a bank card. Confirming starts AddBankAct.
        check.check(3, null);
        assertEquals(AddBankAct.class.getName(), confirm("您还未绑定银行卡，是否立即绑定？"));
        check.check(4, null);
        assertEquals(SetPayPwdAct.class.getName(), confirm("您还未设置交易密码，是否立即设置？"));
        // Code 2 with value "1" gives a toast, not a dialog.
        check.check(2, "1");
        assertEquals("您还未完成授权，请先授权", toast());
    }

    /**
     * This reads the latest AlertDialog, checks its message, taps its positive button and returns
     * the class name of the activity that was started.
     */
    private String confirm(String message) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted();
    }
}
