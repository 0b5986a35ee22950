/*
 * On confirmation, starts the system Settings screen through the stored context. Any exception
 * from startActivity is caught and dropped, so a failed launch shows nothing.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class OpenSettingsAction implements ConfirmListener {

    public final Context context;

    public OpenSettingsAction(Context context) {
        this.context = context;
    }

    @Override
    public final void onConfirm() {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            Intent intent = new Intent("android.settings.SETTINGS");
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
