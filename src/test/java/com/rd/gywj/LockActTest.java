package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rd.gywj.module.gesturelock.activity.LockAct;

import org.junit.Test;

/** The gesture lock screen shows the cached user and answers its two links. */
public class LockActTest extends AppTestBase {

    @Test
    public void showsCachedUserAndPromptsOnItsLinks() throws Exception {
        login(USER);
        LockAct act = launch(LockAct.class, null);
        assertTrue(texts(act).contains("d***8"));
        withText(act, "忘记手势密码").performClick();
        assertEquals("忘记手势密码，需要重新登录", toast());
        withText(act, "以游客身份访问").performClick();
        assertEquals("将以游客身份进入", toast());
    }
}
