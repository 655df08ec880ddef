/*
 * Binds WaitOrderActivity's annotated fields to views found under a root view, and wires the back,
 * more and counter views to its onViewClicked. The one-argument constructor uses the activity's
 * decor view as that root. unbind reverses all of it once: it clears the fields and listeners and
 * leaves no target behind.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class WaitOrderActivity_ViewBinding implements Unbinder {
  private WaitOrderActivity target;

  /**
   * The three click-bound views are kept so that unbind can detach their listeners later.
   */
  private View waitOrderBackView;

  private View waitOrderMoreView;

  private View waitOrderTimeView;

  @UiThread
  public WaitOrderActivity_ViewBinding(WaitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitOrderActivity_ViewBinding(final WaitOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, and castView fails
    // when the view has another type.
    view = Utils.findRequiredView(source, R.id.wait_order_back, "field 'waitOrderBack' and method 'onViewClicked'");
    target.waitOrderBack = Utils.castView(view, R.id.wait_order_back, "field 'waitOrderBack'", TextView.class);
    waitOrderBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession. All three views call
    // the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_order_more, "field 'waitOrderMore' and method 'onViewClicked'");
    target.waitOrderMore = Utils.castView(view, R.id.wait_order_more, "field 'waitOrderMore'", TextView.class);
    waitOrderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.jishiImg = Utils.findRequiredViewAsType(source, R.id.jishi_img, "field 'jishiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wait_order_time, "field 'waitOrderTime' and method 'onViewClicked'");
    target.waitOrderTime = Utils.castView(view, R.id.wait_order_time, "field 'waitOrderTime'", Chronometer.class);
    waitOrderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderStatu = Utils.findRequiredViewAsType(source, R.id.order_statu, "field 'orderStatu'", TextView.class);
    target.orderTop = Utils.findRequiredViewAsType(source, R.id.order_top, "field 'orderTop'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.witRl = Utils.findRequiredViewAsType(source, R.id.wit_rl, "field 'witRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitOrderActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitOrderBack = null;
    target.orderTitle = null;
    target.waitOrderMore = null;
    target.top = null;
    target.jishiImg = null;
    target.waitOrderTime = null;
    target.orderStatu = null;
    target.orderTop = null;
    target.tv = null;
    target.witRl = null;

    // Detaching the listeners releases the anonymous listeners, which hold a reference to the
    // activity.
    waitOrderBackView.setOnClickListener(null);
    waitOrderBackView = null;
    waitOrderMoreView.setOnClickListener(null);
    waitOrderMoreView = null;
    waitOrderTimeView.setOnClickListener(null);
    waitOrderTimeView = null;
  }
}
