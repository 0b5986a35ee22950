/*
 * Handler that routes messages for a DialogPayActivity by their what code: 1 calls f, 3 calls g,
 * and codes outside 0 to 3 are ignored.
 */
package app.pay.callback;

import android.os.Handler;
import android.os.Message;

import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.service.CardService;

public final class DialogPayHandler extends Handler {
    public final DialogPayActivity activity;

    public DialogPayHandler(DialogPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // Code 0 calls e only if the static field u or v is non-null, then finishes the activity,
        // with CardService.a() running after finish.
        if(message.what == 0) {
            if((DialogPayActivity.u != null) || (DialogPayActivity.v != null)) {
                DialogPayActivity.e(this.activity);
            }

            this.activity.finish();
            CardService.a();
        }
        else if(message.what == 1) {
            DialogPayActivity.f(this.activity);
        }
        else if(message.what == 2) {
            // Code 2 only sets the static flag C; nothing else happens for it.
            DialogPayActivity.C = true;
        }
        else if(message.what == 3) {
            DialogPayActivity.g(this.activity);
        }
    }
}
