/*
 * Binds OrderPeopleActivity's five annotated views from a root view and routes clicks on the back
 * and add views to onViewClicked. The one-argument constructor uses the activity window's decor
 * view as that root. unbind nulls the target's fields and detaches both listeners, and a second
 * call throws.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class OrderPeopleActivity_ViewBinding implements Unbinder {
  private OrderPeopleActivity target;

  private View peopleBackView;
  private View peopleTvView;

  @UiThread
  public OrderPeopleActivity_ViewBinding(OrderPeopleActivity target) {
    // Delegates so both constructors share the same lookup steps.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPeopleActivity_ViewBinding(final OrderPeopleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.people_back, "field 'peopleBack' and method 'onViewClicked'");
    target.peopleBack = Utils.castView(view, R.id.people_back, "field 'peopleBack'", TextView.class);
    // Kept so unbind can detach this listener later.
    peopleBackView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.peopleTitle = Utils.findRequiredViewAsType(source, R.id.people_title, "field 'peopleTitle'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.peopleRy = Utils.findRequiredViewAsType(source, R.id.people_ry, "field 'peopleRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.people_tv, "field 'peopleTv' and method 'onViewClicked'");
    target.peopleTv = Utils.castView(view, R.id.people_tv, "field 'peopleTv'", TextView.class);
    peopleTvView = view;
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
    OrderPeopleActivity target = this.target;
    // Nulling target first marks the binding as used up, which is what makes a repeated unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peopleBack = null;
    target.peopleTitle = null;
    target.top = null;
    target.peopleRy = null;
    target.peopleTv = null;

    peopleBackView.setOnClickListener(null);
    peopleBackView = null;
    peopleTvView.setOnClickListener(null);
    peopleTvView = null;
  }
}
