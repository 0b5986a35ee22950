/*
 * Prompt dialog action listener that keeps a reference to the conversion screen it was created
 * for.
 */
package app.listener;

import ad.banner.third.PromptDialog;

import com.qz.tongxun.activity.ConvertedActivity;

public class ConvertedActivityCallback implements PromptDialog.PromptActionListener {
    public final ConvertedActivity activity;
    public ConvertedActivityCallback(ConvertedActivity activity){this.activity = activity;}
}
