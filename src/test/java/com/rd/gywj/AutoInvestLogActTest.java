/*
 * Checks that demo2018's log lists two tenders, each as name, amount and date, and that lisi2018
 * gets the empty prompt; each user gets a fresh activity after logging in.
 */
package com.rd.gywj;

import com.rd.gywj.module.account.activity.AutoInvestLogAct;

import org.junit.Test;

/** The auto-invest log lists the user's auto tenders, or the empty prompt. */
public class AutoInvestLogActTest extends AppTestBase {

    @Test
    public void listsAutoTendersOrTheEmptyPrompt() throws Exception {
        login(USER);
        final AutoInvestLogAct act = launch(AutoInvestLogAct.class, null);
        waitFor(() -> texts(act).contains("稳盈宝 1号\n1000.00\n2018-05-22")
                && texts(act).contains("季季盈 3号\n2000.00\n2018-05-10"));

        login(NEW_USER);
        final AutoInvestLogAct empty = launch(AutoInvestLogAct.class, null);
        waitFor(() -> texts(empty).contains("暂无投资记录"));
    }
}
