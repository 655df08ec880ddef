/*
 * Finds the views of XieActivity's layout, stores them in the activity's fields and wires the
 * xieBack and xieTv views to the activity's onViewClicked. unbind undoes all of this. The
 * one-argument constructor searches the window's decor view, so it only works once the activity's
 * content view has been set; the two-argument form accepts any root view. The two clickable views
 * are also kept in their own fields, because unbind still needs them to clear the listeners after
 * the activity's references have been nulled.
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

public class XieActivity_ViewBinding implements Unbinder {
  private XieActivity target;

  private View view7f080423;

  private View view7f080428;

  @UiThread
  public XieActivity_ViewBinding(XieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieActivity_ViewBinding(final XieActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.xie_back, "field 'xieBack' and method 'onViewClicked'");
    target.xieBack = Utils.castView(view, R.id.xie_back, "field 'xieBack'", TextView.class);
    view7f080423 = view;
    // The debouncing listener filters out rapid repeat taps, so a quick burst reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xie_tv, "field 'xieTv' and method 'onViewClicked'");
    target.xieTv = Utils.castView(view, R.id.xie_tv, "field 'xieTv'", TextView.class);
    view7f080428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xieRy1 = Utils.findRequiredViewAsType(source, R.id.xie_ry1, "field 'xieRy1'", RecyclerView.class);
    target.xieRy2 = Utils.findRequiredViewAsType(source, R.id.xie_ry2, "field 'xieRy2'", RecyclerView.class);
    target.xieRl = Utils.findRequiredViewAsType(source, R.id.xie_rl, "field 'xieRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xieBack = null;
    target.xieTv = null;
    target.xieRy1 = null;
    target.xieRy2 = null;
    target.xieRl = null;

    view7f080423.setOnClickListener(null);
    view7f080423 = null;
    view7f080428.setOnClickListener(null);
    view7f080428 = null;
  }
}
