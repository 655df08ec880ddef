/*
 * Connects MyOrderActivity's view fields to views found under a source view and sends clicks on
 * the back and title views to its onViewClicked. The constructor does all the wiring, and unbind()
 * undoes it by clearing the fields and listeners.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.util.MainViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind(), so a null value marks bindings that are already cleared.
   */
  private MyOrderActivity target;

  /**
   * Kept only so unbind() can detach the click listener it set on this view.
   */
  private View view7f08023f;

  private View view7f080051;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.my_order_back, "field 'myOrderBack' and method 'onViewClicked'");
    target.myOrderBack = Utils.castView(view, R.id.my_order_back, "field 'myOrderBack'", TextView.class);
    view7f08023f = view;
    // Both clickable views share one onViewClicked, so the activity must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_people_title, "field 'addPeopleTitle' and method 'onViewClicked'");
    target.addPeopleTitle = Utils.castView(view, R.id.add_people_title, "field 'addPeopleTitle'", TextView.class);
    view7f080051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myOrderTab = Utils.findRequiredViewAsType(source, R.id.my_order_tab, "field 'myOrderTab'", SlidingTabLayout.class);
    target.myOrderVp = Utils.findRequiredViewAsType(source, R.id.my_order_vp, "field 'myOrderVp'", MainViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released so that a second unbind() call reaches the exception
    // above.
    this.target = null;

    target.myOrderBack = null;
    target.addPeopleTitle = null;
    target.myOrderTab = null;
    target.myOrderVp = null;

    // Removing the listener drops the anonymous listener's hold on the target activity.
    view7f08023f.setOnClickListener(null);
    view7f08023f = null;
    view7f080051.setOnClickListener(null);
    view7f080051 = null;
  }
}
