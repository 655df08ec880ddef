/*
 * ButterKnife view binding for BillActivity. The constructor finds each bound id under the source
 * view, casts it to the field's type and assigns the activity's fields. It gives the three
 * clickable views debouncing listeners that forward to onViewClicked. It keeps its own references
 * to those three views so that unbind can null the activity's fields and detach the listeners.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  private View billBackView;

  private View billEwaiView;

  private View billWuView;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    // With only the activity given, the window's decor view is the root used for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(final BillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.bill_back, "field 'billBack' and method 'onViewClicked'");
    target.billBack = Utils.castView(view, R.id.bill_back, "field 'billBack'", TextView.class);
    billBackView = view;
    // The debouncing listener filters out rapid repeated clicks before calling onViewClicked with
    // the clicked view, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only assigned to fields and get no click listener.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.billMoney = Utils.findRequiredViewAsType(source, R.id.bill_money, "field 'billMoney'", TextView.class);
    target.billType = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'billType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bill_ewai, "field 'billEwai' and method 'onViewClicked'");
    target.billEwai = Utils.castView(view, R.id.bill_ewai, "field 'billEwai'", TextView.class);
    billEwaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_wu, "field 'billWu' and method 'onViewClicked'");
    target.billWu = Utils.castView(view, R.id.bill_wu, "field 'billWu'", TextView.class);
    billWuView = view;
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
    BillActivity target = this.target;
    // A second unbind throws. target is cleared before the fields so that the binding counts as
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billBack = null;
    target.top = null;
    target.billMoney = null;
    target.billType = null;
    target.billEwai = null;
    target.billWu = null;

    // Removing the listeners drops their reference to the activity held through the captured
    // target.
    billBackView.setOnClickListener(null);
    billBackView = null;
    billEwaiView.setOnClickListener(null);
    billEwaiView = null;
    billWuView.setOnClickListener(null);
    billWuView = null;
  }
}
