/*
 * Opens the recharge screen for USER and checks the amount and SMS-code checks by their toasts. It
 * then sends a code and pays through the gateway. The balance of 5000.00 shown twice must become
 * 5100.00 on screen and on the server.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rd.gywj.module.account.activity.RechargeTransferAct;
import com.rd.gywj.network.api.AccountService;

import org.junit.Test;

import unnamed.AccountRechargeActBinding;
import unnamed.ServiceFactory;

/** Recharge with amount and SMS code through the gateway (type 3) raises the balance; transfer info shows it. */
public class RechargeTest extends AppTestBase {

    @Test
    public void rechargeWithSmsCodeRaisesTheBalance() throws Exception {
        login(USER);
        final RechargeTransferAct act = launch(RechargeTransferAct.class, null);
        // Three pieces from the split means the balance text appears twice; default split drops a
        // trailing empty piece, so this holds while neither match ends the text.
        waitFor(() -> texts(act).contains("中国农业银行 6228480012345678901") && texts(act).split("可用余额 5000.00元").length == 3);
        AccountRechargeActBinding binding = binding(act);

        binding.amountEdit.setText("2");
        binding.sendCodeButton.performClick();
        assertEquals("充值金额需要大于2元", toast());
        // "." is not a number above 2, so it gets the same toast as "2" rather than the
        // empty-amount one.
        binding.amountEdit.setText(".");
        binding.sendCodeButton.performClick();
        assertEquals("充值金额需要大于2元", toast());
        // Typing and then clearing reaches the empty case, which has its own toast.
        binding.amountEdit.setText("100");
        binding.amountEdit.setText("");
        binding.sendCodeButton.performClick();
        assertEquals("请输入充值金额", toast());
        binding.amountEdit.setText("100");
        binding.sendCodeButton.performClick();
        waitFor(() -> "验证码发送成功".equals(toast()));

        // With no SMS code typed, the first click is refused on the screen before any gateway
        // step.
        withText(act.getWindow().getDecorView(), "充值").performClick();
        assertEquals("请输入短信验证码", toast());
        // Takes the code the test server last sent to USER, so the real code is entered.
        binding.smsCodeEdit.setText(server.lastSmsCode(USER));
        server.setGatewayPaid(true);
        withText(act.getWindow().getDecorView(), "充值").performClick();
        gateway(act);
        waitFor(() -> texts(act).split("可用余额 5100.00元").length == 3);
        assertEquals("5100.00", ServiceFactory.create(AccountService.class).basic().execute().body().getUseMoney());
    }
}
