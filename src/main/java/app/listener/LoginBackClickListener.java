/*
 * Debounced click handler for the back view on the login screen, forwarding the clicked view to
 * the screen's shared onViewClicked method.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.activity.LoginActivity;
import com.qz.tongxun.activity.LoginActivity_ViewBinding;

public class LoginBackClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;
    public LoginBackClickListener(LoginActivity_ViewBinding binding, LoginActivity activity){this.activity = activity;}

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
