/*
 * Binds the views of ReceiveActivity's layout to its fields and sends taps on five of them to the
 * activity's single onViewClicked method. The constructor must run after the layout exists, and
 * each lookup throws if its id is absent or the view has the wrong class. Each clickable view is
 * kept in its own View field so unbind can later remove its listener. unbind first nulls the
 * target and all sixteen activity fields, which makes a second unbind throw.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class ReceiveActivity_ViewBinding implements Unbinder {
  private ReceiveActivity target;

  /**
   * view7f080122 holds driver_receive_back, view7f080124 driver_receive_more, view7f080323
   * receive_order_phone_img, view7f080324 receive_order_tv and view7f0801f3 ll_daohang. They exist
   * only so unbind can remove listeners.
   */
  private View view7f080122;

  private View view7f080124;

  private View view7f080323;

  private View view7f080324;

  private View view7f0801f3;

  @UiThread
  public ReceiveActivity_ViewBinding(ReceiveActivity target) {
    // Uses the decor view as root, so lookups cover the whole window once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveActivity_ViewBinding(final ReceiveActivity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView and then castView instead of the typed lookup, because the untyped
    // view is needed for the listener and for its own stored field.
    view = Utils.findRequiredView(source, R.id.driver_receive_back, "field 'driverReceiveBack' and method 'onViewClicked'");
    target.driverReceiveBack = Utils.castView(view, R.id.driver_receive_back, "field 'driverReceiveBack'", TextView.class);
    view7f080122 = view;
    // Debounced so a quick double tap on the back view reaches onViewClicked once. The handler
    // receives the clicked view, which is all it has to tell the five apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driver_receive_more, "field 'driverReceiveMore' and method 'onViewClicked'");
    target.driverReceiveMore = Utils.castView(view, R.id.driver_receive_more, "field 'driverReceiveMore'", TextView.class);
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.receiveOrderPhone = Utils.findRequiredViewAsType(source, R.id.receive_order_phone, "field 'receiveOrderPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receive_order_phone_img, "field 'receiveOrderPhoneImg' and method 'onViewClicked'");
    target.receiveOrderPhoneImg = Utils.castView(view, R.id.receive_order_phone_img, "field 'receiveOrderPhoneImg'", ImageView.class);
    view7f080323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderTop = Utils.findRequiredViewAsType(source, R.id.order_top, "field 'orderTop'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receive_order_tv, "field 'receiveOrderTv' and method 'onViewClicked'");
    target.receiveOrderTv = Utils.castView(view, R.id.receive_order_tv, "field 'receiveOrderTv'", TextView.class);
    view7f080324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.witRl = Utils.findRequiredViewAsType(source, R.id.wit_rl, "field 'witRl'", RelativeLayout.class);
    target.receiveHelper = Utils.findRequiredViewAsType(source, R.id.receive_helper, "field 'receiveHelper'", TextView.class);
    target.receiveZhuangOk = Utils.findRequiredViewAsType(source, R.id.receive_zhuang_ok, "field 'receiveZhuangOk'", TextView.class);
    // ll_daohang is a LinearLayout but is clickable like the TextView and ImageView bindings,
    // since castView only checks the class named for the field.
    view = Utils.findRequiredView(source, R.id.ll_daohang, "field 'llDaohang' and method 'onViewClicked'");
    target.llDaohang = Utils.castView(view, R.id.ll_daohang, "field 'llDaohang'", LinearLayout.class);
    view7f0801f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuDaohang = Utils.findRequiredViewAsType(source, R.id.menu_daohang, "field 'menuDaohang'", RelativeLayout.class);
    target.tvLicheng = Utils.findRequiredViewAsType(source, R.id.tv_licheng, "field 'tvLicheng'", TextView.class);
    target.addressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'addressInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are reset. A null
    // field means unbind already ran.
    ReceiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverReceiveBack = null;
    target.orderTitle = null;
    target.driverReceiveMore = null;
    target.top = null;
    target.receiveOrderPhone = null;
    target.receiveOrderPhoneImg = null;
    target.orderTop = null;
    target.tv = null;
    target.receiveOrderTv = null;
    target.witRl = null;
    target.receiveHelper = null;
    target.receiveZhuangOk = null;
    target.llDaohang = null;
    target.menuDaohang = null;
    target.tvLicheng = null;
    target.addressInfo = null;

    // Removing each listener drops the captured activity reference that the anonymous listener
    // held from the view.
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
    view7f080323.setOnClickListener(null);
    view7f080323 = null;
    view7f080324.setOnClickListener(null);
    view7f080324 = null;
    view7f0801f3.setOnClickListener(null);
    view7f0801f3 = null;
  }
}
