/*
 * Connects LoginActivity's fields and its three buttons to the layout, and undoes this in unbind.
 * The constructor looks up each required view, which throws if an id is missing. It stores the two
 * edit fields and the code button on the target and gives each button its own click listener
 * holding the binding and the target. unbind runs once: it nulls the target's fields and removes
 * the listeners.
 */
package com.qz.tongxun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qz.tongxun.R;

import app.listener.LoginBackClickListener;
import app.listener.LoginGetCodeClickListener;
import app.listener.LoginSubmitClickListener;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View backView;
  public View huoquView;
  public View loginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Only a type check; the back image is not kept on the activity.
    Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new LoginBackClickListener(this, target));
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_huoqu, "field 'tvHuoqu' and method 'onViewClicked'");
    // Unlike the other buttons, the code button is kept on the target as tvHuoqu, so the activity
    // can reach it after binding.
    target.tvHuoqu = Utils.castView(view, R.id.tv_huoqu, "field 'tvHuoqu'", TextView.class);
    huoquView = view;
    view.setOnClickListener(new LoginGetCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new LoginSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhone = null;
    target.edCode = null;
    target.tvHuoqu = null;

    // Removing the listeners lets the views drop their hold on the target.
    backView.setOnClickListener(null);
    backView = null;
    huoquView.setOnClickListener(null);
    huoquView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
