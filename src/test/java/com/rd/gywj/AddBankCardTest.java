/*
 * Robolectric tests of the two add-card screens. One picks the bank and the area from pickers and
 * formats the number, and the other asks for the number twice. Both submit, then read the card
 * list back through BankService to check what was saved.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rd.gywj.module.account.activity.AccountAddBankAct;
import com.rd.gywj.module.account.activity.AddBankAct;
import com.rd.gywj.module.account.model.BankCardMo;
import com.rd.gywj.network.api.BankService;

import java.util.List;

import org.junit.Test;

import unnamed.AccountAddBankBinding;
import unnamed.AccountBankCardBindActBinding;
import unnamed.ServiceFactory;

/** Adding a bank card with the bank and area form, and with the number typed twice. */
public class AddBankCardTest extends AppTestBase {

    @Test
    public void addCardWithBankAndAreaPickers() throws Exception {
        login(NEW_USER);
        final AddBankAct act = launch(AddBankAct.class, null);
        settle();
        AccountBankCardBindActBinding b = binding(act);
        View submit = withText(b.getRoot(), "添加银行卡");
        b.bankNoView.setText("6217000012345678900");
        b.bankNameView.performClick();
        // One pick sets the bank, and the area needs two picks in turn.
        pick(2);
        b.areaView.performClick();
        pick(2);
        pick(1);
        // Applies the picked values and the number's formatting to the views before they are read.
        b.executePendingBindings();
        // The 19 digits show in groups of four: 6217 0000 1234 5678 900.
        assertEquals("6217 0000 1234 5678 900", b.bankNoView.getText().toString());
        assertTrue(texts(act).contains("中国建设银行\n广东省深圳市"));
        assertTrue(submit.isEnabled());
        submit.performClick();
        // The button is enabled, but this number is refused with a toast. The second one,
        // differing only in its last digit, is accepted.
        assertEquals("银行卡号不正确", toast());

        b.bankNoView.setText("6217000012345678907");
        submit.performClick();
        waitFor(act::isFinishing);
        assertEquals("提交成功", toast());
        // Reading the list back from the service checks what was saved, not just the toast.
        List<BankCardMo> cards = ServiceFactory.create(BankService.class).bankList().execute().body();
        assertEquals(1, cards.size());
        assertEquals("中国建设银行", cards.get(0).getBankName());
        assertEquals("6217000012345678907", cards.get(0).getCardNumber());
    }

    @Test
    public void addCardByNumberTwiceRejectsAMismatch() throws Exception {
        login(NEW_USER);
        final AccountAddBankAct act = launch(AccountAddBankAct.class, null);
        AccountAddBankBinding b = binding(act);
        View add = withText(b.getRoot(), "添加银行卡");
        b.etBankNo.setText("6222020012345678903");
        add.performClick();
        // With the repeat field empty, adding asks for the number again.
        assertEquals("请再次输入银行卡号", toast());
        b.etBankNoRepeat.setText("6222020012345678904");
        add.performClick();
        assertEquals("银行卡添加失败", toast());
        // A mismatch fails and keeps the screen open.
        assertFalse(act.isFinishing());

        // The repeat has spaces around it yet matches, and the card is saved with the first
        // field's digits.
        b.etBankNoRepeat.setText(" 6222020012345678903 ");
        add.performClick();
        waitFor(act::isFinishing);
        assertEquals("提交成功", toast());
        List<BankCardMo> cards = ServiceFactory.create(BankService.class).bankList().execute().body();
        assertEquals("中国工商银行", cards.get(0).getBankName());
        assertEquals("6222020012345678903", cards.get(0).getCardNumber());
    }
}
