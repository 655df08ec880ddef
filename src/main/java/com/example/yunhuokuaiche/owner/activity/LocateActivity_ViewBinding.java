/*
 * Binds LocateActivity's back container and title text by id from the given root and clears them
 * again on unbind; both ids must exist in the layout or construction throws.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class LocateActivity_ViewBinding implements Unbinder {
  private LocateActivity target;

  @UiThread
  public LocateActivity_ViewBinding(LocateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocateActivity_ViewBinding(LocateActivity target, View source) {
    this.target = target;

    target.backRenzheng = Utils.findRequiredViewAsType(source, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocateActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
  }
}
