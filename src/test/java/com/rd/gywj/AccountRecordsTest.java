/*
 * Robolectric tests of the account record screens. Each test logs in, launches a screen, and waits
 * on the shown text or on the list fragments' item counts. It then checks row order, tab contents,
 * a pull to refresh, a red-envelope exchange and the empty-list prompts. login, launch, waitFor,
 * texts, page and settle are inherited from AppTestBase. The two local helpers click a tab by its
 * text and wait for prompts.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.module.account.activity.CreditorListAct;
import com.rd.gywj.module.account.activity.FinancialRecordsAct;
import com.rd.gywj.module.account.activity.FundRecordAct;
import com.rd.gywj.module.account.activity.MyCouponAct;
import com.rd.gywj.module.account.activity.PaymentRecordAct;
import com.rd.gywj.network.api.AccountService;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import unnamed.ServiceFactory;

public class AccountRecordsTest extends AppTestBase {

    /** Fund records; where the first page fits the screen, the next one loads without a scroll; a pull loads them again from page 1. */
    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void fundRecordsLoadTheNextPageWhenTheEndShows() throws Exception {
        login(USER);
        FundRecordAct a = launch(FundRecordAct.class, null);
        waitFor(() -> texts(a).contains("2018-05-17"));
        // startsWith pins the column labels and the newest rows' order: a recharge of 5000.00 on
        // 2018-05-28 comes before an investment of 2000.00.
        assertTrue(texts(a).startsWith("类型\n金额\n时间\n充值\n5000.00\n2018-05-28\n投资\n2000.00\n"));
        // The count is read only after the wait for the later date above has passed.
        assertEquals(12, page(a, 0).items.size());

        // Keeps the first item's object, so the wait below can tell that the pull replaced the
        // rows.
        Object first = page(a, 0).items.get(0);
        // The first PtrFrameLayout inside the first page's view is the one whose pull starts the
        // reload.
        pull(all(page(a, 0).getView(), PtrFrameLayout.class).get(0));
        waitFor(() -> page(a, 0).items.get(0) != first);
        settle();
        // After settle, the count is back to 12, not 24. This shows the pull restarted from page 1
        // instead of adding to the old rows.
        assertEquals(12, page(a, 0).items.size());
    }

    /** Recharge and withdraw records on two tabs. */
    @Test
    public void rechargeAndWithdrawRecordsOnTheirTabs() throws Exception {
        login(USER);
        FinancialRecordsAct a = launch(FinancialRecordsAct.class, null);
        // Both tabs load at launch, so the withdraw count is awaited here, before its tab is ever
        // clicked.
        waitFor(() -> page(a, 0).items.size() == 3 && page(a, 1).items.size() == 2);
        // Each row reads amount, date, status, newest first, and the failed recharge is listed
        // too.
        assertTrue(texts(page(a, 0).getView()).contains("5000.00\n2018-05-28\n成功\n1000.00\n2018-05-24\n成功\n300.00\n2018-05-20\n失败"));
        click(a, "提现记录");
        // No wait follows this click, because the withdraw rows were already awaited at launch.
        assertTrue(texts(page(a, 1).getView()).contains("500.00\n2018-05-25\n成功\n200.00\n2018-05-18\n处理中"));
    }

    /** Repayment plan, pending and received. */
    @Test
    public void repaymentPlanSplitsPendingAndReceived() throws Exception {
        login(USER);
        PaymentRecordAct a = launch(PaymentRecordAct.class, null);
        waitFor(() -> page(a, 0).items.size() == 2 && page(a, 1).items.size() == 1);
        String pending = texts(page(a, 0).getView());
        assertTrue(pending.contains("稳盈宝 1号\n1021.25\n2018-08-22\n季季盈 3号\n2036.00\n2018-08-10"));
        // The fourth product's plan belongs only to the received tab, so it must not appear among
        // the pending ones.
        assertFalse(pending.contains("月月升 4号"));
        assertTrue(texts(page(a, 1).getView()).contains("月月升 4号\n1005.67\n2018-04-10"));
    }

    /** Red envelopes with exchange, experience funds and rate-up coupons. */
    @Test
    public void couponsExchangeAnEnvelopeAndShowTheOtherKinds() throws Exception {
        login(USER);
        MyCouponAct a = launch(MyCouponAct.class, null);
        waitFor(() -> texts(a).contains("活动红包"));
        // Child 4 of a row is its exchange control and child 0 carries the enabled state. Only the
        // event envelope shows the control, and only the expired one is disabled.
        assertFalse(((ViewGroup) row(a, "注册红包")).getChildAt(4).isShown());
        assertTrue(((ViewGroup) row(a, "注册红包")).getChildAt(0).isEnabled());
        assertFalse(((ViewGroup) row(a, "过期红包")).getChildAt(0).isEnabled());
        assertFalse(((ViewGroup) row(a, "过期红包")).getChildAt(4).isShown());
        assertTrue(((ViewGroup) row(a, "活动红包")).getChildAt(4).isShown());
        ((ViewGroup) row(a, "活动红包")).getChildAt(4).performClick();
        // Exchanging removes the event envelope from the list, while the registration envelope
        // stays.
        waitFor(() -> "兑换成功".equals(toast()) && !texts(a).contains("活动红包"));
        assertTrue(texts(a).contains("注册红包"));
        // The balance is read straight from the service, so the check doesn't depend on any screen
        // refreshing after the exchange.
        assertEquals("5020.00", ServiceFactory.create(AccountService.class).basic().execute().body().getUseMoney());

        // The experience-fund tab is read without clicking it, because it has already loaded.
        assertTrue(texts(page(a, 1).getView()).contains("5000.00\n新手体验金"));
        click(a, "加息券");
        // The rate-up tab is clicked first, and its two coupons are then awaited.
        waitFor(() -> page(a, 2).items.size() == 2);
        String upRates = texts(page(a, 2).getView());
        // The message argument prints the tab's text if either condition fails.
        assertTrue(upRates, upRates.contains("投资满5000元可用") && upRates.contains("无门槛"));
    }

    /** Empty-list prompts of the record lists. */
    @Test
    public void emptyListsShowTheirPrompts() throws Exception {
        // NEW_USER's lists are expected to be empty, so every screen should show its prompt.
        login(NEW_USER);
        expectPrompts(launch(FundRecordAct.class, null), null, "暂无记录");
        expectPrompts(launch(FinancialRecordsAct.class, null), null, "暂无充值记录", "暂无提现记录");
        expectPrompts(launch(PaymentRecordAct.class, null), null, "暂无回款记录");
        // For the coupon screen the third tab is clicked, and its prompt is looked for together
        // with the first two tabs' prompts.
        expectPrompts(launch(MyCouponAct.class, null), "加息券", "暂无红包", "暂无体验金", "暂无加息券");
        expectPrompts(launch(CreditorListAct.class, null), "已转让", "暂无记录");
    }

    /**
     * Clicks the given tab, if any, then waits for each prompt in turn in the whole activity's
     * text.
     */
    private void expectPrompts(Activity a, String tab, String... prompts) throws Exception {
        if (tab != null) {
            click(a, tab);
        }
        for (String prompt : prompts) {
            waitFor(() -> texts(a).contains(prompt));
        }
    }

    void click(Activity a, String text) throws Exception {
        // settle after the click lets the work the click started finish before the caller reads
        // the screen.
        withText(a, text).performClick();
        settle();
    }
}
