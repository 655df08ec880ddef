/*
 * Connects CancelOrderActivity's five view fields to views found under a source view. It also
 * sends clicks on the back, tv and kaolu views to the activity's onViewClicked. unbind reverses
 * this once, clearing fields and listeners, and any later call throws.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
  private CancelOrderActivity target;

  private View view2131230861;

  private View view2131230865;

  private View view2131230863;

  @UiThread
  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    // With only the activity given, its window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws with this description, so a layout missing the
    // view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.cancel_order_back, "field 'cancelOrderBack' and method 'onViewClicked'");
    target.cancelOrderBack = Utils.castView(view, R.id.cancel_order_back, "field 'cancelOrderBack'", TextView.class);
    // The view is kept so unbind can remove its listener.
    view2131230861 = view;
    // The debouncing listener drops a click that arrives before the previous one is handled.
    // onViewClicked then tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cancelOrderRy = Utils.findRequiredViewAsType(source, R.id.cancel_order_ry, "field 'cancelOrderRy'", RecyclerView.class);
    target.cancelOrderEd = Utils.findRequiredViewAsType(source, R.id.cancel_order_ed, "field 'cancelOrderEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_tv, "field 'cancelOrderTv' and method 'onViewClicked'");
    target.cancelOrderTv = Utils.castView(view, R.id.cancel_order_tv, "field 'cancelOrderTv'", TextView.class);
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order_kaolu, "field 'cancelOrderKaolu' and method 'onViewClicked'");
    target.cancelOrderKaolu = Utils.castView(view, R.id.cancel_order_kaolu, "field 'cancelOrderKaolu'", TextView.class);
    view2131230863 = view;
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
    CancelOrderActivity target = this.target;
    // The first call nulls target, so a repeated unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelOrderBack = null;
    target.cancelOrderRy = null;
    target.cancelOrderEd = null;
    target.cancelOrderTv = null;
    target.cancelOrderKaolu = null;

    // Clearing the listeners drops their hold on the activity they captured.
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131230863.setOnClickListener(null);
    view2131230863 = null;
  }
}
