package com.rd.gywj;

import static org.junit.Assert.assertEquals;

import com.rd.gywj.module.account.activity.AutoDetaiAct;
import com.rd.gywj.module.account.activity.AutoSetupAct;
import com.rd.gywj.network.api.AccountService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import unnamed.ServiceFactory;

/** Job 26: the auto-invest summary shows the saved settings and opens the form. */
public class AutoDetaiActTest extends AppTestBase {

    @Test
    public void showsSavedSettingsAndOpensTheForm() throws Exception {
        login(NEW_USER);
        final AutoDetaiAct none = launch(AutoDetaiAct.class, null);
        waitFor(() -> texts(none).contains("不限\n不限-不限\n%\n\n"));
        login(USER);
        final AutoDetaiAct seeded = launch(AutoDetaiAct.class, null);
        waitFor(() -> texts(seeded).contains("不限\n1个月-12个月\n不限\n"));

        Map<String, String> saved = new HashMap<>();
        saved.put("tenderStyle", "3");
        saved.put("min", "200");
        saved.put("max", "5000");
        saved.put("timelimitDown", "3");
        saved.put("timelimitUp", "6");
        saved.put("apr", "false");
        saved.put("aprDown", "8");
        ServiceFactory.create(AccountService.class).autoTender(saved).execute();
        final AutoDetaiAct act = launch(AutoDetaiAct.class, null);
        waitFor(() -> texts(act).contains("200-5000元\n3个月-6个月\n8%\n"));
        withText(act, "自动投标").performClick();
        assertEquals(AutoSetupAct.class.getName(), nextStarted());
    }
}
