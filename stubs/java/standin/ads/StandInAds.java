/*
 * Stand-in helper shared by the stand-ins for the three ad SDKs the app imports (Pangle
 * com.bytedance.sdk.openadsdk, GDT com.qq.e, Baidu Union com.baidu.mobads; no registry here serves
 * them). It makes the plain placeholder an ad shows where the real one draws (a solid block with
 * the word "AD"), the full-screen window a video ad plays in, and posts the SDKs' reports on the
 * main looper. Nothing reaches a network.
 */
package standin.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class StandInAds {

    /** Colour of the placeholder block. */
    public static final int BLOCK_COLOR = 0xFFE08E0B;
    /** Seconds a splash counts down before it is dismissed. */
    public static final int SPLASH_SECONDS = 3;

    private StandInAds() {
    }

    /** Reports one call of the SDK on the main looper, after what is already queued. */
    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    /** Reports the calls on the main looper, one after the other. */
    public static void inOrder(Runnable... reports) {
        for (Runnable report : reports) {
            post(report);
        }
    }

    /** The placeholder ad: a solid block with the word "AD", of the given size in pixels. */
    public static TextView block(Context context, int width, int height) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(BLOCK_COLOR);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    /** A placeholder that fills its parent. */
    public static TextView block(Context context) {
        return block(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Plays a video ad: covers the activity with a full-screen placeholder and reports the calls
     * in order on the main looper; the window closes just before the last (the close) is reported.
     * Without a live activity only the reports run.
     */
    public static void play(Context context, Runnable... reports) {
        Dialog player = null;
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            player = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            player.setContentView(block(context));
            player.setCancelable(false);
            player.show();
        }
        final Dialog window = player;
        for (int i = 0; i < reports.length; i++) {
            final Runnable report = reports[i];
            final boolean last = i == reports.length - 1;
            post(() -> {
                if (last && window != null && window.isShowing()) {
                    window.dismiss();
                }
                report.run();
            });
        }
    }

    /** Called each second of a splash countdown with the milliseconds left. */
    public interface Tick {
        void onTick(long millisLeft);
    }

    /**
     * Counts a splash down on its placeholder ("AD 3", "AD 2", "AD 1"), one second a step, calling
     * tick (if any) each step, then runs end. The Runnable returned skips the rest and runs end at
     * once; end runs only once either way.
     */
    public static Runnable countdown(final TextView block, final Tick tick, final Runnable end) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final boolean[] over = {false};
        final Runnable finish = () -> {
            if (!over[0]) {
                over[0] = true;
                handler.removeCallbacksAndMessages(null);
                end.run();
            }
        };
        for (int step = 0; step <= SPLASH_SECONDS; step++) {
            final int left = SPLASH_SECONDS - step;
            handler.postDelayed(() -> {
                if (left == 0) {
                    finish.run();
                    return;
                }
                block.setText("AD " + left);
                if (tick != null) {
                    tick.onTick(left * 1000L);
                }
            }, step * 1000L);
        }
        return finish;
    }
}
