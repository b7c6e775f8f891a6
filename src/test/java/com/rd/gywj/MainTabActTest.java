/*
 * Launches the main tabs logged out: home loads, the product tab shows its list, and the account
 * tab starts LoginAct instead of showing the account.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;

import com.rd.gywj.module.main.activity.MainTabAct;
import com.rd.gywj.module.user.activity.LoginAct;

import org.junit.Test;

/** The launcher's tabs home, products and account (log-in first). */
public class MainTabActTest extends AppTestBase {

    @Test
    public void tabsShowHomeProductsAndAskForLogInBeforeAccount() throws Exception {
        final MainTabAct main = launch(MainTabAct.class, null);
        waitFor(() -> texts(main).contains("稳盈宝 1号"));

        main.findViewById(R.id.tab_product).performClick();
        // Both a rate and the bond transfer entry must appear, so the test waits until the product
        // tab's list has loaded.
        waitFor(() -> texts(main).contains("9.00%") && texts(main).contains("稳盈宝债权转让"));

        main.findViewById(R.id.tab_account).performClick();
        // No user is logged in, so the account tab starts the log-in screen.
        assertEquals(LoginAct.class.getName(), nextStarted());
    }
}
