/*
 * Drives the timed work of the pay-code screen by dispatching on msg.what: a four-minute a(...)
 * call with BasicActivity.selectedCard, a five-second poll through s(...), a one-second countdown,
 * and showing or hiding views. Repeating messages re-post themselves to the handler returned by
 * t(...), so each loop continues until its guard fails or the message is removed.
 * PayStatusCallback removes message 4 once the order state is "1", and UploadPasswordCallback
 * sends 4 to restart the poll.
 */
package app.pay.callback;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import app.common.PayUtils;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;

// 处理付款码页面的定时消息与轮询
public final class PayDisplayHandler extends Handler {
    public final DisplayViewPayActivity displayViewPayActivity;
    public PayDisplayHandler(DisplayViewPayActivity displayViewPayActivity) {
        this.displayViewPayActivity = displayViewPayActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 8:
                // 每240秒重复一次
                DisplayViewPayActivity.a(displayViewPayActivity, BasicActivity.selectedCard);
                // 240000 ms is four minutes; the message is re-posted unconditionally, so this
                // repeats until message 8 is removed from the queue.
                DisplayViewPayActivity.t(displayViewPayActivity).sendEmptyMessageDelayed(8, 240000L);
                break;

            case 1:
                // Both a non-empty o(...) and a true p(...) are required before b(...) runs;
                // otherwise message 1 has no effect.
                if (!TextUtils.isEmpty(DisplayViewPayActivity.o(displayViewPayActivity))
                        && DisplayViewPayActivity.p(displayViewPayActivity)) {
                    DisplayViewPayActivity.b(displayViewPayActivity, DisplayViewPayActivity.o(displayViewPayActivity));
                }
                break;

            case 3:
                DisplayViewPayActivity.q(displayViewPayActivity);
                break;

            case 2:
                // 空操作
                break;

            case 4:
                // The poll stops by itself once r(...) becomes blank; p(...) only gates the s(...)
                // call, not the re-post.
                if (!PayUtils.isBlank(DisplayViewPayActivity.r(displayViewPayActivity))) {
                    if (DisplayViewPayActivity.p(displayViewPayActivity)) {
                        DisplayViewPayActivity.s(displayViewPayActivity);
                    }

                    // 每5秒继续轮询
                    DisplayViewPayActivity.t(displayViewPayActivity).sendEmptyMessageDelayed(4, 5000L);
                }
                break;

            // For messages 5 and 6, msg.obj must be a View.
            case 5:
                // 显示 msg.obj 中的视图
                View shownView = (View) msg.obj;
                shownView.setVisibility(View.VISIBLE);
                break;

            case 6:
                // 隐藏 msg.obj 中的视图
                View hideView = (View) msg.obj;
                hideView.setVisibility(View.INVISIBLE);
                break;

            // The chain ticks every 1000 ms while u(...) is positive and hands over to message 1
            // once it reaches 0 or below.
            case 7:
                // 倒计时：每秒刷新一次，结束后发送消息 1
                if (DisplayViewPayActivity.u(displayViewPayActivity) > 0) {
                    DisplayViewPayActivity.w(displayViewPayActivity).setText(
                            DisplayViewPayActivity.a(displayViewPayActivity, R.string.format_count_down,
                                    DisplayViewPayActivity.v(displayViewPayActivity)));
                    DisplayViewPayActivity.t(displayViewPayActivity).sendEmptyMessageDelayed(7, 1000L);
                } else {
                    DisplayViewPayActivity.t(displayViewPayActivity).sendEmptyMessage(1);
                }
                break;
        }
    }
}
