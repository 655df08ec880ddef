/*
 * Attaches the order_ry RecyclerView and the order_swipe SwipeRefreshLayout from an inflated
 * layout to the matching DingDanFragment fields, and clears them on unbind. findRequiredViewAsType
 * fails if either view is missing or has another type.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class DingDanFragment_ViewBinding implements Unbinder {
  private DingDanFragment target;

  @UiThread
  public DingDanFragment_ViewBinding(DingDanFragment target, View source) {
    this.target = target;

    target.orderRy = Utils.findRequiredViewAsType(source, R.id.order_ry, "field 'orderRy'", RecyclerView.class);
    target.orderSwipe = Utils.findRequiredViewAsType(source, R.id.order_swipe, "field 'orderSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DingDanFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRy = null;
    target.orderSwipe = null;
  }
}
