/*
 * Logs in the user without settings and checks that the summary shows placeholders. It then logs
 * in the seeded user and runs the summary, form, summary cycle twice through edit and save. save
 * waits for the form to finish and replays the back navigation, so the summary restarts and shows
 * what the form stored.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;

import com.rd.gywj.module.account.activity.AutoDetaiAct;
import com.rd.gywj.module.account.activity.AutoSetupAct;
import com.rd.gywj.module.account.model.AutoTenderDetailMo;
import com.rd.gywj.network.api.AccountService;

import org.junit.Test;

import unnamed.AccountAutoSetupActBinding;
import unnamed.ServiceFactory;

/**
 * The auto-invest summary shows the saved settings with the repayment styles by name, opens the
 * form and shows what it saved: a typed lowest rate, then any rate again.
 */
public class AutoDetaiActTest extends AppTestBase {

    @Test
    public void showsSavedSettingsAndWhatItsFormSaves() throws Exception {
        login(NEW_USER);
        final AutoDetaiAct none = launch(AutoDetaiAct.class, null);
        // For lisi2018 every field is unlimited, the rate is a bare "%" and the style line is
        // empty.
        waitFor(() -> texts(none).contains("不限\n不限-不限\n%\n\n"));
        login(USER);
        final AutoDetaiAct act = launch(AutoDetaiAct.class, null);
        waitFor(() -> texts(act).contains("不限\n1个月-12个月\n不限\n等额本息\n"));
        AutoSetupAct setup = edit(act);
        AccountAutoSetupActBinding form = binding(setup);
        withText(setup, "固定金额").performClick();
        form.etMoney.setText("800");
        form.etAprDown.setText("8.5");
        save(act, setup);
        waitFor(() -> texts(act).contains("800元\n1个月-12个月\n8.5%\n等额本息\n"));
        AutoTenderDetailMo saved = ServiceFactory.create(AccountService.class).autoTenderDetail().execute().body();
        // Read back from the server: lowest rate 8.5 with the any-rate flag off.
        assertEquals("8.5 false", saved.getAprDown() + " " + saved.isApr());

        setup = edit(act);
        withText(setup, "不限利率").performClick();
        withText(setup, "每月付息到期还本").performClick();
        save(act, setup);
        waitFor(() -> texts(act).contains("800元\n1个月-12个月\n不限\n等额本息、每月付息到期还本\n"));
    }

    /**
     * "个月" shows up once the form's term labels have loaded.
     */
    private AutoSetupAct edit(AutoDetaiAct act) throws Exception {
        withText(act, "自动投标").performClick();
        final AutoSetupAct setup = next();
        waitFor(() -> texts(setup).contains("个月"));
        return setup;
    }

    private void save(AutoDetaiAct act, AutoSetupAct setup) throws Exception {
        withText(setup, "确定").performClick();
        waitFor(setup::isFinishing);
        // No result is passed back; the summary is expected to show the new values after it
        // restarts and resumes.
        back(act, setup, false);
    }
}
