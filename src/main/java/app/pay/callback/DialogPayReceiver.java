/*
 * Broadcast receiver tied to one DialogPayActivity that dispatches on the actions
 * DialogPayActivity.x, y and z. Action x acts only while the static flag C is set: it clears C,
 * swaps views J and I, and steps the shared counter B down. It then replaces the Timer in ka with
 * a new DialogPayTimerTask and re-posts na on handler pa. Actions y and z call DialogPayActivity.c
 * and d.
 */
package app.pay.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.StringUtil;

import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.R;

import java.util.Timer;

/**
 * 简化界面接收广播的回调处理
 */
public final class DialogPayReceiver extends BroadcastReceiver {

	public final DialogPayActivity activity;

	public DialogPayReceiver(DialogPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		if (action.equals(DialogPayActivity.x)) {
			if (DialogPayActivity.C) {
				DialogPayActivity.C = false;
				activity.J.setVisibility(View.GONE);
				activity.I.setVisibility(View.VISIBLE);
				DialogPayActivity.B--;

				// Example: B of 3 becomes 2 and shows "2" followed by the count-down suffix; from
				// 0 it becomes -1, message 1 goes to pa and B is reset to A.
				if (DialogPayActivity.B >= 0) {
					String nextMillisUntilFinished = String.valueOf(DialogPayActivity.B);

					if (activity.I != null) {
						activity.I.setText(
								StringUtil.newBuilder(nextMillisUntilFinished)
										.append(activity.getResources().getString(R.string.ppplugin_dialog_count_down_display)).toString());
					}

				} else {
					activity.pa.sendEmptyMessage(1);
					DialogPayActivity.B =
							DialogPayActivity.A;
				}

				activity.pa.sendEmptyMessageDelayed(2, 1000);

				int second = DialogPayActivity.B;

				activity.ma = -1;

				// The old Timer and the pending na callback are cleared first, so a repeated
				// broadcast does not leave the previous timer running beside the new one.
				if (null != activity.ka) {
					activity.ka.cancel();
				}

				activity.pa.removeCallbacks(activity.na);

				if (second >= 0) {
					activity.ma = second;
					activity.la = new DialogPayTimerTask(activity);

					activity.ka = new Timer();
					// The task first runs after 200 ms and then every 1200 ms; na runs once after
					// 1300 ms.
					activity.ka.schedule(activity.la, 200, 1200);
					activity.pa.postDelayed(activity.na, 1300);
				}
			}

		} else if (action.equals(DialogPayActivity.y)) {
			DialogPayActivity.c(activity);

		} else if (action.equals(DialogPayActivity.z)) {
			Bundle data = intent.getExtras();
			String content = data.getString("content");

			DialogPayActivity.d(activity);
		}
	}
}
