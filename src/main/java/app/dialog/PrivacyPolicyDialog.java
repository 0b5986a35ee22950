/*
 * Centered dialog, four fifths of the screen wide, that shows the privacy notice with two tappable
 * agreement links and buttons to agree or refuse. The links are AgreementLinkSpan objects tagged
 * "1" and "2", placed over fixed character ranges of the notice text. Button taps are forwarded to
 * okCancelListener after casting it to WelcomeProtocolListener, so that field must be set before
 * either button is tapped.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.listener.WelcomeProtocolListener;
import ad.banner.AgreementLinkSpan;

import app.util.AppUtils;

import com.qz.tongxun.R;

public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener{

    public Context context;
    public PrivacyPolicyListener okCancelListener;

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context);

        this.context = context;

        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_privacy_policy,null);
        setContentView(view);
        getWindow().setGravity(Gravity.CENTER);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The integer division runs first: a 1080 px screen gives 1080 / 5 = 216, and 216 * 4 =
        // 864 px.
        layoutParams.width = AppUtils.getScreenWidth(this.context) / 5 * 4;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        TextView tv_pay = view.findViewById(R.id.button_pay);
        // These views are looked up through the dialog itself, which works because setContentView
        // has already run.
        TextView tv_cancle = findViewById(R.id.button_cancel);

        TextView textentry=(TextView)findViewById(R.id.textentry);
        SpannableStringBuilder style=new SpannableStringBuilder("        感谢您信任并使用！\n        我们非常重视您的隐私保护和个人信息保护。在您使用通信营业中心的服务前，请务必认真的阅读《隐私协议》与《软件许可及服务协议》全部条款，您点击“同意”即表示您已阅读并同意以上协议的全部内容。\n        如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务。");
        // link spans over the two agreement titles
        style.setSpan(new AgreementLinkSpan(this.context, "1"),69,75,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The offsets are end-exclusive character indices into the string above, so any edit to
        // the text before them moves the links off the titles.
        style.setSpan(new AgreementLinkSpan(this.context, "2"),76,87,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textentry.setText(style);
        // Without LinkMovementMethod, the clickable spans would not respond to taps.
        textentry.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight hides the tap background on the links.
        textentry.setHighlightColor(0x00000000);

        tv_cancle.setOnClickListener(this);
        tv_pay.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_cancel:
                ((WelcomeProtocolListener) this.okCancelListener).onRefuse();
                break;
            case R.id.button_pay:
                ((WelcomeProtocolListener) this.okCancelListener).onAgree();
                break;
            default:
                break;
        }
    }

    public interface PrivacyPolicyListener{
    }

}
