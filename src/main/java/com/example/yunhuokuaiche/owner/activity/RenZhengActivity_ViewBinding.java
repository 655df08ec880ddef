/*
 * Binds the verification activity's views and click handlers. The constructor looks up each
 * required view in the source view, which defaults to the window's decor view, and stores it in
 * the activity's fields. For the four clickable rows it also attaches a debouncing listener that
 * forwards to onViewClicked. Those four views are kept here so unbind can detach their listeners
 * after clearing every activity field.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class RenZhengActivity_ViewBinding implements Unbinder {
  private RenZhengActivity target;

  /**
   * Kept only so unbind can remove the listener. Clearing the activity's own field alone would
   * leave that listener attached.
   */
  private View backRenzhengView;

  private View personalRlView;

  private View qiyeRlView;

  private View wuliuRlView;

  @UiThread
  public RenZhengActivity_ViewBinding(RenZhengActivity target) {
    // Using the decor view makes the lookups search the whole window, so the activity's content
    // must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenZhengActivity_ViewBinding(final RenZhengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method that needed it. castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onViewClicked'");
    target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    backRenzhengView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another bound click, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title needs only a lookup and a type check, with no listener.
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_rl, "field 'personalRl' and method 'onViewClicked'");
    target.personalRl = Utils.castView(view, R.id.personal_rl, "field 'personalRl'", RelativeLayout.class);
    personalRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiye_rl, "field 'qiyeRl' and method 'onViewClicked'");
    target.qiyeRl = Utils.castView(view, R.id.qiye_rl, "field 'qiyeRl'", RelativeLayout.class);
    qiyeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wuliu_rl, "field 'wuliuRl' and method 'onViewClicked'");
    target.wuliuRl = Utils.castView(view, R.id.wuliu_rl, "field 'wuliuRl'", RelativeLayout.class);
    wuliuRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRenzheng = Utils.findRequiredViewAsType(source, R.id.ll_renzheng, "field 'llRenzheng'", LinearLayout.class);
    target.isRenzhengPerson = Utils.findRequiredViewAsType(source, R.id.is_renzheng_person, "field 'isRenzhengPerson'", TextView.class);
    target.isRenzhengQiye = Utils.findRequiredViewAsType(source, R.id.is_renzheng_qiye, "field 'isRenzhengQiye'", TextView.class);
    target.isRenzhengShangjia = Utils.findRequiredViewAsType(source, R.id.is_renzheng_shangjia, "field 'isRenzhengShangjia'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenZhengActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception rather than running the
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.personalRl = null;
    target.qiyeRl = null;
    target.wuliuRl = null;
    target.llRenzheng = null;
    target.isRenzhengPerson = null;
    target.isRenzhengQiye = null;
    target.isRenzhengShangjia = null;

    // The anonymous listeners hold the activity, so detaching them releases it from these views.
    backRenzhengView.setOnClickListener(null);
    backRenzhengView = null;
    personalRlView.setOnClickListener(null);
    personalRlView = null;
    qiyeRlView.setOnClickListener(null);
    qiyeRlView = null;
    wuliuRlView.setOnClickListener(null);
    wuliuRlView = null;
  }
}
