/*
 * Checks the pay-password reset screen. open() logs in USER and waits for the phone number to
 * show; it must run before submit(), which uses act and form. submit() fills ID card tail, SMS
 * code, password and repeat, then presses confirm. One test shows the server refusing values that
 * are not the ID tail and then resets with the sent code. The other walks the screen's checks and
 * then a wrong code.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.rd.gywj.module.account.activity.ResetPayPwdAct;
import com.rd.gywj.network.api.AccountService;

import org.junit.Test;

import unnamed.AccountResetPayPwdActBinding;
import unnamed.ServiceFactory;

/** Reset the pay password with the ID card tail and an SMS code. */
public class ResetPayPwdActTest extends AppTestBase {

    private ResetPayPwdAct act;
    private AccountResetPayPwdActBinding form;

    private void open() throws Exception {
        login(USER);
        act = launch(ResetPayPwdAct.class, null);
        form = binding(act);
        waitFor(() -> texts(act).contains("13800138000"));
    }

    /**
     * in needs at least four entries; extra ones are ignored, so a case row with its expected
     * toast at index 4 can be passed whole.
     */
    private void submit(String... in) {
        form.cardNumberEdit.setText(in[0]);
        form.smsCodeEdit.setText(in[1]);
        form.passwordEdit.setText(in[2]);
        form.passwordAgainEdit.setText(in[3]);
        withText(act, "确定").performClick();
    }

    @Test
    public void resetsWithTheSmsCode() throws Exception {
        open();
        withText(act, "获取验证码").performClick();
        waitFor(() -> "验证码已发送".equals(toast()));
        for (String notIdCard : new String[]{"13800138000", USER}) {
            // The phone number and the username stand in for the ID tail; the server answers HTTP
            // 400 even with the valid code.
            assertEquals(400, ServiceFactory.create(AccountService.class).resetPayPwd(notIdCard, "654321", server.lastSmsCode(USER)).execute().code());
        }
        submit("114564", server.lastSmsCode(USER), "654321", "654321");
        waitFor(act::isFinishing);
        assertEquals("重置成功", toast());
    }

    /** The reset form's checks in order (ID tail, code, length, repeat), then the server's code check. */
    @Test
    public void formChecksEachFieldInOrderAndTheServerChecksTheCode() throws Exception {
        open();
        // Rows fail at one field each, in the order the form checks them; "11456" is one character
        // short of a valid tail, and "123" too short for a code.
        String[][] cases = {{"", "", "", "", "请输入正确的身份证号"}, {"11456", "123456", "654321", "654321", "请输入正确的身份证号"},
                {"114564", "", "", "", "请输入验证码"}, {"114564", "123", "", "", "验证码格式不正确"},
                {"114564", "123456", "", "", "请输入6位数字支付密码"}, {"114564", "123456", "65432", "", "请确认支付密码"},
                {"114564", "123456", "654321", "", "请再次输入6位数字支付密码"},
                {"114564", "123456", "654321", "654312", "两次输入的密码不一致"}};
        for (String[] c : cases) {
            submit(c);
            assertEquals(c[4], toast());
        }
        // Every field passes on the screen, but "123456" is not the sent code, so the server's
        // rejection is toasted and the screen stays open.
        submit("114564", "123456", "654321", "654321");
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(act.isFinishing());
    }
}
