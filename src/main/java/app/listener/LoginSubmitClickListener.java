/*
 * Holds only the LoginActivity; the binding argument is accepted but not stored, and each accepted
 * click reaches the activity with the tapped view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.activity.LoginActivity;
import com.qz.tongxun.activity.LoginActivity_ViewBinding;

/**
 * Forwards the tapped view, debounced, to the login screen's onViewClicked handler.
 */
public class LoginSubmitClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;
    public LoginSubmitClickListener(LoginActivity_ViewBinding binding, LoginActivity activity){this.activity = activity;}

    @Override
    public void doClick(View p) {
        // Every bound login view ends up in this one handler, so the view argument is what tells
        // them apart.
        activity.onViewClicked(p);
    }
}
