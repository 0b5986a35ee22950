/*
 * Clickable text span that opens the string from InputCardInfoActivity.a as a URI with ACTION_VIEW
 * and draws itself underlined in the URL blue colour.
 */
package app.pay.callback;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.chinaums.pppay.InputCardInfoActivity;
import com.chinaums.pppay.R;

public final class InputCardLinkSpan extends ClickableSpan {
    public final InputCardInfoActivity activity;

    public InputCardLinkSpan(InputCardInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // Uri.parse takes the string as it is; startActivity throws ActivityNotFoundException if
        // no installed app can handle the view intent.
        intent.setData(Uri.parse(InputCardInfoActivity.a(this.activity)));
        this.activity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // super runs first so the base link styling is applied, then the colour and underline are
        // set on top of it.
        super.updateDrawState(paint);
        paint.setColor(this.activity.getResources().getColor(R.color.public_color_textcolor_url_blue));
        paint.setUnderlineText(true);
    }
}
