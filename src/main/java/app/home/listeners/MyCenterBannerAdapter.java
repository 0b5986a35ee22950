package app.home.listeners;

import android.view.View;
import android.widget.ImageView;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.stx.xhb.xbanner.XBanner;

import app.util.AppUtils;

public class MyCenterBannerAdapter implements XBanner.XBannerAdapter {

    public final MyCenterFragment fragment;
    public MyCenterBannerAdapter(MyCenterFragment myCenterFragment){
        this.fragment = myCenterFragment;
    }
    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // position indexes bannerList, so that list must cover every banner page; images get
        // corners rounded by 10.
        AppUtils.loadRoundImage(fragment.activity, (String) fragment.bannerList.get(position), (ImageView) view, 10F);
    }
}
