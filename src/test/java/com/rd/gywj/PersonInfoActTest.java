/*
 * Uses NEW_USER to verify their real name through the payment account form, then checks that the
 * info screen shows the result and that password management offers to set a pay password. It then
 * switches to USER, who is already verified: the real-name entry does nothing, the password screen
 * gets hasSetPayPwd 1, and log out clears the cached token and returns to the main tabs.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rd.gywj.module.account.activity.PaymentAccountAct;
import com.rd.gywj.module.account.activity.PersonInfoAct;
import com.rd.gywj.module.account.activity.PwdManageAct;
import com.rd.gywj.module.account.activity.SetPayPwdAct;
import com.rd.gywj.module.main.activity.MainTabAct;
import com.rd.gywj.module.user.model.OauthTokenMo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.CacheManager;

/** Personal info menu: security info, payment account, add card, password screens, log out. */
public class PersonInfoActTest extends AppTestBase {

    @Test
    public void menuShowsSecurityInfoOpensItsScreensAndLogsOut() throws Exception {
        login(NEW_USER);
        final PersonInfoAct lisi = launch(PersonInfoAct.class, null);
        waitFor(() -> texts(lisi).contains("实名认证：未认证"));
        withText(lisi, "实名认证").performClick();
        PaymentAccountAct form = next();
        // The gateway is marked paid so that the real-name form completes and adds a card.
        server.setGatewayPaid(true);
        realName(form);
        // back returns the form's result to the info screen, which then reloads the account state.
        back(lisi, form, false);
        waitFor(() -> texts(lisi).contains("实名认证：已认证\n银行卡：1张"));
        withText(lisi, "密码管理").performClick();
        PwdManageAct pwdLisi = next();
        settle();
        withText(pwdLisi, "设置支付密码").performClick();
        // NEW_USER has no pay password yet, so the entry reads 设置支付密码 and opens SetPayPwdAct.
        assertEquals(SetPayPwdAct.class.getName(), nextStarted());

        login(USER);
        final PersonInfoAct act = launch(PersonInfoAct.class, null);
        waitFor(() -> texts(act).contains("13800138000\n实名认证：已认证\n银行卡：1张"));
        withText(act, "实名认证").performClick();
        // For a verified user, tapping real name starts no activity.
        assertNull(nextStarted());
        withText(act, "密码管理").performClick();
        Intent pwd = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PwdManageAct.class.getName(), pwd.getComponent().getClassName());
        assertEquals(1, pwd.getIntExtra("hasSetPayPwd", 0));

        withText(act, "退出登录").performClick();
        // Log out removes the cached OauthTokenMo, which is how the session is dropped.
        assertNull(CacheManager.getInstance().get(OauthTokenMo.class));
        assertEquals(MainTabAct.class.getName(), nextStarted());
    }
}
