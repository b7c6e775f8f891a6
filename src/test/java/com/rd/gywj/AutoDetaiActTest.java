package com.rd.gywj;

import com.rd.gywj.module.account.activity.AutoDetaiAct;
import com.rd.gywj.module.account.activity.AutoSetupAct;

import org.junit.Test;

import unnamed.AccountAutoSetupActBinding;

/** The auto-invest summary shows the saved settings, opens the form and shows what it saved. */
public class AutoDetaiActTest extends AppTestBase {

    @Test
    public void showsSavedSettingsAndWhatItsFormSaves() throws Exception {
        login(NEW_USER);
        final AutoDetaiAct none = launch(AutoDetaiAct.class, null);
        waitFor(() -> texts(none).contains("不限\n不限-不限\n%\n\n"));
        login(USER);
        final AutoDetaiAct act = launch(AutoDetaiAct.class, null);
        waitFor(() -> texts(act).contains("不限\n1个月-12个月\n不限\n"));
        withText(act, "自动投标").performClick();
        final AutoSetupAct setup = next();
        waitFor(() -> texts(setup).contains("个月"));
        AccountAutoSetupActBinding form = binding(setup);
        withText(setup, "固定金额").performClick();
        form.etMoney.setText("800");
        withText(setup, "确定").performClick();
        waitFor(setup::isFinishing);
        back(act, setup, false);
        waitFor(() -> texts(act).contains("800元\n1个月-12个月\n不限\n"));
    }
}
