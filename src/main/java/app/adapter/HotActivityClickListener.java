/*
 * Click handler for one hot-activity row. When the adapter has an item listener, it sets the home
 * fragment's video-play tag to 1 and shows the fragment's video ad if one is present. It reaches
 * that fragment by casting the listener to HotActivityItemListener.
 */
package app.adapter;

import android.view.View;

import app.home.listeners.HotActivityItemListener;

import com.qz.tongxun.adapter.HotActivityAdapter;
import com.qz.tongxun.fragment.HomeFragment;

public class HotActivityClickListener implements View.OnClickListener{

    public final HotActivityAdapter adapter;
    public final int position;

    public HotActivityClickListener(HotActivityAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HotActivityAdapter.OnItemClickListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            HotActivityItemListener itemListener = (HotActivityItemListener) clickListener;
            HomeFragment.setVideoPlayTag(itemListener.homeFragment, 1);
            // If the ad is null, show() is skipped, but the play tag stays at 1.
            if (HomeFragment.getVideoAd(itemListener.homeFragment) != null) {
                HomeFragment.getVideoAd(itemListener.homeFragment).show();
            }
        }
    }
}
