/*
 * Debounced click handler for the commit view that hands the clicked view to the conversion
 * screen's shared onViewClicked method.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.activity.ConvertedActivity;
import com.qz.tongxun.activity.ConvertedActivity_ViewBinding;

public class ConvertedCommitClickListener extends DebouncingOnClickListener {
    public final ConvertedActivity activity;
    /**
     * The binding argument is accepted but not kept.
     */
    public ConvertedCommitClickListener(ConvertedActivity_ViewBinding binding, ConvertedActivity activity){this.activity = activity;}

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
