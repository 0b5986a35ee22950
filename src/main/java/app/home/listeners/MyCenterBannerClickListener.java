package app.home.listeners;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.stx.xhb.xbanner.XBanner;

public class MyCenterBannerClickListener implements XBanner.OnItemClickListener{

    public final MyCenterFragment fragment;
    public MyCenterBannerClickListener(MyCenterFragment fragment1){
        this.fragment = fragment1;
    }
    @Override
    public void onItemClick(XBanner banner, int position) {
        // position must index the rs list of getActList. "?" is appended to the link, and an empty
        // title is passed.
        MyCenterFragment.openWebViewFor(fragment,"",MyCenterFragment.getActList(fragment).getData().getRs().get(position).getLink()+"?");
    }
}
