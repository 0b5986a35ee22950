/*
 * Builds a parameter map for each backend endpoint and hands it to the HttpClient singleton,
 * naming an endpoint path and the object that receives the result. Every method follows the same
 * path: it starts from StringUtil.getParams(fragment) or an empty HashMap, adds stored values read
 * through AppUtils.getString (mostly "iccid", sometimes "phone"), then adds caller arguments. It
 * then sends the map with doPost, doPostLegacy or doPostApi. No method returns data; results go to
 * the fragment, to the context when it implements HttpResultCallback, or to an explicit callback.
 * Methods that call showLoading need a BaseActivity context, and nothing in this class hides the
 * loader again.
 */
package app.helper;

import android.content.Context;
import android.text.TextUtils;

import app.util.StringUtil;
import app.util.AppUtils;
import com.qz.tongxun.activity.BaseActivity;
import com.qz.tongxun.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for making API requests.
 */
public class ApiRequests {

    /** 签到，附带积分与是否双倍签到 */
    public static void checkInWithPoint(Context context, BaseFragment fragment, String token, String isCheckIn) {
        // Base parameters come from StringUtil.getParams for this fragment; keys added below go
        // into that same map.
        Map<String, String> params = StringUtil.getParams(fragment);
        // The iccid key is added only when the stored value is non-empty, since TextUtils.isEmpty
        // counts null and "" alike, so the server sees the key missing rather than blank; most
        // methods below repeat this guard.
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        // The argument named token is sent under "point" and isCheckIn under "isdoublecheckin",
        // both put as given with no check.
        params.put("point", token);
        params.put("isdoublecheckin", isCheckIn);
        // The fragment receives the result; this endpoint goes through doPostLegacy, whereas
        // hotActCheck just below uses doPost.
        HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app/checkin2");
    }

    public static void hotActCheck(Context context, BaseFragment fragment, String actId) {
        Map<String, String> params = StringUtil.getParams(fragment);
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        // actId is sent under the key "id" as given.
        params.put("id", actId);
        HttpClient.getInstance().doPost(context, params, null, fragment, "/api/app_mr/hot_act_chick");
    }

    public static void getIccidType(Context context, BaseFragment fragment) {
        Map<String, String> params = StringUtil.getParams(fragment);
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        // With no stored iccid the request still goes out, carrying only the fragment's base
        // parameters.
        HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app/geticcidtype");
    }

    /**
     * 重启
     */
    public static void reconnect(Context context) {
        // There is no fragment here, so the map starts empty and iccid is the only key it can
        // hold; with nothing stored, an empty map is posted.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        // The context itself must implement HttpResultCallback, since it receives the result; for
        // any other context the method returns without sending.
        if (context instanceof HttpClient.HttpResultCallback) {
            HttpClient.getInstance().doPostLegacy(context, params, null, (HttpClient.HttpResultCallback) context, "/api/app/chongqi");
        }
    }

    /**
     * 获取任务订单
     */
    public static void getTaskOrder(Context context) {
        ((BaseActivity) context).showLoading();
        // The showLoading call above casts context to BaseActivity, so any other context type
        // throws ClassCastException before parameters are built.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        if (context instanceof HttpClient.HttpResultCallback) {
            HttpClient.getInstance().doPostLegacy(context, params, null, (HttpClient.HttpResultCallback) context, "/api/app/gettaskorder");
        }
    }

    /**
     * 个人信息
     */
    public static void getMyInfo(Context context, BaseFragment fragment) {
        Map<String, String> params = StringUtil.getParams(fragment);
        // Unlike its neighbours, iccid is put without the emptiness check, so the key is present
        // in the map whatever is stored.
        params.put("iccid", AppUtils.getString(context, "iccid"));
        HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app_mr/myinfo");
    }

    public static void addTemporaryLog(Context context, BaseFragment fragment) {
        Map<String, String> params = StringUtil.getParams(fragment);
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        // Pairs with getTemporaryLog, which posts to true_porary_log and adds an id; this call
        // sends only the base parameters and iccid.
        HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app/add_porary_log");
    }

    /**
     * 签到
     */
    public static void checkIn(Context context, BaseFragment fragment) {
        Map<String, String> params = StringUtil.getParams(fragment);
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        // Same parameters as checkInWithPoint minus point and isdoublecheckin, posted to the plain
        // checkin path.
        HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app/checkin");
    }

    /**
     * 消息列表
     */
    public static void getMessageList(Context context, BaseFragment fragment) {
        Map<String, String> params = StringUtil.getParams(fragment);
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        // Carries no page or pagesize; getMessageListPage posts to the same path with both and
        // routes the result to the activity instead of a fragment.
        HttpClient.getInstance().doPost(context, params, null, fragment, "/api/app_mr/app_message_list");
    }

    /**
     * 气泡
     */
    public static void getBubble(Context context, BaseFragment fragment) {
        // Starts from an empty map rather than the fragment's base parameters, so at most the
        // iccid is sent.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        // Nothing is sent unless the fragment implements HttpResultCallback.
        if (fragment instanceof HttpClient.HttpResultCallback) {
            HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app/bubble");
        }
    }

    public static void getIndexActive(Context context, BaseFragment fragment) {
        // Same shape as getBubble: empty map, optional iccid, and a request only when the fragment
        // is a HttpResultCallback.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        if (fragment instanceof HttpClient.HttpResultCallback) {
            HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app/index_activice");
        }
    }

    /**
     * 新闻
     */
    public static void getNews(Context context, BaseFragment fragment) {
        Map<String, String> params = StringUtil.getParams(fragment);
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        // phone has its own non-empty guard, so iccid and phone may each be present or absent
        // independently of the other.
        if (!TextUtils.isEmpty(AppUtils.getString(context, "phone"))) {
            params.put("phone", AppUtils.getString(context, "phone"));
        }
        HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app/getnews");
    }

    /**
     * 新闻记录
     */
    public static void getNewsLog(Context context, BaseFragment fragment) {
        Map<String, String> params = StringUtil.getParams(fragment);
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        if (!TextUtils.isEmpty(AppUtils.getString(context, "phone"))) {
            params.put("phone", AppUtils.getString(context, "phone"));
        }
        // Sends exactly the same keys as getNews; only the endpoint differs.
        HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app/newslog");
    }

    /**
     * 评分区间
     */
    public static void getScoreInterval(Context context, BaseFragment fragment) {
        Map<String, String> params = StringUtil.getParams(fragment);
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app/get_score_interval");
    }

    /**
     * 今日任务
     */
    public static void getTodayTask(Context context, BaseFragment fragment) {
        Map<String, String> params = StringUtil.getParams(fragment);
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        if (!TextUtils.isEmpty(AppUtils.getString(context, "phone"))) {
            params.put("phone", AppUtils.getString(context, "phone"));
        }
        // Same keys as getNews, but the path is under /api/app_mr/ while still using doPostLegacy.
        HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app_mr/todaytask");
    }

    /**
     * 今日任务详情
     */
    public static void getTodayTaskInfo(Context context, BaseFragment fragment) {
        Map<String, String> params = StringUtil.getParams(fragment);
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        if (!TextUtils.isEmpty(AppUtils.getString(context, "phone"))) {
            params.put("phone", AppUtils.getString(context, "phone"));
        }
        HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app/todaytaskinfo");
    }

    public static void getTrueScoreInterval(Context context, BaseFragment fragment) {
        Map<String, String> params = StringUtil.getParams(fragment);
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        // Same parameters as getScoreInterval; only the endpoint path differs.
        HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app/true_score_interval_2");
    }

    /**
     * 获取版本信息
     */
    public static void getVersion(Context context) {
        ((BaseActivity) context).showLoading();
        // No stored value is added, so the version request carries an empty map.
        HashMap<String, String> params = new HashMap<>();
        if (context instanceof HttpClient.HttpResultCallback) {
            // The result goes back to the same context that showed the loader.
            HttpClient.getInstance().doPostLegacy(context, params, null, (HttpClient.HttpResultCallback) context, "/api/app/getversion");
        }
    }

    /**
     * 任务列表
     */
    public static void getTaskList(Context context) {
        ((BaseActivity) context).showLoading();
        // Both iccid and phone are added only when stored and non-empty.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        if (!TextUtils.isEmpty(AppUtils.getString(context, "phone"))) {
            params.put("phone", AppUtils.getString(context, "phone"));
        }
        if (context instanceof HttpClient.HttpResultCallback) {
            HttpClient.getInstance().doPostLegacy(context, params, null, (HttpClient.HttpResultCallback) context, "/api/app/gettasklist");
        }
    }

    /**
     * 检查绑定
     */
    public static void checkAgentBind(Context context, BaseFragment fragment) {
        Map<String, String> params = new HashMap<>();
        // Both iccid and phone are put without the emptiness check, so both keys are always
        // present in the posted map.
        params.put("iccid", AppUtils.getString(context, "iccid"));
        params.put("phone", AppUtils.getString(context, "phone"));
        if (fragment instanceof HttpClient.HttpResultCallback) {
            HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app/isagentbind");
        }
    }

    /**
     * 分页获取消息列表
     */
    public static void getMessageListPage(Context context, int page, int pagesize) {
        // Only page 1 shows the loading indicator, so later pages are fetched without it.
        if (page == 1) {
            ((BaseActivity) context).showLoading();
        }
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        // page and pagesize become decimal strings, e.g. page 3 with pagesize 20 gives "3" and
        // "20"; no range check is made on either.
        params.put("page", "" + page);
        params.put("pagesize", "" + pagesize);
        if (context instanceof HttpClient.HttpResultCallback) {
            HttpClient.getInstance().doPost(context, params, null, (HttpClient.HttpResultCallback) context, "/api/app_mr/app_message_list");
        }
    }

    /**
     * 消息详情
     */
    public static void getMessageDetail(Context context, String id) {
        ((BaseActivity) context).showLoading();
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        // The message id is sent as given; iccid is optional, as in the list calls.
        params.put("id", id);
        if (context instanceof HttpClient.HttpResultCallback) {
            HttpClient.getInstance().doPost(context, params, null, (HttpClient.HttpResultCallback) context, "/api/app_mr/app_message_detail");
        }
    }

    /**
     * 最后登录
     */
    public static void getLastLogin(Context context, BaseFragment fragment) {
        Map<String, String> params = new HashMap<>();
        // Same unconditional iccid and phone keys as checkAgentBind.
        params.put("iccid", AppUtils.getString(context, "iccid"));
        params.put("phone", AppUtils.getString(context, "phone"));
        if (fragment instanceof HttpClient.HttpResultCallback) {
            HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app/lastLogin");
        }
    }

    public static void getActList(Context context, BaseFragment fragment) {
        // Sends an empty map: no fragment base parameters, iccid or phone.
        HashMap<String, String> params = new HashMap<>();
        if (fragment instanceof HttpClient.HttpResultCallback) {
            HttpClient.getInstance().doPost(context, params, null, fragment, "/api/app_mr/get_act_list");
        }
    }

    public static void getTemporaryLog(Context context, BaseFragment fragment, String id) {
        Map<String, String> params = StringUtil.getParams(fragment);
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        // id is put as given, after the optional iccid.
        params.put("id", id);
        HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app/true_porary_log");
    }

    /**
     * 获取地址
     */
    public static void getTaskAddress(Context context) {
        ((BaseActivity) context).showLoading();
        // Only iccid, when stored, is sent; the result goes to the context.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        if (context instanceof HttpClient.HttpResultCallback) {
            HttpClient.getInstance().doPostLegacy(context, params, null, (HttpClient.HttpResultCallback) context, "/api/app/gettaskaddress");
        }
    }

    /**
     * 提交任务订单
     */
    public static void submitTaskOrder(Context context, String tid, String addressee, String phone, String address) {
        ((BaseActivity) context).showLoading();
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(AppUtils.getString(context, "iccid"))) {
            params.put("iccid", AppUtils.getString(context, "iccid"));
        }
        params.put("tid", tid);
        // phone here is the caller's argument, not the stored "phone" value other methods read;
        // tid, phone, address and addressee are all put as given.
        params.put("phone", phone);
        params.put("address", address);
        params.put("addressee", addressee);
        if (context instanceof HttpClient.HttpResultCallback) {
            HttpClient.getInstance().doPostLegacy(context, params, null, (HttpClient.HttpResultCallback) context, "/api/app/taskorder");
        }
    }

    /**
     * 轮播图
     */
    public static void getGalleries(Context context, String code, BaseFragment fragment) {
        Map<String, String> params = new HashMap<>();
        // Only code is sent; no iccid or phone is added for gallery requests.
        params.put("code", code);
        if (fragment instanceof HttpClient.HttpResultCallback) {
            // doPostApi takes a path without the "/api/" prefix the other endpoints use, and
            // receives code a second time as its last argument, besides the map.
            HttpClient.getInstance().doPostApi(context, params, null, fragment, "adv/galleries", code);
        }
    }

    public static void getGalleriesByCode(Context context, String code) {
        // Same request as getGalleries, but the result goes to the context when it implements
        // HttpResultCallback.
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        if (context instanceof HttpClient.HttpResultCallback) {
            HttpClient.getInstance().doPostApi(context, params, null, (HttpClient.HttpResultCallback) context, "adv/galleries", code);
        }
    }

    public static void bindLink(Context context, BaseFragment fragment) {
        // Posts an empty map to belink; nothing is sent unless the fragment is a
        // HttpResultCallback.
        HashMap<String, String> params = new HashMap<>();
        if (fragment instanceof HttpClient.HttpResultCallback) {
            HttpClient.getInstance().doPostLegacy(context, params, null, fragment, "/api/app/belink");
        }
    }

    // 统计
    public static void incrementAdsNum(Context context, HttpClient.HttpResultCallback callback) {
        // The caller passes the callback directly, so no instanceof check gates the request and
        // any context works; phone is put unchecked.
        Map<String, String> params = new HashMap<>();
        params.put("phone", AppUtils.getString(context, "phone"));
        HttpClient.getInstance().doPostLegacy(context, params, null, callback, "/api/clock/incAdsNum");
    }

}
