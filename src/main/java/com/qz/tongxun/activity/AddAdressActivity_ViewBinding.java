package com.qz.tongxun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qz.tongxun.R;

import app.listener.AddAddressClickListener;

/**
 * Binds AddAdressActivity's three text fields and its save button to the layout, and undoes that
 * binding in unbind.
 */
public class AddAdressActivity_ViewBinding implements Unbinder {
  public AddAdressActivity target;

  public View saveView;

  @UiThread
  public AddAdressActivity_ViewBinding(AddAdressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView lookups throw when an id is missing from the layout, so a renamed view
    // fails at binding time.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    // Only checks that the save view is a TextView; the typed result is discarded and the plain
    // View is kept.
    Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new AddAddressClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAdressActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;

    // Removing the listener drops its references to this binding and to the activity.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
