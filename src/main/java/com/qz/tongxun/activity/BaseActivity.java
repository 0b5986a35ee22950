/*
 * Every screen runs the same onCreate. It joins the static list, sets the shared base layout,
 * inflates its own layout into base_content and binds views. It then registers with EventBus if
 * enabled and calls initView, initPresenter and initListeners in that order. onDestroy undoes the
 * list entry, the EventBus registration and the binding. Every HttpClient callback except
 * onResponse and onFinish hides the loading dialog. Errors toast their message, and a failed
 * onStatus shows the state layout until a later onText hides it.
 */
package com.qz.tongxun.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.qz.tongxun.R;
import com.qz.tongxun.response.CommenResponse;
import com.qz.tongxun.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import ad.banner.third.LoadingDialog;
import app.helper.HttpClient;
import app.helper.ToastUtil;
import app.listener.BaseActivityRetryButtonListener;
import app.listener.BaseActivityNoNetworkTextListener;
import app.listener.BaseActivityFinishListener;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: a title bar over the screen's own layout (getLayoutId), ButterKnife
 * binding, optional EventBus registration, the network callbacks of HttpClient, loading and toast
 * helpers, and a list of open screens for finishAll().
 */
public abstract class BaseActivity extends AppCompatActivity implements HttpClient.HttpResultCallback {

    /**
     * No lock guards this list. Every use shown here is in an Activity lifecycle call or in
     * finishAll.
     */
    public static final List<BaseActivity> activities = new ArrayList<>();

    public interface RetryListener {
        void onRetry();
    }

    public RetryListener retryListener;
    public TitleBar titleBar;
    public View stateLayout;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initPresenter() {
    }

    public void initListeners() {
    }

    /** Screens that subscribe to events return true. */
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activities.add(this);
        setContentView(R.layout.activity_base);
        titleBar = findViewById(R.id.title_bar);
        stateLayout = findViewById(R.id.state_layout);
        findViewById(R.id.title_back).setOnClickListener(new BaseActivityFinishListener(this));
        findViewById(R.id.state_retry).setOnClickListener(new BaseActivityRetryButtonListener(this));
        findViewById(R.id.state_empty).setOnClickListener(new BaseActivityNoNetworkTextListener(this));
        FrameLayout content = findViewById(R.id.base_content);
        // The child layout must be attached before ButterKnife.bind, because binding looks up the
        // screen's views and they exist only after this inflation.
        LayoutInflater.from(this).inflate(getLayoutId(), content, true);
        unbinder = ButterKnife.bind(this);
        // onDestroy calls isEventBusEnabled again to decide whether to unregister, so a screen
        // must return the same value for its whole life.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        // Subclasses depend on this order: fields set up in initView are ready for initPresenter's
        // first request and for initListeners.
        initView();
        initPresenter();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activities.remove(this);
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        // Unbinder.EMPTY is what ButterKnife returns for a class with no bindings, and it needs no
        // unbind.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    public static void finishAll() {
        // Walks a copy because finished screens later remove themselves from the list in
        // onDestroy. The clear afterwards drops any screens that have not reached onDestroy yet.
        for (BaseActivity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public void setTitleText(String title) {
        ((TextView) findViewById(R.id.title_text)).setText(title);
    }

    /** The title bar's back arrow closes the screen. */
    public void setBackListener() {
        findViewById(R.id.title_back).setVisibility(View.VISIBLE);
    }

    /** Called by NetworkConnectChangedReceiver when connectivity changes. */
    public void onNetworkChanged(boolean isConnect, int type) {
    }

    public void showLoading() {
        LoadingDialog.showLoading(this);
    }

    public void hideLoading() {
        LoadingDialog.dismissLoading();
    }

    public void showToast(String text) {
        ToastUtil.showToast(this, text);
    }

    @Override
    public void onResponse(CommenResponse response) {
    }

    @Override
    public void onText(String result, String page) {
        hideLoading();
        // A successful reply hides the retry layout that a failed onStatus may have shown.
        stateLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(int code, String msg, String data, String page) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void onFailure(int code, String msg, String data, String page) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void onStatus(boolean success, String msg) {
        hideLoading();
        if (!success) {
            stateLayout.setVisibility(View.VISIBLE);
            showToast("无网络");
        }
    }

    @Override
    public void onFinish() {
    }
}
