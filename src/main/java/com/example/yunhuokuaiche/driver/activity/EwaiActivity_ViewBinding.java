/*
 * Binds EwaiActivity's views and click handling in ButterKnife's binding form. The constructor
 * looks up each annotated view under a root view, assigns it to the activity's field, and routes
 * the back and confirm views to onViewClicked. Those two views are kept in fields so that unbind
 * can detach their listeners after clearing the activity's references.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class EwaiActivity_ViewBinding implements Unbinder {
  private EwaiActivity target;

  private View view7f080138;

  private View view7f080140;

  /**
   * Uses the window's decor view as the root, so every bound id must exist in the layout the
   * activity has inflated.
   */
  @UiThread
  public EwaiActivity_ViewBinding(EwaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView, castView and findRequiredViewAsType throw when an id is missing or a view
   * has the wrong type. A layout change that drops or retypes one of these ids therefore fails at
   * bind time rather than later.
   */
  @UiThread
  public EwaiActivity_ViewBinding(final EwaiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ewai_back, "field 'ewaiBack' and method 'onViewClicked'");
    target.ewaiBack = Utils.castView(view, R.id.ewai_back, "field 'ewaiBack'", TextView.class);
    view7f080138 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession before forwarding to
    // onViewClicked, which limits duplicate submissions from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.ewaiType = Utils.findRequiredViewAsType(source, R.id.ewai_type, "field 'ewaiType'", TextView.class);
    target.ewaiGaosuEd = Utils.findRequiredViewAsType(source, R.id.ewai_gaosu_ed, "field 'ewaiGaosuEd'", EditText.class);
    target.ewaiTingEd = Utils.findRequiredViewAsType(source, R.id.ewai_ting_ed, "field 'ewaiTingEd'", EditText.class);
    target.ewaiBanEd = Utils.findRequiredViewAsType(source, R.id.ewai_ban_ed, "field 'ewaiBanEd'", EditText.class);
    target.ewaiDengEd = Utils.findRequiredViewAsType(source, R.id.ewai_deng_ed, "field 'ewaiDengEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ewai_tv, "field 'ewaiTv' and method 'onViewClicked'");
    target.ewaiTv = Utils.castView(view, R.id.ewai_tv, "field 'ewaiTv'", TextView.class);
    view7f080140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ewaiLl = Utils.findRequiredViewAsType(source, R.id.ewai_ll, "field 'ewaiLl'", LinearLayout.class);
    target.ewai2Tv = Utils.findRequiredViewAsType(source, R.id.ewai2_tv, "field 'ewai2Tv'", TextView.class);
  }

  /**
   * Must be called at most once, because a second call throws after target has been cleared. It
   * nulls every bound field and removes both click listeners so the views no longer reference the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    EwaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ewaiBack = null;
    target.top = null;
    target.money = null;
    target.ewaiType = null;
    target.ewaiGaosuEd = null;
    target.ewaiTingEd = null;
    target.ewaiBanEd = null;
    target.ewaiDengEd = null;
    target.ewaiTv = null;
    target.ewaiLl = null;
    target.ewai2Tv = null;

    view7f080138.setOnClickListener(null);
    view7f080138 = null;
    view7f080140.setOnClickListener(null);
    view7f080140 = null;
  }
}
