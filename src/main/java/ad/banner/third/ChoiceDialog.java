/*
 * A reward choice dialog whose three controls act on the home fragment's video-reward state rather
 * than only on this dialog. The constructor inflates the layout, sizes the window and fills in the
 * title and message. The listener set through setOnOkOrCancelDialogListener carries the fragment
 * that onClick reaches through HomeFragment's static accessors, so it must be set before any
 * click. Cancel hides the stored reward dialog, sets the play tag to 2 and shows the video ad if
 * there is one. Ok hides it and calls ApiRequests.getTrueScoreInterval with the fragment and its
 * activity, and close only hides it.
 */
package ad.banner.third;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;
import app.helper.ApiRequests;
import app.home.listeners.HomeFragmentRefListener;
import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;
import com.qz.tongxun.fragment.BaseFragment;
import com.qz.tongxun.fragment.HomeFragment;

public class ChoiceDialog extends Dialog implements View.OnClickListener {

    public ChoiceListener choiceListener;
    public Context context;
    public View contentView;
    public TextView titleText;
    public TextView messageText;
    public ImageView closeIcon;
    public ImageView iconImage;
    public LinearLayout okLayout;
    public LinearLayout cancelLayout;

    public ChoiceDialog(Context context, String title, String message) {
        super(context, R.style.CommonDialog);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choice, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // Integer division runs first: a 1080 px screen gives 1080 / 5 * 4 = 864 px, and 1082 px
        // also gives 864 because 1082 / 5 truncates to 216.
        windowParams.width = screenWidth / 5 * 4;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(windowParams);

        getWindow().setBackgroundDrawableResource(R.color.transparent);

        okLayout = contentView.findViewById(R.id.ok_layout);
        cancelLayout = contentView.findViewById(R.id.cancel_layout);

        closeIcon = contentView.findViewById(R.id.iv_close);
        iconImage = contentView.findViewById(R.id.iv_icon);

        TextView okButton = contentView.findViewById(R.id.tv_ok);
        titleText = contentView.findViewById(R.id.tv_dialog_title);
        messageText = contentView.findViewById(R.id.tv_dialog_content);

        // A null title or message keeps whatever text the layout defines.
        if (title != null) {
            titleText.setText(title);
        }
        if (message != null) {
            messageText.setText(message);
        }

        okLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        closeIcon.setOnClickListener(this);

        AppUtils.loadImage(this.context, R.mipmap.icon_gift, iconImage);
    }

    @Override
    public void show() {
        // Shows only while the hosting context, which must be a BaseActivity for the cast to
        // succeed, is neither finishing nor destroyed.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_layout:
                // Each branch reaches the fragment by casting choiceListener to
                // HomeFragmentRefListener, so the listener that was set must implement it; the
                // stored reward dialog is dismissed and cleared from the fragment before the video
                // ad is shown.
                HomeFragment.getVideoRewardDialog(((HomeFragmentRefListener) choiceListener).homeFragment).dismiss();
                HomeFragment.setVideoRewardDialog(((HomeFragmentRefListener) choiceListener).homeFragment, null);
                HomeFragment.setVideoPlayTag(((HomeFragmentRefListener) choiceListener).homeFragment, 2);
                if (HomeFragment.getVideoAd(((HomeFragmentRefListener) choiceListener).homeFragment) != null) {
                    HomeFragment.getVideoAd(((HomeFragmentRefListener) choiceListener).homeFragment).show();
                }
                break;
            case R.id.ok_layout: {
                HomeFragment.getVideoRewardDialog(((HomeFragmentRefListener) choiceListener).homeFragment).dismiss();
                HomeFragment.setVideoRewardDialog(((HomeFragmentRefListener) choiceListener).homeFragment, null);

                BaseFragment fragment = ((HomeFragmentRefListener) choiceListener).homeFragment;
                ApiRequests.getTrueScoreInterval(fragment.activity, fragment);
                break;
            }
            // Close only dismisses the stored dialog and leaves it stored on the fragment, unlike
            // cancel and ok.
            case R.id.iv_close:
                HomeFragment.getVideoRewardDialog(((HomeFragmentRefListener) choiceListener).homeFragment).dismiss();
                break;
            // Any other clicked view just dismisses this dialog.
            default:
                dismiss();
                break;
        }
    }

    public void setOnOkOrCancelDialogListener(ChoiceListener listener) {
        this.choiceListener = listener;
    }

    public interface ChoiceListener {

    }
}
