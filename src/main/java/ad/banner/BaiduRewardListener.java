/*
 * Receives Baidu reward-video events for a RewardVideoView and updates the view's public fields.
 * Failed loads and failed downloads each raise a counter held in a one-element array on the view,
 * and the ad reloads until a limit is reached. Closing an ad resets the load counter and
 * prefetches the next one. A finished download shows the ad only if the view cleared rewardShown,
 * and a completed play reports onReward to the view's callback.
 */
package ad.banner;

import android.util.Log;

import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.qz.tongxun.activity.BaseActivity;

public class BaiduRewardListener implements RewardVideoAd.RewardVideoAdListener {

    public final RewardVideoView owner;

    public BaiduRewardListener(RewardVideoView videoView) {
        owner = videoView;
    }

    @Override
    public void onAdShow() {
        Log.e("AdVideoView", "BD onAdShow");
        BaseActivity activity = (BaseActivity) owner.context;
        activity.hideLoading();
    }

    @Override
    public void onAdFailed(String arg0) {
        Log.e("AdVideoView", "BD onAdFailed " + "第" + owner.loadAttempts[0] + "次加载失败 " + arg0);
        // Counting from 1, failures push it to 2 through 5 with a reload each time; the fifth
        // failure makes it 6, so loading stops after five tries and the loading indicator is
        // hidden.
        owner.loadAttempts[0]++;
        if (owner.loadAttempts[0] <= 5) {
            owner.baiduAd.load();
        } else {
            BaseActivity activity = (BaseActivity) owner.context;
            activity.hideLoading();
        }
    }

    @Override
    public void onAdClick() {
        Log.e("AdVideoView", "BD onAdClick");

    }

    @Override
    public void onAdClose(float playScale) {
        Log.e("AdVideoView", "BD onAdClose");
        Log.e("AdVideoView", "BD mBDRewardVideoAd != null is " + (owner.baiduAd != null));
        // Resetting to 1 gives the prefetch below a fresh five-try budget.
        owner.loadAttempts[0] = 1;
        if (null != owner.baiduAd) {
            owner.baiduAd.load();
        }
    }

    @Override
    public void playCompletion() {
        Log.e("AdVideoView", "BD playCompletion");
        if (null != owner.callback)
        owner.callback.onReward();
    }

    @Override
    public void onVideoDownloadSuccess() {
        Log.e("AdVideoView", "BD onVideoDownloadSuccess, isReady=" + owner.baiduAd.isReady());
        if (null != owner.baiduAd && !owner.rewardShown) {
            owner.baiduAd.show();
            owner.rewardShown = true;
        }
    }

    @Override
    public void onVideoDownloadFailed() {
        Log.e("AdVideoView", "BD onVideoDownloadFailed" + owner.loadAttempts[0]);
        owner.downloadFailures[0]++;
        if (owner.downloadFailures[0] < 5)
            owner.baiduAd.load();
    }
}
