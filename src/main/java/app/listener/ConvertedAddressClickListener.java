/*
 * Debounced click handler for the address view that passes the clicked view to the conversion
 * screen's onViewClicked, where one method receives every bound view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.activity.ConvertedActivity;
import com.qz.tongxun.activity.ConvertedActivity_ViewBinding;

public class ConvertedAddressClickListener extends DebouncingOnClickListener {
    public final ConvertedActivity activity;
    /**
     * The binding argument only matches the generated binding's call shape and is not stored.
     */
    public ConvertedAddressClickListener(ConvertedActivity_ViewBinding binding, ConvertedActivity activity){this.activity = activity;}

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
