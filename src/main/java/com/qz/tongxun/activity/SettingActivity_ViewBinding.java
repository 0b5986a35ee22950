/*
 * Binds a SettingActivity to its layout. The constructor looks up each required view in source,
 * stores jcgx, pushSwitch and lxwm in the activity, and gives eight clickable views listeners
 * built from this binding and the target. Those eight views are kept in fields so unbind() can
 * remove their listeners; unbind() clears the target and may run only once, because a second call
 * throws IllegalStateException.
 */
package com.qz.tongxun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qz.tongxun.R;

import app.listener.SettingClearCacheClickListener;
import app.listener.SettingCheckUpdateClickListener;
import app.listener.SettingAboutClickListener;
import app.listener.SettingPrivacyPolicyClickListener;
import app.listener.SettingServiceAgreementClickListener;
import app.listener.SettingLogoutClickListener;
import app.listener.SettingChangeCardClickListener;
import app.listener.SettingContactUsClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); it is null afterwards, which is how unbind() detects a repeated call.
   */
  public SettingActivity target;

  public View qchcView;
  public View jcgxView;
  public View gywmView;
  public View yszcView;
  public View fwxyView;
  public View tvTcdlView;
  public View beiyongView;
  public View lxwmView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // Lookups like this one discard their result, but the call still throws if the view is missing
    // or of another type, so it works as a layout check.
    Utils.findRequiredViewAsType(source, R.id.lxwm_relative, "field 'lxwmRelative'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.qchc, "field 'qchc'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.image_jqchc, "field 'imageJqchc'", ImageView.class);
    // findRequiredView keeps the untyped view for the listener, and castView then checks its type;
    // the cast result is unused here.
    view = Utils.findRequiredView(source, R.id.qchc_relative, "field 'qchcRelative' and method 'onViewClicked'");
    Utils.castView(view, R.id.qchc_relative, "field 'qchcRelative'", RelativeLayout.class);
    qchcView = view;
    view.setOnClickListener(new SettingClearCacheClickListener(this, target
    ));
    target.jcgx = Utils.findRequiredViewAsType(source, R.id.jcgx, "field 'jcgx'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.image_jcgx, "field 'imageJcgx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jcgx_relative, "field 'jcgxRelative' and method 'onViewClicked'");
    Utils.castView(view, R.id.jcgx_relative, "field 'jcgxRelative'", RelativeLayout.class);
    jcgxView = view;
    view.setOnClickListener(new SettingCheckUpdateClickListener(this, target
    ));
    view = Utils.findRequiredView(source, R.id.gywm_relative, "field 'gywm_relative' and method 'onViewClicked'");
    Utils.castView(view, R.id.gywm_relative, "field 'gywm_relative'", RelativeLayout.class);
    gywmView = view;
    view.setOnClickListener(new SettingAboutClickListener(this, target
    ));
    view = Utils.findRequiredView(source, R.id.yszc_relative, "field 'yszc_relative' and method 'onViewClicked'");
    Utils.castView(view, R.id.yszc_relative, "field 'yszc_relative'", RelativeLayout.class);
    yszcView = view;
    view.setOnClickListener(new SettingPrivacyPolicyClickListener(this, target
    ));
    view = Utils.findRequiredView(source, R.id.fwxy_relative, "field 'fwxy_relative' and method 'onViewClicked'");
    Utils.castView(view, R.id.fwxy_relative, "field 'fwxy_relative'", RelativeLayout.class);
    fwxyView = view;
    view.setOnClickListener(new SettingServiceAgreementClickListener(this, target
    ));
    view = Utils.findRequiredView(source, R.id.tv_tcdl, "field 'tvTcdl' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_tcdl, "field 'tvTcdl'", TextView.class);
    tvTcdlView = view;
    view.setOnClickListener(new SettingLogoutClickListener(this, target
    ));
    view = Utils.findRequiredView(source, R.id.beiyong_relative, "field 'beiyong_relative' and method 'onViewClicked'");
    Utils.castView(view, R.id.beiyong_relative, "field 'beiyong_relative'", RelativeLayout.class);
    beiyongView = view;
    view.setOnClickListener(new SettingChangeCardClickListener(this, target
    ));
    // pushSwitch gets no click listener here; its checked-change listener is set in the activity's
    // initView.
    target.pushSwitch = Utils.findRequiredViewAsType(source, R.id.push_switch, "field 'pushSwitch'", Switch.class);
    // lxwm is both a target field and a click source, so it is stored in two places.
    view = Utils.findRequiredView(source, R.id.lxwm, "field 'lxwm' and method 'onViewClicked'");
    target.lxwm = Utils.castView(view, R.id.lxwm, "field 'lxwm'", TextView.class);
    lxwmView = view;
    view.setOnClickListener(new SettingContactUsClickListener(this, target
    ));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled so the activity fields below can
    // still be cleared.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jcgx = null;
    target.pushSwitch = null;
    target.lxwm = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners built with this binding and the target.
    qchcView.setOnClickListener(null);
    qchcView = null;
    jcgxView.setOnClickListener(null);
    jcgxView = null;
    gywmView.setOnClickListener(null);
    gywmView = null;
    yszcView.setOnClickListener(null);
    yszcView = null;
    fwxyView.setOnClickListener(null);
    fwxyView = null;
    tvTcdlView.setOnClickListener(null);
    tvTcdlView = null;
    beiyongView.setOnClickListener(null);
    beiyongView = null;
    lxwmView.setOnClickListener(null);
    lxwmView = null;
  }
}
