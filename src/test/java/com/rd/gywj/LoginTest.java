/*
 * Taps the log-in button with empty fields, then with a wrong password, then with the right one.
 * Only the last attempt must close the screen and leave a session that AccountService calls can
 * use.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.rd.gywj.module.user.activity.LoginAct;
import com.rd.gywj.network.api.AccountService;

import org.junit.Test;

import unnamed.ServiceFactory;

/** Log-in rejects empty fields and a wrong password; a good one gives the session the account uses. */
public class LoginTest extends AppTestBase {

    @Test
    public void logsInWithNameAndPassword() throws Exception {
        LoginAct act = launch(LoginAct.class, null);
        EditText user = act.findViewById(R.id.login_user);
        EditText pwd = act.findViewById(R.id.login_pwd);
        // Empty fields are rejected at once with a toast, before any request is made.
        act.findViewById(R.id.login_btn).performClick();
        assertEquals("请输入用户名和密码", toast());

        user.setText(USER);
        pwd.setText("wrong123");
        act.findViewById(R.id.login_btn).performClick();
        // A wrong password comes back from the server, so the test waits for its toast instead of
        // reading it at once.
        waitFor(() -> "用户名或密码错误".equals(toast()));
        assertFalse(act.isFinishing());

        pwd.setText(PASSWORD);
        act.findViewById(R.id.login_btn).performClick();
        waitFor(act::isFinishing);
        assertTrue(MyApplication.getInstance().isLoggedIn());
        // This call succeeds only with the session saved by the log-in, and USER's balance is
        // 5000.00.
        assertEquals("5000.00", ServiceFactory.create(AccountService.class).basic().execute().body().getUseMoney());
    }
}
