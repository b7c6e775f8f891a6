package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.rd.gywj.common.ui.BaseListFragment;
import org.robolectric.shadows.ShadowActivity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.gywj.module.more.activity.RDWebViewAct;
import com.rd.gywj.module.user.model.OauthTokenMo;
import com.rd.gywj.network.api.UserService;

import java.util.concurrent.Callable;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;
import unnamed.AccountPaymentAccountActBinding;
import unnamed.CacheManager;
import unnamed.ServiceFactory;

/**
 * Shared setup of the tests: the server replacement in-process on a free port with the app pointed
 * at it, log-in through the app's own service, and waiting on the main looper for answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Seed users: demo2018 has real name, a card and pay password 123456; lisi2018 has none. */
    protected static final String USER = "demo2018";
    protected static final String NEW_USER = "lisi2018";
    protected static final String PASSWORD = "abc12345";

    protected StubServer server;
    private final java.util.Map<Activity, ActivityController<?>> controllers = new java.util.HashMap<>();

    @Before
    public void startServer() {
        server = StubServer.start();
        System.setProperty("gywj.server", server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("gywj.server");
    }

    /** While down, the app's calls go to a path that the server doesn't serve, so each one fails. */
    protected void serverDown(boolean down) {
        System.setProperty("gywj.server", server.getBaseUrl() + (down ? "down/" : ""));
    }

    /** Logs in through UserService and caches the session, as LoginAct does. */
    protected void login(String user) throws Exception {
        OauthTokenMo token = ServiceFactory.create(UserService.class).login(user, PASSWORD).execute().body();
        assertNotNull(token);
        CacheManager.getInstance().put(OauthTokenMo.class, token);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
        }
        fail("condition not met in 10 s");
    }

    /** Lets the calls in flight answer, then runs what they posted. */
    protected void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected <A extends Activity> A launch(Class<A> cls, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * The user leaves child (launched here) for parent below it, in Android's order: child pauses;
     * parent, stopped while covered, gets child's result (if it asked for one), restarts and
     * resumes; then child stops and is destroyed.
     */
    protected void back(Activity parent, Activity child, boolean result) {
        if (!child.isFinishing()) {
            child.finish();
        }
        controllers.get(child).pause();
        ActivityController<?> below = controllers.get(parent);
        below.pause().stop();
        if (result) {
            shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        }
        below.restart().start().resume();
        controllers.remove(child).stop().destroy();
    }

    /** Launches the activity the app started last (null if none), with the intent it was given. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    /** The class name of the activity the app started last, without launching it. */
    protected String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every shown text under view, one per line. */
    protected String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    protected String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** A pull on frame: its handler's onRefreshBegin, where a pull ends (autoRefresh animates without end here). */
    protected void pull(PtrFrameLayout frame) {
        ((PtrHandler) ReflectionHelpers.getField(frame, "mPtrHandler")).onRefreshBegin(frame);
    }

    /** The first shown view under root whose text is text, else the first whose text contains it (null if none), to tap it. */
    protected View withText(View root, String text) {
        View exact = withText(root, text, true);
        return exact != null ? exact : withText(root, text, false);
    }

    private View withText(View root, String text, boolean exact) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && (exact ? text.contentEquals(((TextView) root).getText())
                : ((TextView) root).getText().toString().contains(text))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text, exact);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** Picks item index of the list dialog shown last (OptionPicker). */
    protected void pick(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Launches the gateway page the app started last, waits until it closes (paid only after
     * server.setGatewayPaid(true)) and goes back to parent, which started it for its result.
     */
    protected void gateway(Activity parent) throws Exception {
        final Activity web = next();
        assertEquals(RDWebViewAct.class, web.getClass());
        waitFor(() -> web.isFinishing());
        back(parent, web, true);
    }

    /** The data binding of activity's content. */
    protected static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Fills the real-name form (PaymentAccountAct) for lisi2018 once its security info has loaded, confirms it and lets the gateway page answer. */
    protected void realName(Activity form) throws Exception {
        AccountPaymentAccountActBinding b = binding(form);
        ObservableField<?> info = ReflectionHelpers.getField(ReflectionHelpers.getField(b, "value"), "personInfo");
        waitFor(() -> info.get() != null);
        b.realNameInput.setText("李四");
        b.idCardInput.setText("11010519491231002X");
        b.bankCardInput.setText("6222020012345678903");
        withText(b.getRoot(), "确定").performClick();
        gateway(form);
    }

    /** The last gateway page that activity started for a result. */
    protected static ShadowActivity.IntentForResult web(Activity activity) {
        ShadowActivity.IntentForResult last = null;
        for (ShadowActivity.IntentForResult r; (r = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (RDWebViewAct.class.getName().equals(r.intent.getComponent().getClassName())) last = r;
        }
        return last;
    }

    /** Types the password into the latest password dialog and confirms. */
    protected static void pay(String pwd) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        edit(dialog.getWindow().getDecorView(), 0).setText(pwd);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    protected static EditText edit(View root, int index) {
        return all(root, EditText.class).get(index);
    }

    protected static <V> java.util.List<V> all(View root, Class<V> cls) {
        java.util.List<V> out = new java.util.ArrayList<>();
        if (cls.isInstance(root)) out.add(cls.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), cls));
        }
        return out;
    }

    protected static BaseListFragment<?> page(FragmentActivity a, int i) {
        return (BaseListFragment<?>) a.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(i);
    }

    protected View row(Activity a, String text) {
        View v = withText(a, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** What view draws: each text, and each arc as its colour and sweep in whole degrees, one per line. */
    protected static String drawn(View view) {
        final StringBuilder out = new StringBuilder();
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.append(text).append('\n');
            }

            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
                out.append(Integer.toHexString(paint.getColor())).append(' ').append(Math.round(sweep)).append('\n');
            }
        });
        return out.toString();
    }

    private void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
