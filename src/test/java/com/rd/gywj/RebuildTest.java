/*
 * Checks that four list screens show a known row exactly once after being rebuilt. The screens are
 * the main screen's product tab, the invest list of product 1001, the auto-invest log and the bank
 * card list. Each screen is first recreated, then rebuilt by a switch to night mode. A rebuilt
 * screen must not add its loaded rows a second time.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.rd.gywj.module.account.activity.AutoInvestLogAct;
import com.rd.gywj.module.account.activity.BankCardListAct;
import com.rd.gywj.module.main.activity.MainTabAct;
import com.rd.gywj.module.product.activity.InvestListAct;

import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A screen that the system rebuilds (recreated, or turned to night mode) shows its rows once. */
public class RebuildTest extends AppTestBase {

    @Test
    public void rebuiltScreensShowTheirRowsOnce() throws Exception {
        login(USER);
        ActivityController<MainTabAct> main = Robolectric.buildActivity(MainTabAct.class).setup();
        main.get().findViewById(R.id.tab_product).performClick();
        showsOnceWhenRebuilt(main, "稳盈宝债权转让");
        showsOnceWhenRebuilt(Robolectric.buildActivity(InvestListAct.class, new Intent().putExtra("id", "1001")).setup(), "d***8");
        showsOnceWhenRebuilt(Robolectric.buildActivity(AutoInvestLogAct.class).setup(), "季季盈 3号");
        showsOnceWhenRebuilt(Robolectric.buildActivity(BankCardListAct.class).setup(), "6228480012345678901");
    }

    private void showsOnceWhenRebuilt(ActivityController<? extends Activity> screen, String row) throws Exception {
        // Waits for the first load before rebuilding, so the later count is not taken on an empty
        // screen.
        waitFor(() -> texts(screen.get()).contains(row));
        screen.recreate();
        showsOnce(screen.get(), row);
        // Switching the qualifier to night and applying configurationChange rebuilds the activity;
        // switching back to notnight keeps the next screens in day mode.
        RuntimeEnvironment.setQualifiers("+night");
        screen.configurationChange().visible(); // Robolectric's rebuild leaves the window unshown
        RuntimeEnvironment.setQualifiers("+notnight");
        showsOnce(screen.get(), row);
    }

    private void showsOnce(Activity screen, String row) throws Exception {
        waitFor(() -> texts(screen).contains(row));
        settle();
        // Counts matches: split with limit -1 keeps trailing empty pieces, so pieces minus one is
        // the match count even when the row ends the text ("x row y row" gives 3 pieces, 2
        // matches). Pattern.quote keeps "*" in "d***8" literal. The preceding settle lets a late
        // duplicate arrive before counting.
        assertEquals(texts(screen), 1, texts(screen).split(Pattern.quote(row), -1).length - 1);
    }
}
