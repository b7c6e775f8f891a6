/*
 * Exercises the withdraw screen against the test server. The first test binds a second card, caps
 * an amount at the balance and walks the bank-route pickers, then withdraws 1000 through the
 * gateway. The second raises the balance to 305000 and reads WithdrawAct's private viewModel by
 * reflection. It checks the amount level around 50000 and 200000 and which route each level
 * allows. The third makes lists arrive late or fail, using a socket that drops connections and
 * serverDown. recharge() posts straight to the gateway's recharge page.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rd.gywj.module.account.activity.WithdrawAct;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.network.api.BankService;
import com.rd.gywj.network.api.PayService;
import com.rd.gywj.utils.ToastUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.Test;

import unnamed.AccountWithdrawActBinding;
import unnamed.ServiceFactory;
import unnamed.WithdrawViewModel;

/** Withdraw, and the amount levels and route rules of WithdrawViewModel. */
public class WithdrawTest extends AppTestBase {

    /** Amount (capped at the balance), card picker, bank route pickers, gateway (type 4) lowers the balance. */
    @Test
    public void withdrawByTheBankRouteLowersTheBalance() throws Exception {
        login(USER);
        ServiceFactory.create(BankService.class).addBank2("6222020012345678903").execute();
        final WithdrawAct act = launch(WithdrawAct.class, null);
        waitFor(() -> texts(act).contains("可提现金额 5000.00元"));
        final AccountWithdrawActBinding b = binding(act);
        // Tapping the current card opens the card picker; pick(1) chooses the card bound above.
        withText(b.getRoot(), "中国农业银行 6228480012345678901").performClick();
        pick(1);
        assertTrue(texts(act).contains("中国工商银行 6222020012345678903"));

        // 60000 is above the 5000.00 balance, so the field is rewritten to the balance.
        b.amountInput.setText("60000");
        assertEquals("5000.00", b.amountInput.getText().toString());
        b.amountInput.setText("1000");
        // At 1000 the bank route is accepted and its pickers show after the binding flush; submit
        // is enabled but, with no bank chosen, only toasts.
        b.bankRouteButton.performClick();
        b.executePendingBindings();
        assertTrue(b.bankTypeText.isShown());
        View submit = withText(b.getRoot(), "提现");
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertEquals("请选择开户银行", toast());

        // Pickers go bank, province, city, branch; settle after province and city lets the next
        // list load before it is opened. The chosen values then show joined by newlines.
        b.bankTypeText.performClick();
        pick(0);
        b.provinceText.performClick();
        pick(0);
        settle();
        b.cityText.performClick();
        pick(0);
        settle();
        b.bankAddressText.performClick();
        pick(1);
        assertTrue(texts(act).contains("中国农业银行\n北京\n北京市\n中国农业银行北京朝阳支行"));

        server.setGatewayPaid(true);
        submit.performClick();
        gateway(act);
        // 5000 minus the 1000 withdrawn gives 4000.00.
        waitFor(() -> texts(act).contains("可提现金额 4000.00元"));
        assertEquals("4000.00", ServiceFactory.create(AccountService.class).basic().execute().body().getUseMoney());
    }

    /** Levels (0, 50000] 1, to 200000 3, above 5; above 200000 the bank route with its pickers in order. */
    @Test
    public void amountLevelsAndBankRoute() throws Exception {
        login(USER);
        // 5000 plus 300000 gives 305000, so every amount below stays within the balance.
        recharge("300000");
        final WithdrawAct act = launch(WithdrawAct.class, null);
        waitFor(() -> texts(act).contains("可提现金额 305000.00元"));
        AccountWithdrawActBinding b = binding(act);
        Field f = WithdrawAct.class.getDeclaredField("viewModel");
        f.setAccessible(true);
        WithdrawViewModel vm = (WithdrawViewModel) f.get(act);

        // With no amount yet, clicking the bank route leaves the normal route checked.
        b.bankRouteButton.performClick();
        assertTrue(b.normalRouteButton.isChecked());
        assertFalse(b.bankRouteButton.isChecked());
        // Boundaries are closed at the top: 50000 is level 1, 50000.01 is 3, 200000 still 3,
        // 200000.01 is 5. Only level 5 (i == 3) shows the bank pickers.
        String[] amounts = {"50000", "50000.01", "200000", "200000.01"};
        int[] levels = {1, 3, 3, 5};
        for (int i = 0; i < amounts.length; i++) {
            b.amountInput.setText(amounts[i]);
            assertEquals(amounts[i], levels[i], (int) vm.amountLevel.get());
            b.executePendingBindings();
            assertEquals(amounts[i], i == 3, b.bankTypeText.isShown());
        }
        // At 200000.01 the normal route is refused with the over-balance toast and the bank route
        // stays chosen.
        b.normalRouteButton.performClick();
        assertEquals("提现金额超出可提现余额", toast());
        assertTrue(b.bankRouteButton.isChecked());
        assertFalse(b.normalRouteButton.isChecked());

        // Each picker refuses until the one before it is chosen: province needs the bank, city the
        // province, branch the city; submit also needs the city.
        b.provinceText.performClick();
        assertEquals("请选择开户银行", toast());
        b.bankTypeText.performClick();
        pick(0);
        b.cityText.performClick();
        assertEquals("请选择开户省份", toast());
        b.provinceText.performClick();
        pick(0);
        settle();
        b.bankAddressText.performClick();
        assertEquals("请选择开户城市", toast());
        withText(b.getRoot(), "提现").performClick();
        assertEquals("请选择开户城市", toast());
    }

    /** An amount typed before the cash info answers; a cleared amount; city and branch before their lists load. */
    @Test
    public void inputBeforeTheListsLoad() throws Exception {
        login(USER);
        // Port 0 takes a free loopback port; nothing accepts yet, so the screen's request hangs
        // and the amount is typed before the cash info answers.
        try (ServerSocket slow = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // Sets gywj.server to the slow socket's address and port before launching the screen.
            System.setProperty("gywj.server", "http://" + slow.getInetAddress().getHostAddress() + ":" + slow.getLocalPort() + "/");
            final WithdrawAct early = launch(WithdrawAct.class, null);
            ((AccountWithdrawActBinding) binding(early)).amountInput.setText("100");
            // then the cash info fails, which closes the screen
            new Thread(() -> {
                // Accepts and closes every connection so the pending request fails; the loop ends
                // only when accept throws after try-with-resources closes the socket.
                try {
                    while (true) slow.accept().close();
                } catch (IOException closed) {
                }
            }).start();
            waitFor(early::isFinishing);
        }
        // Done after the slow socket is closed and before the next launch.
        serverDown(false);

        final WithdrawAct act = launch(WithdrawAct.class, null);
        waitFor(() -> texts(act).contains("可提现金额 5000.00元"));
        AccountWithdrawActBinding b = binding(act);
        // An amount typed and then cleared leaves none, so the bank route is refused and the
        // normal route stays checked.
        b.amountInput.setText("1000");
        b.amountInput.setText("");
        b.bankRouteButton.performClick();
        assertTrue(b.normalRouteButton.isChecked());

        b.amountInput.setText("1000");
        b.bankRouteButton.performClick();
        b.bankTypeText.performClick();
        pick(0);
        // The province is picked while the server is down, so the city picker asks for a province
        // first.
        serverDown(true);
        b.provinceText.performClick();
        pick(0);
        settle();
        b.cityText.performClick();
        assertEquals("请先选择开户省份", toast());
        // With the server up again the cities load after a repick; it goes down again before the
        // branch list, so the branch picker toasts.
        serverDown(false);
        b.provinceText.performClick();
        pick(0);
        settle();
        serverDown(true);
        b.cityText.performClick();
        pick(0);
        settle();
        b.bankAddressText.performClick();
        assertEquals("请输入正确的开户支行", toast());
    }

    /** Raises the balance of the user logged in last through the gateway's recharge page. */
    private void recharge(String money) throws Exception {
        // Sending the recharge SMS first gives lastSmsCode(USER) a code to post; the card is
        // USER's bound card.
        ServiceFactory.create(PayService.class).sendRechargeSms("6228480012345678901").execute();
        server.setGatewayPaid(true);
        URLConnection c = new URL(server.getBaseUrl() + "account/doRecharge.html").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The token comes from ToastUtils.buildParams(null), so the gateway applies the
            // recharge to the user it names.
            out.write(("money=" + money + "&cardId=6228480012345678901&SmsCode=" + server.lastSmsCode(USER)
                    + "&token=" + ToastUtils.buildParams(null).get("token")).getBytes("UTF-8"));
        }
        // The gateway page says RESULT:SUCCESS only when paid and the recharge went through.
        assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("RESULT:SUCCESS"));
        // Resets the paid flag, so later gateway steps stay unpaid unless a test sets it again.
        server.setGatewayPaid(false);
    }
}
