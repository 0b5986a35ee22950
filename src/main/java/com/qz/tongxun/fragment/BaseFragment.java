/*
 * Base class for the app's fragments. It inflates a shared root layout that holds the state views,
 * appends the subclass layout from getLayoutId(), binds views with ButterKnife, and handles
 * HttpClient result callbacks by hiding the loading dialog, showing toasts and switching between
 * the normal, empty and error states. Subclasses supply initView, which runs once right after
 * binding in onCreateView, and then initData and initListener, which run in that order from
 * onActivityCreated. Subclasses whose useEventBus returns true are registered with the default
 * EventBus in onCreate and unregistered in onDestroy.
 */
package com.qz.tongxun.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.helper.HttpClient;
import app.helper.ToastUtil;
import ad.banner.third.LoadingDialog;
import app.home.listeners.BaseFragmentClickListener;

import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;
import com.qz.tongxun.response.CommenResponse;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements HttpClient.HttpResultCallback {
    public Context context;
    public BaseActivity activity;
    public Unbinder unbinder;
    public LinearLayout rootLayout;
    /**
     * onError switches to the ERROR state only when this is non-null; it is set through
     * setRetryListener.
     */
    public RetryListener retryListener;
    public enum ViewState {
        NORMAL, EMPTY, ERROR
    }

    public interface RetryListener {
        void onRetry();
    }

    @BindView(R.id.state_layout_error_bt)
    public Button stateLayoutErrorBt;
    @BindView(R.id.state_layout_error)
    public LinearLayout stateLayoutError;
    @BindView(R.id.state_layout_empty)
    public LinearLayout stateLayoutEmpty;
    @BindView(R.id.state_linear)
    public View mStateLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }
    //使用EventBus 重写此方法，返回值为 true
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        activity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is built and bound only on the first call; later calls reuse the same instance,
        // so initView also runs only once per fragment object.
        if (rootLayout == null) {
            rootLayout = (LinearLayout) inflater.inflate(R.layout.fragment_rootlayout, null);
            View view = inflater.inflate(getLayoutId(), null);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The subclass layout is appended as the last child of the root and fills its width
            // and height.
            rootLayout.addView(view, p);
            // Binding against rootLayout finds both the state views from fragment_rootlayout and
            // the views of the subclass layout.
            unbinder = ButterKnife.bind(this, rootLayout);
            initView();
        }
        // A reused rootLayout can still be attached to its old container, and Android lets a view
        // have only one parent, so it is detached before it is returned.
        ViewGroup parent = (ViewGroup) rootLayout.getParent();
        if (parent != null) {
            parent.removeView(rootLayout);
        }
        return rootLayout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initListener();
    }

    public abstract int getLayoutId();

    public void initData() {
    }

    public void initView() {
    }

    public void initListener() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens here rather than in onDestroyView because the cached rootLayout and
        // its bindings live as long as the fragment object.
        if (unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onText(String response, String url) {
        // Callbacks that arrive after the host is finishing or destroyed are ignored, so no view,
        // dialog or toast is touched for a dead activity.
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        setViewState(ViewState.NORMAL);
        hideLoading();
    }

    @Override
    public void onResponse(CommenResponse response) {

    }

    @Override
    public void onError(int code, String msg, String data, String url) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        hideLoading();
        // Without a retry listener, the state views stay as they are and only the toast reports
        // the error.
        if (retryListener != null)
            setViewState(ViewState.ERROR);
        showToast(msg);
    }

    @Override
    public void onFailure(int code, String msg, String data, String url) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        hideLoading();
        showToast(msg);
    }

    public void setViewState(ViewState state) {
        switch (state) {
            case NORMAL:
                // Each case acts only on a change of visibility. NORMAL hides the container only
                // if it is VISIBLE, and EMPTY and ERROR show it only if it is GONE. So after
                // EMPTY, an ERROR request changes nothing until NORMAL has hidden the container.
                if (mStateLayout != null && mStateLayout.getVisibility() == View.VISIBLE) {
                    mStateLayout.setVisibility(View.GONE);
                }
                break;
            case EMPTY:
                if (mStateLayout != null && mStateLayout.getVisibility() == View.GONE) {
                    mStateLayout.setVisibility(View.VISIBLE);
                    if (stateLayoutError != null)
                        stateLayoutError.setVisibility(View.GONE);
                    if (stateLayoutEmpty != null)
                        stateLayoutEmpty.setVisibility(View.VISIBLE);
                }
                break;
            case ERROR:
                if (mStateLayout != null && mStateLayout.getVisibility() == View.GONE) {
                    mStateLayout.setVisibility(View.VISIBLE);
                    if (stateLayoutError != null)
                        stateLayoutError.setVisibility(View.VISIBLE);
                    if (stateLayoutErrorBt != null) {
                        // A new listener, which receives this fragment, is attached each time the
                        // error panel is shown.
                        stateLayoutErrorBt.setOnClickListener(new BaseFragmentClickListener(this));
                    }
                    if (stateLayoutEmpty != null)
                        stateLayoutEmpty.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onStatus(boolean success, String msg) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        // Every status callback shows the error state, whether or not it succeeded; the no-network
        // toast appears only when success is false.
        setViewState(ViewState.ERROR);
        hideLoading();
        if (!success) {
            showToast("无网络");
        }
    }

    @Override
    public void onFinish() {

    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void showToast(String content) {
        ToastUtil.showToast(activity, content);
    }

    public void showLoading() {
        LoadingDialog.showLoading(activity);
    }

    public void hideLoading() {
        LoadingDialog.dismissLoading();
    }
}
