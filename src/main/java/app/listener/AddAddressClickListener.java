/*
 * Debounced click handler that forwards a tap to the address screen's no-argument onViewClicked;
 * the binding argument is accepted but not stored.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.activity.AddAdressActivity;
import com.qz.tongxun.activity.AddAdressActivity_ViewBinding;

public class AddAddressClickListener extends DebouncingOnClickListener {
    public final AddAdressActivity activity;
    public AddAddressClickListener(AddAdressActivity_ViewBinding binding, AddAdressActivity activity){this.activity = activity;}

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
