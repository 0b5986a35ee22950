/*
 * Clickable span for agreement text: a tap opens PrivacyAgreementWebViewActivity on the page
 * chosen by agreementType, and drawing recolours the text and removes its underline.
 */
package ad.banner;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.qz.tongxun.R;
import com.qz.tongxun.activity.PrivacyAgreementWebViewActivity;

/**
 * 点击可跳转的协议文字
 */
public class AgreementLinkSpan extends ClickableSpan {

    public Context context;

    /**
     *  (1)隐私      (2)服务协议
     */
    public String agreementType;

    public AgreementLinkSpan(Context context, String agreementType) {
        this.context = context;
        this.agreementType = agreementType;
    }

    @Override
    public void onClick(View widget) {
        // Type "1" opens the privacy page and type "2" the service agreement page; any other value
        // makes a tap do nothing, and a null type throws on equals.
        if (agreementType.equals("1")) {
            // Both branches send the same extras except url: key "nokey", an empty title and
            // is_refresh false.
            Intent intent = new Intent(context, PrivacyAgreementWebViewActivity.class);
            intent.putExtra("url", "http://app.example/h5/yinsizhengce.html");
            intent.putExtra("key", "nokey");
            intent.putExtra("title", "");
            intent.putExtra("is_refresh", false);
            // The activity is started without FLAG_ACTIVITY_NEW_TASK, so context should be an
            // Activity.
            context.startActivity(intent);
        }
        if (agreementType.equals("2")) {
            Intent intent = new Intent(context, PrivacyAgreementWebViewActivity.class);
            intent.putExtra("url", "http://app.example/h5/fuwuxieyi.html");
            intent.putExtra("key", "nokey");
            intent.putExtra("title", "");
            intent.putExtra("is_refresh", false);
            context.startActivity(intent);
        }
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the standard link colour and underline first, and both are then
        // overridden.
        super.updateDrawState(ds);
        //设置文字颜色
        ds.setColor(context.getResources().getColor(R.color.agreement_link));
        // 设置没有链接的下划线
        ds.setUnderlineText(false);
    }
}
