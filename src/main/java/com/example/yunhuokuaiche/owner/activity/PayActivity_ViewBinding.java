/*
 * Connects the views in PayActivity's layout to the activity's fields and sends clicks from six
 * views to its one onViewClicked method, which tells them apart by view id. The constructors look
 * each view up once and fail at once when a required id is missing or has the wrong type. They
 * also keep the clickable views, so unbind can later detach their listeners and drop every
 * reference. unbind may be called only once per instance.
 */
package com.example.yunhuokuaiche.owner.activity;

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

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value is what marks the bindings as already cleared.
   */
  private PayActivity target;

  /**
   * Each of these six fields holds one clickable view only so unbind can remove its listener;
   * pay_rl_wx and pay_rl_zfb are kept here even though the activity has no field for them.
   */
  private View view7f0802b3;

  private View view7f0802b2;

  private View view7f0802b4;

  private View view7f0802bc;

  private View view7f0802bb;

  private View view7f0802bd;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the id is absent, so a layout that
    // loses a view fails here rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.pay_close, "field 'payClose' and method 'onViewClicked'");
    target.payClose = Utils.castView(view, R.id.pay_close, "field 'payClose'", TextView.class);
    view7f0802b3 = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until
    // the main thread runs the reset it posts after the first click, so a fast double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.payOrder = Utils.findRequiredViewAsType(source, R.id.pay_order, "field 'payOrder'", TextView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", LinearLayout.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.payYue = Utils.findRequiredViewAsType(source, R.id.pay_yue, "field 'payYue'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_chongzhi, "field 'payChongzhi' and method 'onViewClicked'");
    target.payChongzhi = Utils.castView(view, R.id.pay_chongzhi, "field 'payChongzhi'", TextView.class);
    view7f0802b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payWx = Utils.findRequiredViewAsType(source, R.id.pay_wx, "field 'payWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_go, "field 'payGo' and method 'onViewClicked'");
    target.payGo = Utils.castView(view, R.id.pay_go, "field 'payGo'", TextView.class);
    view7f0802b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payZfb = Utils.findRequiredViewAsType(source, R.id.pay_zfb, "field 'payZfb'", ImageView.class);
    target.payRl = Utils.findRequiredViewAsType(source, R.id.pay_rl, "field 'payRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_rl_ye, "field 'payRlYe' and method 'onViewClicked'");
    target.payRlYe = Utils.castView(view, R.id.pay_rl_ye, "field 'payRlYe'", RelativeLayout.class);
    view7f0802bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click target only: the description names no field, and the view is kept solely so unbind
    // can clear it.
    view = Utils.findRequiredView(source, R.id.pay_rl_wx, "method 'onViewClicked'");
    view7f0802bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_rl_zfb, "method 'onViewClicked'");
    view7f0802bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second call throws here instead of reaching the listener views, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any repeated call.
    this.target = null;

    // Nulling the fields stops the activity from holding on to views of a layout that is going
    // away.
    target.payClose = null;
    target.payOrder = null;
    target.center = null;
    target.payMoney = null;
    target.payYue = null;
    target.payChongzhi = null;
    target.payWx = null;
    target.payGo = null;
    target.payZfb = null;
    target.payRl = null;
    target.payRlYe = null;

    // Each anonymous listener captures the activity, so removing it keeps the views from
    // referencing the activity after unbinding.
    view7f0802b3.setOnClickListener(null);
    view7f0802b3 = null;
    view7f0802b2.setOnClickListener(null);
    view7f0802b2 = null;
    view7f0802b4.setOnClickListener(null);
    view7f0802b4 = null;
    view7f0802bc.setOnClickListener(null);
    view7f0802bc = null;
    view7f0802bb.setOnClickListener(null);
    view7f0802bb = null;
    view7f0802bd.setOnClickListener(null);
    view7f0802bd = null;
  }
}
