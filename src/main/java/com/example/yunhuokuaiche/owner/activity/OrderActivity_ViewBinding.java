/*
 * Connects OrderActivity to its layout: each bound view is looked up under a root view, cast into
 * the activity's field, and clicks on eight views are sent to onViewClicked. The clicked views are
 * also kept in this object's own fields, so unbind can remove their listeners after clearing the
 * activity's references. Construction must happen before the activity reads those fields, and
 * unbind may run only once.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;
import com.kyleduo.switchbutton.SwitchButton;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how a repeated unbind is detected.
   */
  private OrderActivity target;

  /**
   * Each of these view fields holds a clickable view so unbind can detach its listener;
   * goodsShoufeiView and orderXieyiView have no matching activity field.
   */
  private View orderBackView;

  private View orderEwaiView;

  private View orderPeopleView;

  private View orderSijiView;

  private View orderPriceLlView;

  private View orderNextView;

  private View goodsShoufeiView;

  private View orderXieyiView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text only names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.order_back, "field 'orderBack' and method 'onViewClicked'");
    target.orderBack = Utils.castView(view, R.id.order_back, "field 'orderBack'", TextView.class);
    orderBackView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before forwarding the view
    // to onViewClicked, which then branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which finds and casts in one step
    // and throws if the view has the wrong type.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_ewai, "field 'orderEwai' and method 'onViewClicked'");
    target.orderEwai = Utils.castView(view, R.id.order_ewai, "field 'orderEwai'", RelativeLayout.class);
    orderEwaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderBeizhu = Utils.findRequiredViewAsType(source, R.id.order_beizhu, "field 'orderBeizhu'", EditText.class);
    target.orderData = Utils.findRequiredViewAsType(source, R.id.order_data, "field 'orderData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_people, "field 'orderPeople' and method 'onViewClicked'");
    target.orderPeople = Utils.castView(view, R.id.order_people, "field 'orderPeople'", RelativeLayout.class);
    orderPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderSwitch = Utils.findRequiredViewAsType(source, R.id.order_switch, "field 'orderSwitch'", SwitchButton.class);
    target.orderSelecter = Utils.findRequiredViewAsType(source, R.id.order_selecter, "field 'orderSelecter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_siji, "field 'orderSiji' and method 'onViewClicked'");
    target.orderSiji = Utils.castView(view, R.id.order_siji, "field 'orderSiji'", RelativeLayout.class);
    orderSijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderCheck = Utils.findRequiredViewAsType(source, R.id.order_check, "field 'orderCheck'", CheckBox.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_price_ll, "field 'orderPriceLl' and method 'onViewClicked'");
    target.orderPriceLl = Utils.castView(view, R.id.order_price_ll, "field 'orderPriceLl'", LinearLayout.class);
    orderPriceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_next, "field 'orderNext' and method 'onViewClicked'");
    target.orderNext = Utils.castView(view, R.id.order_next, "field 'orderNext'", TextView.class);
    orderNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhone'", EditText.class);
    target.orderSijiName = Utils.findRequiredViewAsType(source, R.id.order_siji_name, "field 'orderSijiName'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderEwaiTv = Utils.findRequiredViewAsType(source, R.id.order_ewai_tv, "field 'orderEwaiTv'", TextView.class);
    // This view and order_xieyi are looked up only to attach the click handler; the activity keeps
    // no field for them.
    view = Utils.findRequiredView(source, R.id.goods_shoufei, "method 'onViewClicked'");
    goodsShoufeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_xieyi, "method 'onViewClicked'");
    orderXieyiView = view;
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
    OrderActivity target = this.target;
    // target is nulled before anything else is cleared, so a second call hits this exception
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 17 activity fields this binding set, leaving the activity with no references to
    // its views.
    target.orderBack = null;
    target.top = null;
    target.orderEwai = null;
    target.orderBeizhu = null;
    target.orderData = null;
    target.orderPeople = null;
    target.orderSwitch = null;
    target.orderSelecter = null;
    target.orderSiji = null;
    target.orderCheck = null;
    target.orderPrice = null;
    target.orderPriceLl = null;
    target.orderNext = null;
    target.orderPhone = null;
    target.orderSijiName = null;
    target.orderTime = null;
    target.orderEwaiTv = null;

    // Listeners are removed from all eight kept views before the views are dropped, so later
    // clicks no longer reach onViewClicked.
    orderBackView.setOnClickListener(null);
    orderBackView = null;
    orderEwaiView.setOnClickListener(null);
    orderEwaiView = null;
    orderPeopleView.setOnClickListener(null);
    orderPeopleView = null;
    orderSijiView.setOnClickListener(null);
    orderSijiView = null;
    orderPriceLlView.setOnClickListener(null);
    orderPriceLlView = null;
    orderNextView.setOnClickListener(null);
    orderNextView = null;
    goodsShoufeiView.setOnClickListener(null);
    goodsShoufeiView = null;
    orderXieyiView.setOnClickListener(null);
    orderXieyiView = null;
  }
}
