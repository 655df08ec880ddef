/*
 * Connects MyDriverActivity's back text and driver list to their views by id and sends clicks on
 * the back text to onViewClicked. The back view is kept in its own field so unbind can remove the
 * listener after nulling the activity's fields.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class MyDriverActivity_ViewBinding implements Unbinder {
  private MyDriverActivity target;

  private View view7f080119;

  @UiThread
  public MyDriverActivity_ViewBinding(MyDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDriverActivity_ViewBinding(final MyDriverActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.driver_back, "field 'driverBack' and method 'onViewClicked'");
    target.driverBack = Utils.castView(view, R.id.driver_back, "field 'driverBack'", TextView.class);
    view7f080119 = view;
    // The listener captures the activity, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.driverRy = Utils.findRequiredViewAsType(source, R.id.driver_ry, "field 'driverRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDriverActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverBack = null;
    target.driverRy = null;

    view7f080119.setOnClickListener(null);
    view7f080119 = null;
  }
}
