/*
 * Binds JubaoActivity's four views in ButterKnife's binding form. The constructor looks up each
 * view under a root, assigns it to the activity's field, and routes the back and submit views to
 * onViewClicked. Those two views are kept so that unbind can remove their listeners after clearing
 * the activity's fields.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class JubaoActivity_ViewBinding implements Unbinder {
  private JubaoActivity target;

  private View view7f0801e0;

  private View view7f0801e3;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be inflated
   * and must contain every bound id.
   */
  @UiThread
  public JubaoActivity_ViewBinding(JubaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The required-view lookups throw when an id is absent or its view has the wrong type, so
   * binding fails immediately if the layout no longer matches these fields.
   */
  @UiThread
  public JubaoActivity_ViewBinding(final JubaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.jubao_back, "field 'jubaoBack' and method 'onViewClicked'");
    target.jubaoBack = Utils.castView(view, R.id.jubao_back, "field 'jubaoBack'", TextView.class);
    view7f0801e0 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jubaoTitle = Utils.findRequiredViewAsType(source, R.id.jubao_title, "field 'jubaoTitle'", TextView.class);
    target.jubaoEd = Utils.findRequiredViewAsType(source, R.id.jubao_ed, "field 'jubaoEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jubao_tv, "field 'jubaoTv' and method 'onViewClicked'");
    target.jubaoTv = Utils.castView(view, R.id.jubao_tv, "field 'jubaoTv'", TextView.class);
    view7f0801e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Callable only once, since target is cleared and a second call throws. It nulls all four bound
   * fields and detaches both listeners so the views stop referencing the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    JubaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jubaoBack = null;
    target.jubaoTitle = null;
    target.jubaoEd = null;
    target.jubaoTv = null;

    view7f0801e0.setOnClickListener(null);
    view7f0801e0 = null;
    view7f0801e3.setOnClickListener(null);
    view7f0801e3 = null;
  }
}
