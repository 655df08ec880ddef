/*
 * Binds MyOrderFragment's RecyclerView field to the view with id my_order_ry, and clears that
 * field again on unbind. The constructor is marked to run on the UI thread, and unbind can be
 * called only once.
 */
package com.example.yunhuokuaiche.driver.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  @UiThread
  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    // Fails if the id is missing from the source view or is not a RecyclerView, naming the field
    // in the error.
    target.myOrderRy = Utils.findRequiredViewAsType(source, R.id.my_order_ry, "field 'myOrderRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOrderRy = null;
  }
}
