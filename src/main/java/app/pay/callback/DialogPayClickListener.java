/*
 * Click listener that forwards every tap on its view to the static DialogPayActivity.h, passing
 * the activity it was built with.
 */
package app.pay.callback;

import android.view.View;

import com.chinaums.pppay.DialogPayActivity;

public final class DialogPayClickListener implements View.OnClickListener {
    public final DialogPayActivity activity;

    public DialogPayClickListener(DialogPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DialogPayActivity.h(this.activity);
    }
}
