/*
 * Adds a second card for demo2018 through BankService and checks that the list shows both cards.
 * It then taps the second card's row, confirms the unbind dialog and passes the paid gateway. The
 * list and the server are left holding only the first card.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.rd.gywj.module.account.activity.BankCardListAct;
import com.rd.gywj.module.account.model.BankCardMo;
import com.rd.gywj.network.api.BankService;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ServiceFactory;

/** The bank card list, and unbinding a card through the gateway (type 18). */
public class BankCardsTest extends AppTestBase {

    @Test
    public void listsCardsAndUnbindsOne() throws Exception {
        login(USER);
        // With a second card bound, unbinding it leaves exactly one to check.
        ServiceFactory.create(BankService.class).addBank2("6222020012345678903").execute();
        final BankCardListAct act = launch(BankCardListAct.class, null);
        waitFor(() -> texts(act).contains("中国农业银行\n6228480012345678901\n中国工商银行\n6222020012345678903"));

        ((View) withText(act.getWindow().getDecorView(), "6222020012345678903").getParent()).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("是否要解绑银行卡?"));
        // Set before confirming, so the gateway page started by the unbind closes as paid.
        server.setGatewayPaid(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the unbind request answer and start the gateway page before gateway() launches the
        // activity started last.
        settle();
        gateway(act);
        waitFor(() -> !texts(act).contains("6222020012345678903"));
        assertTrue(texts(act).contains("6228480012345678901"));
        List<BankCardMo> cards = ServiceFactory.create(BankService.class).bankList().execute().body();
        // The server agrees with the screen: only the first card remains.
        assertEquals(1, cards.size());
        assertEquals("6228480012345678901", cards.get(0).getCardNumber());
    }
}
