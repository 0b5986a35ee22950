/*
 * Click listener that ignores the clicked view and opens the location settings through PayUtils
 * with the context given at construction.
 */
package app.common;

import android.content.Context;
import android.view.View;

public final class OpenPaySettingsClickListener
        implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        PayUtils.openLocationSettings(context);
    }

    public final Context context;

    public OpenPaySettingsClickListener(Context context) {
        this.context = context;
    }
}
