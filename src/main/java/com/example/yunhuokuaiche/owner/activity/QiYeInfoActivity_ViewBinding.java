/*
 * Binds a QiYeInfoActivity to its layout by finding each required view by id and casting it into
 * the activity's matching field. Four views (the back link, two image views and the next button)
 * get debounced listeners that forward to target.onViewClicked, and each of them is kept in a
 * private field so its listener can be removed later. unbind clears the fields and the listeners,
 * and it may be called only once.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class QiYeInfoActivity_ViewBinding implements Unbinder {
  /**
   * A null value here means unbind has already run.
   */
  private QiYeInfoActivity target;

  private View view7f080070;

  private View view7f08014a;

  private View view7f080376;

  /**
   * Keeps the next button so that unbind can detach its click listener.
   */
  private View view7f080312;

  @UiThread
  public QiYeInfoActivity_ViewBinding(QiYeInfoActivity target) {
    // The search root is the decor view, so the content layout must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiYeInfoActivity_ViewBinding(final QiYeInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onViewClicked'");
    target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    view7f080070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view is bound without a listener, so no extra field is kept for it.
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.faren_iv, "field 'farenIv' and method 'onViewClicked'");
    target.farenIv = Utils.castView(view, R.id.faren_iv, "field 'farenIv'", ImageView.class);
    view7f08014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouquanren_iv, "field 'shouquanrenIv' and method 'onViewClicked'");
    target.shouquanrenIv = Utils.castView(view, R.id.shouquanren_iv, "field 'shouquanrenIv'", ImageView.class);
    view7f080376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView fails with the given description if the view under this id is not a Button.
    view = Utils.findRequiredView(source, R.id.qiye_next, "field 'qiyeNext' and method 'onViewClicked'");
    target.qiyeNext = Utils.castView(view, R.id.qiye_next, "field 'qiyeNext'", Button.class);
    view7f080312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name input is bound last and gets no listener.
    target.qiyeName = Utils.findRequiredViewAsType(source, R.id.qiye_name, "field 'qiyeName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiYeInfoActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.farenIv = null;
    target.shouquanrenIv = null;
    target.qiyeNext = null;
    target.qiyeName = null;

    // Detaching each listener releases the anonymous listener that captured the activity.
    view7f080070.setOnClickListener(null);
    view7f080070 = null;
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
    view7f080376.setOnClickListener(null);
    view7f080376 = null;
    view7f080312.setOnClickListener(null);
    view7f080312 = null;
  }
}
