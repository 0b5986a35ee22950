/*
 * Wires MainActivity's layout views into its fields and attaches one click listener to each of the
 * five tab containers. The constructor looks up each view by id, checks its class, and assigns it
 * to the target. Each container is kept in its own field so that unbind can later detach its
 * listener. unbind must run at most once: it clears the target's view fields and listeners, and a
 * second call throws.
 */
package com.qz.tongxun.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qz.tongxun.R;

import app.listener.MainActivityHomeTabClickListener;
import app.listener.MainActivityPointsTabClickListener;
import app.listener.MainActivityShopTabClickListener;
import app.listener.MainActivityCustomerServiceTabClickListener;
import app.listener.MainActivityMineTabClickListener;



@UiThread
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public MainActivity target;

    /**
     * These five fields hold the tab container views whose click listeners unbind removes, one
     * field per tab.
     */
    public View view2131231198;
    public View view2131231199;
    public View view2131231204;
    public View view2131231200;
    public View view2131231201;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout. castView fails when the view is not of the given class, so a layout change in
        // view type shows up here at bind time.
        view = Utils.findRequiredView(source, R.id.img_home, "field 'imgHome'");
        target.imgHome = Utils.castView(view, R.id.img_home, "field 'imgHome'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome'");
        target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
        // The container types differ by tab: home, shop and my are LinearLayout, and points and
        // customer service are ConstraintLayout. These casts must match the layout.
        LinearLayout llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        view2131231198 = view;
        // Each tab gets its own listener object, built with this binding and the activity.
        view.setOnClickListener(new MainActivityHomeTabClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.img_jifen, "field 'imgJifen'");
        target.imgJifen = Utils.castView(view, R.id.img_jifen, "field 'imgJifen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_jifen, "field 'tvJiFen'");
        target.tvJiFen = Utils.castView(view, R.id.tv_jifen, "field 'tvJiFen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_jifen, "field 'llJifen' and method 'onViewClicked'");
        ConstraintLayout llJifen = Utils.castView(view, R.id.ll_jifen, "field 'llJifen'", ConstraintLayout.class);
        view2131231199 = view;
        view.setOnClickListener(new MainActivityPointsTabClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.img_shop, "field 'imgShop'");
        target.imgShop = Utils.castView(view, R.id.img_shop, "field 'imgShop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
        target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
        LinearLayout llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
        view2131231204 = view;
        view.setOnClickListener(new MainActivityShopTabClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.img_kefu, "field 'imgKefu'");
        target.imgKefu = Utils.castView(view, R.id.img_kefu, "field 'imgKefu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKeFu'");
        target.tvKeFu = Utils.castView(view, R.id.tv_kefu, "field 'tvKeFu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
        ConstraintLayout llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", ConstraintLayout.class);
        view2131231200 = view;
        view.setOnClickListener(new MainActivityCustomerServiceTabClickListener(this, target));
        
        view = Utils.findRequiredView(source, R.id.img_my, "field 'imgMy'");
        target.imgMy = Utils.castView(view, R.id.img_my, "field 'imgMy'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_my, "field 'tvMy'");
        target.tvMy = Utils.castView(view, R.id.tv_my, "field 'tvMy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my, "field 'llMy' and method 'onViewClicked'");
        LinearLayout llMy = Utils.castView(view, R.id.ll_my, "field 'llMy'", LinearLayout.class);
        view2131231201 = view;
        view.setOnClickListener(new MainActivityMineTabClickListener(this, target));
        
        // The content frame is only checked for presence and type; the fragment transactions in
        // MainActivity address it by id.
        FrameLayout frameLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'frameLayout'", FrameLayout.class);
        target.ivLingjinbi = Utils.findRequiredViewAsType(source, R.id.ivLingjinbi, "field 'ivLingjinbi'", ImageView.class);
        target.red_image = Utils.findRequiredViewAsType(source, R.id.red, "field 'red_image'", ImageView.class);
        target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            // Reaching here means the bindings were already cleared by an earlier unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields are nulled, so even a failure further down
        // leaves this binding marked as unbound.
        this.target = null;

        target.imgHome = null;
        target.tvHome = null;
        target.imgJifen = null;
        target.tvJiFen = null;
        target.imgShop = null;
        target.tvShop = null;
        target.imgKefu = null;
        target.tvKeFu = null;
        target.imgMy = null;
        target.tvMy = null;
        target.ivLingjinbi = null;
        target.red_image = null;
        target.point = null;

        // Removing each listener drops its reference to the activity. The listener must be cleared
        // before the field is nulled, because the field is the only handle to the container.
        view2131231198.setOnClickListener(null);
        view2131231198 = null;
        view2131231199.setOnClickListener(null);
        view2131231199 = null;
        view2131231204.setOnClickListener(null);
        view2131231204 = null;
        view2131231200.setOnClickListener(null);
        view2131231200 = null;
        view2131231201.setOnClickListener(null);
        view2131231201 = null;
    }
}
