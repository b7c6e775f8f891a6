/*
 * Starts the in-process stub server and points the app at it through the gywj.server property,
 * then launches MainTabAct under Robolectric. It polls the main looper until the first fragment's
 * binding holds a financing value, or until 10 s pass. It prints whether that value arrived and
 * every visible non-empty text of the window, then renders the decor view to a PNG. main runs the
 * single test through JUnitCore so it can be started as a plain program, and exits with 1 when any
 * failure is reported.
 */
package com.rd.gywj;

import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.gywj.module.main.activity.MainTabAct;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import unnamed.HomeFragBinding;

/**
 * The start command (not a test): starts the server replacement, launches the app, waits for the
 * home tab's recommended product, prints the first screen's texts and writes
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * The test runner supplies the Robolectric environment, so main goes through JUnitCore rather
     * than calling start directly; each failure's trace goes to stderr.
     */
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        // Set before the activity is built, so the app's first calls reach the stub server.
        System.setProperty("gywj.server", server.getBaseUrl());
        FragmentActivity activity = Robolectric.buildActivity(MainTabAct.class).setup().get();
        HomeFragBinding home = null;
        // Up to 10000 ms in 50 ms rounds; the loop can end with home null or financing still null,
        // which is only reported below, not failed.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            // Assumes the activity already holds at least one fragment; get(0) throws on an empty
            // list.
            Fragment f = activity.getSupportFragmentManager().getFragments().get(0);
            home = DataBindingUtil.getBinding(f.getView());
            if (home != null && home.getViewModel().financing.get() != null) break;
        }
        // One more idle runs whatever the last answer posted before anything is printed or drawn.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Server: " + server.getBaseUrl() + ", recommended product shown: "
                + (home != null && home.getViewModel().financing.get() != null));
        View root = activity.getWindow().getDecorView();
        print(root);
        // A window that was never laid out has width 0, and createBitmap would reject it, so it is
        // measured and laid out at exactly 480x800.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; the target folder must exist or FileOutputStream
        // throws.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        server.stop();
    }

    private static void print(View view) {
        // isShown also checks every ancestor, so a hidden container skips its whole subtree.
        if (!view.isShown()) return;
        // getGlobalVisibleRect returns false for a text clipped entirely out of the window, so
        // only on-screen texts print.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
