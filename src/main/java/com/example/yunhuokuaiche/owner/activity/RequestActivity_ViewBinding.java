/*
 * Connects RequestActivity to its layout: it looks up each view by id, stores it in the activity's
 * fields, and routes clicks on the back text and the confirm button to onViewClicked. unbind
 * reverses this by clearing the fields and detaching both listeners, and runs only once.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class RequestActivity_ViewBinding implements Unbinder {
  private RequestActivity target;

  private View orderBackView;

  private View queryRequestView;

  @UiThread
  public RequestActivity_ViewBinding(RequestActivity target) {
    // Uses the window's decor view as the search root, so the layout has to be set on the activity
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestActivity_ViewBinding(final RequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.order_back, "field 'orderBack' and method 'onViewClicked'");
    target.orderBack = Utils.castView(view, R.id.order_back, "field 'orderBack'", TextView.class);
    orderBackView = view;
    // DebouncingOnClickListener suppresses a second click posted before the first one is
    // processed, so a quick double tap does not finish or return twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.requestRy1 = Utils.findRequiredViewAsType(source, R.id.request_ry1, "field 'requestRy1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.query_request, "field 'queryRequest' and method 'onViewClicked'");
    target.queryRequest = Utils.castView(view, R.id.query_request, "field 'queryRequest'", Button.class);
    queryRequestView = view;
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
    RequestActivity target = this.target;
    // Nulling target first makes a second unbind fail with IllegalStateException instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderBack = null;
    target.top = null;
    target.requestRy1 = null;
    target.queryRequest = null;

    orderBackView.setOnClickListener(null);
    orderBackView = null;
    queryRequestView.setOnClickListener(null);
    queryRequestView = null;
  }
}
