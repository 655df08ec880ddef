/*
 * Connects YZmActivity's img, yzmEd and yzmTv fields to its layout and routes debounced clicks on
 * yzm_tv to onViewClicked. unbind clears those fields and that listener, and it throws if called a
 * second time.
 */
package com.example.yunhuokuaiche.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.util.PwdEditText;

public class YZmActivity_ViewBinding implements Unbinder {
  private YZmActivity target;

  private View view7f080438;

  @UiThread
  public YZmActivity_ViewBinding(YZmActivity target) {
    // Without an explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YZmActivity_ViewBinding(final YZmActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.yzmEd = Utils.findRequiredViewAsType(source, R.id.yzm_ed, "field 'yzmEd'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.yzm_tv, "field 'yzmTv' and method 'onViewClicked'");
    target.yzmTv = Utils.castView(view, R.id.yzm_tv, "field 'yzmTv'", TextView.class);
    // The clicked view is kept so that unbind can remove its listener.
    view7f080438 = view;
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
    YZmActivity target = this.target;
    // A second unbind call fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.yzmEd = null;
    target.yzmTv = null;

    view7f080438.setOnClickListener(null);
    view7f080438 = null;
  }
}
