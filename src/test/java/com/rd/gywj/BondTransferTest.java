/*
 * Drives the bond transfer flow through Robolectric: the list screen with its transferable,
 * transferring and sold pages, the transfer form it opens for a result, and the detail screens of
 * listed bonds. Tests log in, launch screens against the test server (which serverDown can switch
 * off) and wait with waitFor for asynchronous loads before checking joined view texts. The form's
 * rate buttons, submit button and fee text are found by their child position in the form's root
 * layout. The helpers at the end therefore tie every form test to that layout order.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.gywj.common.ui.BaseListItemMo;
import com.rd.gywj.module.account.activity.CreditorListAct;
import com.rd.gywj.module.account.activity.DoTransferAct;
import com.rd.gywj.module.account.activity.TransferDetailAct;
import com.rd.gywj.module.account.model.TransferMo;
import com.rd.gywj.module.account.model.TransferingMo;
import com.rd.gywj.module.more.activity.RDWebViewAct;
import com.rd.gywj.module.product.activity.BondDetailAct;
import com.rd.gywj.network.api.LogService;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.BondDetailListViewModel;
import unnamed.DoTransferActBinding;
import unnamed.ServiceFactory;

public class BondTransferTest extends AppTestBase {

    /** Transferable, transferring and sold bonds; a transferable one opens the form for a result. */
    @Test
    public void bondListsOpenTheTransferForm() throws Exception {
        login(USER);
        CreditorListAct a = launch(CreditorListAct.class, null);
        // Pages 0 and 1 load on opening. Waiting on both item counts keeps the text checks from
        // running on a half-filled list.
        waitFor(() -> page(a, 0).items.size() == 2 && page(a, 1).items.size() == 1);
        // texts joins the shown strings with line breaks, so each check pins the order as well as
        // the values, here each bond's name followed by its amount.
        assertTrue(texts(page(a, 0).getView()).contains("稳盈宝 1号\n2000.00元\n季季盈 3号\n3000.00元"));
        assertTrue(texts(page(a, 1).getView()).contains("月月升转让\n1000.00\n1.00%"));
        // The sold page, index 2, loads only after its tab is tapped, hence the second wait.
        withText(a.getWindow().getDecorView(), "已转让").performClick();
        waitFor(() -> page(a, 2).items.size() == 1);
        assertTrue(texts(page(a, 2).getView()).contains("安享转让\n500.00\n0.50%"));

        // The second transferable bond is picked so its extra can be told apart from the first;
        // its TransferMo carries tender id t2.
        row(a, "季季盈 3号").performClick();
        // The form is started for a result, so the list can reload once the form finishes.
        Intent form = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(DoTransferAct.class.getName(), form.getComponent().getClassName());
        assertEquals("t2", ((TransferMo) form.getSerializableExtra("transfermo")).getBorrowTenderId());
    }

    /** Transfer a bond: name check, amount, fee, rate, protocol page, submit; the lists reload. */
    @Test
    public void transferABond() throws Exception {
        login(USER);
        CreditorListAct a = launch(CreditorListAct.class, null);
        waitFor(() -> texts(a).contains("稳盈宝 1号"));
        row(a, "稳盈宝 1号").performClick();
        // This exact intent is kept for receiveResult below, which matches the result to the
        // request by the started intent.
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        DoTransferAct t = launch(DoTransferAct.class, intent);
        DoTransferActBinding b = binding(t);
        // Once loaded, the form fills the name field from the bond's name, and the rate starts at
        // 0.00.
        waitFor(() -> "稳盈宝 1号".equals(b.transferNameView.getText().toString()));
        assertEquals("0.00", b.discountAprView.getText().toString());

        // An empty name is refused with a toast, before any dialog appears.
        b.transferNameView.setText("");
        submit(b).performClick();
        assertEquals("请输入转让名称", toast());
        b.transferNameView.setText("我的转让");
        b.transferMoneyView.setText("1000");
        // The fee is 0.3% of the amount: 1000 × 0.003 = 3.0.
        assertEquals("3.0元", fee(b));
        // Each tap raises the rate by one step of 0.10.
        increase(b).performClick();
        assertEquals("0.10", b.discountAprView.getText().toString());

        // The protocol link opens the web page with a plain start, so it is read from the
        // application's started activities rather than from the form's results.
        withText(b.getRoot(), "债权转让协议").performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RDWebViewAct.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("bond/protocol.html"));

        submit(b).performClick();
        // Submit shows a confirmation dialog. Only its positive button sends the transfer, after
        // which the form finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(t::isFinishing);
        // The server is queried directly for the first transferring bond, to check that the name,
        // amount and rate were posted as entered.
        TransferingMo selling = ServiceFactory.create(LogService.class).sellingBondList(1).execute().body().getList().get(0);
        assertEquals("我的转让 1000.00 0.10", selling.getName() + " " + selling.getAmount() + " " + selling.getApr());

        // Hands the form's result code and data to the list, which reloads. The first bond keeps
        // 2000.00 − 1000.00 = 1000.00, and the new transfer appears on the transferring page.
        shadowOf(a).receiveResult(intent, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
        waitFor(() -> texts(page(a, 0).getView()).contains("稳盈宝 1号\n1000.00元") && texts(page(a, 1).getView()).contains("我的转让"));
    }

    /** Transfer fee: 0.3% of the amount less the discount, rounded to two decimals, the amount capped at the remaining money. */
    @Test
    public void feeIsRoundedAndTheAmountCapped() throws Exception {
        DoTransferActBinding b = openForm();
        // 1234.5 × 0.003 = 3.7035, which rounds to 3.70 and is shown as 3.7.
        b.transferMoneyView.setText("1234.5");
        assertEquals("3.7元", fee(b));
        // An amount above the bond's remaining 2000.00 is replaced by 2000.00, and the fee follows
        // it: 2000 × 0.003 = 6.0.
        b.transferMoneyView.setText("99999");
        assertEquals("2000.00 6.0元", b.transferMoneyView.getText() + " " + fee(b));
        // Fifty steps of 0.10 reach the 5.00 maximum.
        for (int i = 0; i < 50; i++) {
            increase(b).performClick();
        }
        b.transferMoneyView.setText("1000");
        // With the 5% discount, 1000 less 5% is 950, and 950 × 0.003 = 2.85.
        assertEquals("5.00 2.85元", b.discountAprView.getText() + " " + fee(b));
        // A lone dot gives no usable amount: the fee falls to 0.0, and a rate tap on that input
        // does not throw.
        b.transferMoneyView.setText(".");
        increase(b).performClick();
        assertEquals("0.0元", fee(b));
    }

    /** Before the transfer rules have loaded (here their load failed), the amount, the buttons and the protocol do nothing more. */
    @Test
    public void formBeforeTheRulesHaveLoaded() throws Exception {
        login(USER);
        // The bond is fetched while the server is up, so the form gets a real TransferMo and only
        // the form's own loads fail.
        TransferMo bond = ServiceFactory.create(LogService.class).saleableBondList(1).execute().body().getList().get(0);
        serverDown(true);
        DoTransferAct t = launch(DoTransferAct.class, new Intent().putExtra("transfermo", bond));
        // settle lets the failed requests finish while the server is still down; switching it back
        // on only affects calls made afterwards.
        settle();
        serverDown(false);
        DoTransferActBinding b = binding(t);
        b.transferMoneyView.setText("1000");
        // The fee needs only the amount, so it is still computed without the rules.
        assertEquals("3.0元", fee(b));
        increase(b).performClick();
        decrease(b).performClick();
        withText(b.getRoot(), "债权转让协议").performClick();
        submit(b).performClick();
        // No protocol page started and no submit dialog appeared, so each tap above was ignored.
        assertNull(nextStarted());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Transfer rate buttons stop at the minimum (0%) and the maximum (5%). */
    @Test
    public void rateButtonsStopAtTheBounds() throws Exception {
        DoTransferActBinding b = openForm();
        decrease(b).performClick();
        assertEquals("0.00", b.discountAprView.getText().toString());
        // Unclamped, 55 taps would reach 5.50; the rate stays at 5.00, and one step down gives
        // 4.90.
        for (int i = 0; i < 55; i++) {
            increase(b).performClick();
        }
        assertEquals("5.00", b.discountAprView.getText().toString());
        decrease(b).performClick();
        assertEquals("4.90", b.discountAprView.getText().toString());
    }

    /** Detail rows of a transferring and of a sold bond. */
    @Test
    public void transferDetailRows() throws Exception {
        login(USER);
        CreditorListAct a = launch(CreditorListAct.class, null);
        waitFor(() -> texts(a).contains("月月升转让"));
        row(a, "月月升转让").performClick();
        // next() yields the detail screen the row click started. Waiting for its project row marks
        // the detail as loaded.
        TransferDetailAct selling = next();
        waitFor(() -> texts(selling).contains("原项目详情"));
        assertTrue(texts(selling).contains("状态\n转让中\n转让金额\n1000.00\n已转让金额\n0.00\n年化利率\n1.00%\n发布时间\n2018-05-20\n下期还款日\n2018-07-01"));
        row(selling, "原项目详情").performClick();
        assertEquals(BondDetailAct.class.getName(), nextStarted());

        withText(a.getWindow().getDecorView(), "已转让").performClick();
        waitFor(() -> texts(a).contains("安享转让"));
        row(a, "安享转让").performClick();
        TransferDetailAct sold = next();
        waitFor(() -> texts(sold).contains("原项目详情"));
        assertTrue(texts(sold).contains("状态\n已转让\n转让管理费\n1.50\n转让金额\n500.00\n成交金额\n500.00\n年化利率\n0.50%"));
        // The sold detail's rows come from its first fragment's view model, and the investment
        // records row must be the last one.
        List<BaseListItemMo> rows = ((BondDetailListViewModel) sold.getSupportFragmentManager().getFragments().get(0)).items;
        assertEquals("投资记录", rows.get(rows.size() - 1).getLabel());
        row(sold, "原项目详情").performClick();
        assertEquals(BondDetailAct.class.getName(), nextStarted());
    }

    /**
     * Logs in, builds the form straight from the first saleable bond without going through the
     * list screen, and waits until the rate shows 0.00, so callers start from a loaded form.
     */
    private DoTransferActBinding openForm() throws Exception {
        login(USER);
        TransferMo bond = ServiceFactory.create(LogService.class).saleableBondList(1).execute().body().getList().get(0);
        DoTransferAct t = launch(DoTransferAct.class, new Intent().putExtra("transfermo", bond));
        DoTransferActBinding b = binding(t);
        waitFor(() -> "0.00".contentEquals(b.discountAprView.getText()));
        return b;
    }

    /**
     * Child 4 of the form root is the rate row, with decrease at index 0 and increase at index 2.
     * A layout change moves these.
     */
    private static View increase(DoTransferActBinding b) {
        return ((ViewGroup) ((ViewGroup) b.getRoot()).getChildAt(4)).getChildAt(2);
    }

    private static View decrease(DoTransferActBinding b) {
        return ((ViewGroup) ((ViewGroup) b.getRoot()).getChildAt(4)).getChildAt(0);
    }

    /**
     * Submit is child 11 of the form root.
     */
    private static View submit(DoTransferActBinding b) {
        return ((ViewGroup) b.getRoot()).getChildAt(11);
    }

    private static String fee(DoTransferActBinding b) {
        // Flushes pending data binding first; otherwise the fee text at child 8 can still show its
        // value from before the last edit.
        b.executePendingBindings();
        return ((TextView) ((ViewGroup) b.getRoot()).getChildAt(8)).getText().toString();
    }
}
