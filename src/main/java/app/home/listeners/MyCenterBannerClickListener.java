package app.home.listeners;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.stx.xhb.xbanner.XBanner;

public class MyCenterBannerClickListener implements XBanner.OnItemClickListener{

    public final MyCenterFragment fragment;
    public MyCenterBannerClickListener(MyCenterFragment myCenterFragment){
        this.fragment = myCenterFragment;
    }
    @Override
    public void onItemClick(XBanner banner, int position) {
        // position must index the rs list of actList. "?" is appended to the link, and an empty
        // title is passed.
        fragment.openWebView("",fragment.actList.getData().getRs().get(position).getLink()+"?");
    }
}
