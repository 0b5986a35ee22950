package com.qz.tongxun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Launches WelcomeActivity as a new user would, on a fresh install, with the server stand-in
 * answering; follows the screens the app opens. -Dclicks="同意,去授权" clicks the views with those
 * texts in turn (a pending permission request is granted, as a user would); the app runs for
 * -Dseconds (default 10) after the start and after each click. Prints the texts the last screen
 * shows and writes it, with its dialogs, to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {

    /**
     * The screen the run is on; settle() replaces it with each activity the app starts, and the
     * search, printout and picture all read from it.
     */
    Activity current;
    /**
     * The permission request already granted: getLastRequestedPermission keeps returning the last
     * request, so comparing by reference stops the same one from being answered on every step.
     */
    ShadowActivity.PermissionsRequest handled;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.startServer();
        AppTestSupport.networkUp(app);
        current = Robolectric.buildActivity(com.qz.tongxun.activity.WelcomeActivity.class).setup().get();
        settle(app);
        // With no clicks property the split gives one empty string, which is skipped; "同意,去授权"
        // gives two texts, clicked in that order, each trimmed before the search.
        for (String text : System.getProperty("clicks", "").split(",")) {
            if (text.isEmpty()) {
                continue;
            }
            View view = find(roots(), text.trim());
            if (view == null) {
                System.out.println("No view shows \"" + text + "\"");
                // A missing text ends the clicks, but the screen reached so far is still printed
                // and drawn.
                break;
            }
            view.performClick();
            settle(app);
        }
        List<View> roots = roots();
        System.out.println("Screen: " + current.getClass().getSimpleName());
        for (View root : roots) {
            printTexts(root);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            render(roots).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
        AppTestSupport.stopServer();
    }

    /** Runs the main looper for a while, grants a pending permission request and opens started screens. */
    void settle(Application app) {
        // Each step idles half a second, so the default of 10 seconds makes 20 steps;
        // Integer.getInteger falls back to 10 when the property is absent or not a number.
        for (int i = 0; i < 2 * Integer.getInteger("seconds", 10); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            com.qz.tongxun.stubserver.StubServer.settle();
            ShadowActivity shadow = shadowOf(current);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            // Grants the permissions in the shadow application first, so checks the activity makes
            // afterwards pass, then delivers the result as if the user allowed each one.
            if (request != null && request != handled) {
                handled = request;
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            // At most one started activity is followed per step; implicit intents with no
            // component are dropped.
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    current = Robolectric.buildActivity(cls, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * Activity window first, then the dialogs in ShadowDialog's order; getShownDialogs also lists
     * dismissed dialogs, hence the isShowing check.
     */
    List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(current.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    /**
     * Searches from the last root back, so a dialog's view wins over a view with the same text on
     * the screen beneath it.
     */
    static View find(List<View> roots, String text) {
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Depth-first in child order, returning the first TextView, buttons included, whose whole text
     * equals the given one; an invisible or gone view hides its whole subtree.
     */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Prints every non-empty visible text, indented two spaces, in the same depth-first order
     * find() uses.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** Draws the screen, then each dialog centred over a dimmed screen. */
    Bitmap render(List<View> roots) {
        // The bitmap is the configured screen: 360 by 640 dp at xhdpi, twice the density, gives
        // 720 by 1280 pixels.
        DisplayMetrics metrics = current.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < roots.size(); i++) {
            View root = roots.get(i);
            int w = width;
            int mode = View.MeasureSpec.EXACTLY;
            // Each dialog first darkens everything drawn so far with half-transparent black; a
            // positive width in its window params is used exactly, while MATCH_PARENT or
            // WRAP_CONTENT, both negative, let it take at most the screen width.
            if (i > 0) {
                canvas.drawColor(Color.argb(128, 0, 0, 0));
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                if (params != null && params.width > 0) {
                    w = params.width;
                } else {
                    mode = View.MeasureSpec.AT_MOST;
                }
            }
            root.measure(View.MeasureSpec.makeMeasureSpec(w, mode),
                    View.MeasureSpec.makeMeasureSpec(height, i > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            canvas.save();
            // Centres the root: a dialog measured 600 by 400 on the 720 by 1280 screen is shifted
            // by 60 and 440, while the screen itself stays at the top.
            canvas.translate((width - root.getMeasuredWidth()) / 2f, i > 0 ? (height - root.getMeasuredHeight()) / 2f : 0);
            root.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
