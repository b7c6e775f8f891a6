/*
 * Goes through password management for USER, who has a pay password, and for NEW_USER, who has
 * none. USER's entries open their screens, and recovering the pay password goes through a dialog
 * that checks an SMS code and then opens the gateway's pay password page. For NEW_USER, setting a
 * pay password first asks for real name verification. After verifying, a SetPayPwdAct result with
 * isSetPayPwd true must turn the entry into 修改支付密码.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.rd.gywj.module.account.activity.ModfiyLoginPwdAct;
import com.rd.gywj.module.account.activity.ModfiyPayPwdAct;
import com.rd.gywj.module.account.activity.PaymentAccountAct;
import com.rd.gywj.module.account.activity.PwdManageAct;
import com.rd.gywj.module.account.activity.SetPayPwdAct;
import com.rd.gywj.module.gesturelock.activity.LockModifyPwdAct;
import com.rd.gywj.module.more.activity.RDWebViewAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Password management: its screens, pay password via SMS to the gateway (type 17), set pay password. */
public class PwdManageActTest extends AppTestBase {

    /**
     * Reading the started intent takes it off the queue, so each call sees only the most recent
     * start.
     */
    private Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void opensPasswordScreensSendsSmsCheckedPayPwdToGatewayAndSetsPayPwd() throws Exception {
        login(USER);
        // hasSetPayPwd 1 makes the screen show the modify entries and the recover entry.
        PwdManageAct act = launch(PwdManageAct.class, new Intent().putExtra("hasSetPayPwd", 1));
        settle();
        withText(act, "修改登录密码").performClick();
        assertEquals(ModfiyLoginPwdAct.class.getName(), nextStarted());
        withText(act, "修改手势密码").performClick();
        assertEquals(LockModifyPwdAct.class.getName(), nextStarted());
        withText(act, "修改支付密码").performClick();
        assertEquals(ModfiyPayPwdAct.class.getName(), nextStarted());

        withText(act, "找回支付密码").performClick();
        settle();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Button confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        confirm.performClick();
        // Confirming with an empty code is refused with a toast, and the dialog stays open.
        assertEquals("请输入验证码", toast());
        // tv_forgetpwd asks the server to send the SMS. The code it sent is then read from the
        // server and typed into ed_paypwd.
        dialog.findViewById(R.id.tv_forgetpwd).performClick();
        waitFor(() -> "验证码发送成功".equals(toast()));
        ((EditText) dialog.findViewById(R.id.ed_paypwd)).setText(server.lastSmsCode(USER));
        confirm.performClick();
        // A correct code closes the dialog and starts the web page.
        waitFor(() -> !dialog.isShowing());
        Intent web = started();
        assertEquals(RDWebViewAct.class.getName(), web.getComponent().getClassName());
        assertEquals("开通第三方账户", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/paypwd/ufxPayPwd.html"));
        // The gateway URL and the ufxPwdSet=1 parameter are passed as extras of RDWebViewAct.
        assertTrue(web.getStringExtra("params").contains("ufxPwdSet=1"));

        login(NEW_USER);
        // hasSetPayPwd 0 shows 设置支付密码 instead of the modify entries.
        final PwdManageAct lisi = launch(PwdManageAct.class, new Intent().putExtra("hasSetPayPwd", 0));
        settle();
        withText(lisi, "设置支付密码").performClick();
        assertEquals("请先实名认证", toast());
        // Without real name verification, the tap shows a toast and also opens PaymentAccountAct.
        PaymentAccountAct form = next();
        server.setGatewayPaid(true);
        realName(form);
        back(lisi, form, false);
        settle();
        withText(lisi, "设置支付密码").performClick();
        Intent set = started();
        assertEquals(SetPayPwdAct.class.getName(), set.getComponent().getClassName());
        // The result is handed back by hand with isSetPayPwd true, and the screen relabels its
        // entry from that.
        shadowOf(lisi).receiveResult(set, Activity.RESULT_OK, new Intent().putExtra("isSetPayPwd", true));
        waitFor(() -> withText(lisi, "修改支付密码") != null);
    }
}
