package app.home.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.helper.ApiRequests;
import app.helper.HttpClient;

import com.qz.tongxun.fragment.HomeFragment;

/**
 * 下拉刷新数据请求
 */
public class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment homeFragment;

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onRefresh() {
        // Each pull fires all seven requests at once, with the fragment as the callback. This method
        // does not stop the refresh indicator itself.
        ApiRequests.getNewsLog(homeFragment.activity, homeFragment);
        ApiRequests.getBubble(homeFragment.activity, homeFragment);
        ApiRequests.getIndexActive(homeFragment.activity, homeFragment);

        ApiRequests.checkAgentBind(homeFragment.activity, homeFragment);

        ApiRequests.getIccidType(homeFragment.activity, homeFragment);

        // 获取消息列表
        ApiRequests.getMessageList(homeFragment.activity, homeFragment);
        HttpClient.getInstance().doGet(homeFragment.activity, HomeFragment.MUSIC_APP_URL, homeFragment);
    }
}
