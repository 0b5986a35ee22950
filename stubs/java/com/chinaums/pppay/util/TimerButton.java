package com.chinaums.pppay.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import app.common.ButtonCountdownTask;

import java.util.Timer;

/**
 * Stand-in for the payment SDK's countdown button (the SDK is not served): startCountdown disables
 * it and counts down once a second through the plug-in's ButtonCountdownTask, which puts the
 * default text back at the end. No SMS is read.
 */
public class TimerButton extends Button {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int countdown = -1;
    public String defaultText = "";
    public Timer timer;

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown(Activity activity, int seconds, android.widget.TextView codeInput, Object extra) {
        if (timer != null) {
            timer.cancel();
        }
        defaultText = getText().toString();
        countdown = seconds;
        timer = new Timer();
        timer.schedule(new ButtonCountdownTask(this), 0, 1000);
    }

    public static int getCountdown(TimerButton button) {
        return button.countdown;
    }

    public static void decreaseCountdown(TimerButton button) {
        button.countdown--;
        final Timer running = button.timer;
        if (button.countdown < 0 && running != null) {
            // one more tick puts the default text back, then the timer stops
            button.handler.postDelayed(running::cancel, 1500);
        }
    }

    public static String getDefaultText(TimerButton button) {
        return button.defaultText;
    }

    public static Handler getHandler(TimerButton button) {
        return button.handler;
    }
}
