/*
 * Handles Tencent reward video events for a RewardVideoView. onADLoad marks the ad ready; if the
 * ad is unshown and still valid, it is shown when the view has cleared rewardShown, and if it has
 * expired it is reloaded. Closing an ad prefetches the next one, and a reward is passed to the
 * view's callback. Errors and the ad appearing both hide the loading indicator.
 */
package ad.banner;

import android.os.SystemClock;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.qz.tongxun.activity.BaseActivity;

import java.util.Locale;

public class TencentRewardListener implements RewardVideoADListener {

    public final RewardVideoView owner;

    public TencentRewardListener(RewardVideoView videoView) {
        owner = videoView;
    }

    @Override
    public void onADExpose() {
        Log.e("AdVideoView", "T onADExpose");
    }

    @Override
    public void onReward() {
        Log.e("AdVideoView", "T onReward");

        if (null != owner.callback)
            owner.callback.onReward();

        // 奖励条件达到，可以发放奖励了
    }

    @Override
    public void onADClick() {
        Log.e("AdVideoView", "T onADClick");
    }

    @Override
    public void onVideoComplete() {
        Log.e("AdVideoView", "T onVideoComplete");
    }

    @Override
    public void onADClose() {
        Log.e("AdVideoView", "T onADClose");
        // This reloads the existing ad object; only when none exists does loadTencentAd build a
        // new one with a fresh listener.
        if (null != owner.tencentAd) {
            owner.tencentAd.loadAD();
        } else {
            owner.loadTencentAd(owner.codeId);
        }
    }

    @Override
    public void onADLoad() {
        owner.tencentReady = true;
        // 广告数据加载成功
        Log.e("AdVideoView", "T onADLoad");
        if (null != owner.tencentAd && !owner.tencentAd.hasShown()) {
            // True while at least one second remains before the expire timestamp. For example, an
            // expire time of 50,000 ms gives true for elapsedRealtime below 49,000. show() on the
            // view uses a ten-minute margin instead.
            boolean isExpire =
                    SystemClock.elapsedRealtime() < owner.tencentAd.getExpireTimestamp() - 1000;
            if (isExpire) {
                if (!owner.rewardShown) {
                    // 展示广告
                    owner.tencentAd.showAD();
                    owner.rewardShown = true;
                }
            } else {
                // 缓存过期，需要重新loadAD();
                owner.tencentAd.loadAD();
            }
        }
    }

    @Override
    public void onError(AdError adError) {
        Log.e(
                "AdVideoView",
                "T onError " + String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
        BaseActivity activity = (BaseActivity) owner.context;
        activity.hideLoading();
    }

    @Override
    public void onVideoCached() {
        Log.e("AdVideoView", "T onVideoCached");
    }

    @Override
    public void onADShow() {
        Log.e("AdVideoView", "T onADShow");
        BaseActivity activity = (BaseActivity) owner.context;
        activity.hideLoading();
    }
}
