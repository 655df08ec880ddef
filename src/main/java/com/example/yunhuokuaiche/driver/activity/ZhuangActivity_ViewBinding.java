/*
 * Finds the views of ZhuangActivity's layout, stores them in the activity's fields and routes taps
 * on zhuangBack and zhuangTv to the activity's onViewClicked. unbind reverses this. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. The two clickable views are held in separate fields so their listeners can still be cleared
 * after the activity's references are nulled.
 */
package com.example.yunhuokuaiche.driver.activity;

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

public class ZhuangActivity_ViewBinding implements Unbinder {
  private ZhuangActivity target;

  private View view7f08045d;

  private View view7f080461;

  @UiThread
  public ZhuangActivity_ViewBinding(ZhuangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuangActivity_ViewBinding(final ZhuangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.zhuang_back, "field 'zhuangBack' and method 'onViewClicked'");
    target.zhuangBack = Utils.castView(view, R.id.zhuang_back, "field 'zhuangBack'", TextView.class);
    view7f08045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhuangRy = Utils.findRequiredViewAsType(source, R.id.zhuang_ry, "field 'zhuangRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zhuang_tv, "field 'zhuangTv' and method 'onViewClicked'");
    target.zhuangTv = Utils.castView(view, R.id.zhuang_tv, "field 'zhuangTv'", TextView.class);
    view7f080461 = view;
    // Debounced, so a burst of quick taps on zhuangTv reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhuangRl = Utils.findRequiredViewAsType(source, R.id.zhuang_rl, "field 'zhuangRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuangActivity target = this.target;
    // The first call clears target, which makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhuangBack = null;
    target.zhuangRy = null;
    target.zhuangTv = null;
    target.zhuangRl = null;

    view7f08045d.setOnClickListener(null);
    view7f08045d = null;
    view7f080461.setOnClickListener(null);
    view7f080461 = null;
  }
}
