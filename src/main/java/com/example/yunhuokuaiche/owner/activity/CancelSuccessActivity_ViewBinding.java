/*
 * Binds CancelSuccessActivity's three view fields under a source view and sends taps on its back
 * and shouye views to onViewClicked. unbind clears fields and listeners once; calling it again
 * throws.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class CancelSuccessActivity_ViewBinding implements Unbinder {
  private CancelSuccessActivity target;

  private View view2131230866;

  private View view2131230867;

  @UiThread
  public CancelSuccessActivity_ViewBinding(CancelSuccessActivity target) {
    // Without a source view, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelSuccessActivity_ViewBinding(final CancelSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description, so binding fails at once
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.cancel_success_back, "field 'cancelSuccessBack' and method 'onViewClicked'");
    target.cancelSuccessBack = Utils.castView(view, R.id.cancel_success_back, "field 'cancelSuccessBack'", TextView.class);
    // Stored so unbind can detach the listener.
    view2131230866 = view;
    // Clicks arriving before the previous one is handled are dropped; the rest reach
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top is only looked up; it gets no listener.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_success_shouye, "field 'cancelSuccessShouye' and method 'onViewClicked'");
    target.cancelSuccessShouye = Utils.castView(view, R.id.cancel_success_shouye, "field 'cancelSuccessShouye'", TextView.class);
    view2131230867 = view;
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
    CancelSuccessActivity target = this.target;
    // The first unbind nulls target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelSuccessBack = null;
    target.top = null;
    target.cancelSuccessShouye = null;

    // Detaching the listeners releases the activity they reference.
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
  }
}
