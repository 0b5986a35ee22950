/*
 * Pull-to-refresh handler for MyCenterFragment that starts seven ApiRequests calls. Each call
 * receives the fragment's activity and the fragment itself, and the gallery call asks for the
 * BANNER type.
 */
package app.home.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qz.tongxun.fragment.MyCenterFragment;

import app.helper.ApiRequests;

public class MyCenterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MyCenterFragment fragment;

    public MyCenterRefreshListener(MyCenterFragment myCenterFragment){
        this.fragment = myCenterFragment;
    }
    @Override
    public void onRefresh() {
        // This method neither waits on these calls nor clears the refresh spinner itself.
        ApiRequests.getMyInfo(fragment.activity,fragment);
        ApiRequests.getNews(fragment.activity,fragment);
        ApiRequests.bindLink(fragment.activity,fragment);
        ApiRequests.checkAgentBind(fragment.activity,fragment);
        ApiRequests.getIccidType(fragment.activity,fragment);
        ApiRequests.getActList(fragment.activity,fragment);
        ApiRequests.getGalleries(fragment.activity,"BANNER",fragment);

    }
}
