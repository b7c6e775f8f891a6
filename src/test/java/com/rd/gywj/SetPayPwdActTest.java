/*
 * Tests setting a first pay password for NEW_USER. A matching six-digit pair closes the screen
 * with RESULT_OK and isSetPayPwd true in the result intent. The server's security info then
 * reports hasSetPayPwd 1. Each invalid pair gives its own toast, leaves the screen open and leaves
 * the flag at 0.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.rd.gywj.module.account.activity.SetPayPwdAct;
import com.rd.gywj.network.api.AccountService;

import org.junit.Test;

import unnamed.AccountSetPayPwdActBinding;
import unnamed.ServiceFactory;

/** Set a first pay password; the screen reports isSetPayPwd back and the server has it. */
public class SetPayPwdActTest extends AppTestBase {

    private SetPayPwdAct act;
    private AccountSetPayPwdActBinding form;

    private void open() throws Exception {
        login(NEW_USER);
        act = launch(SetPayPwdAct.class, null);
        form = binding(act);
    }

    private void submit(String pwd, String again) {
        form.passwordEdit.setText(pwd);
        form.passwordAgainEdit.setText(again);
        withText(act, "确定").performClick();
    }

    /**
     * Reads the flag straight from the server's security info, so the check does not rest on what
     * the screen shows.
     */
    private int hasSetPayPwd() throws Exception {
        return ServiceFactory.create(AccountService.class).securityInfo().execute().body().getHasSetPayPwd();
    }

    @Test
    public void setsThePayPasswordAndReportsItBack() throws Exception {
        open();
        submit("246810", "246810");
        waitFor(act::isFinishing);
        assertEquals("设置成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertTrue(shadowOf(act).getResultIntent().getBooleanExtra("isSetPayPwd", false));
        assertEquals(1, hasSetPayPwd());
    }

    /** The set form's checks (empty, length, repeat empty, repeat mismatch), first failure only. */
    @Test
    public void formRejectsEmptyShortAndUnrepeatedPasswords() throws Exception {
        open();
        // Each row is password, repeat and expected toast; only the first failing check is shown.
        String[][] cases = {{"", "", "请输入6位数字支付密码"}, {"12345", "12345", "请确认支付密码"},
                {"123456", "", "请再次输入6位数字支付密码"}, {"123456", "123465", "两次输入的密码不一致"}};
        for (String[] c : cases) {
            submit(c[0], c[1]);
            assertEquals(c[2], toast());
        }
        // Lets any pending request finish before asserting, so a save that arrives late would
        // still fail the test.
        settle();
        assertFalse(act.isFinishing());
        assertEquals(0, hasSetPayPwd());
    }
}
