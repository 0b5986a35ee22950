/*
 * Click handler tied to one BaseFragment that passes any click on to the fragment's retry
 * listener, and does nothing while that listener is null.
 */
package app.home.listeners;

import android.view.View;

import com.qz.tongxun.fragment.BaseFragment;

public class BaseFragmentClickListener implements View.OnClickListener{

    public final BaseFragment fragment;

    public BaseFragmentClickListener(BaseFragment baseFragment){
        this.fragment = baseFragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.retryListener != null) {
            fragment.retryListener.onRetry();
        }
    }
}
