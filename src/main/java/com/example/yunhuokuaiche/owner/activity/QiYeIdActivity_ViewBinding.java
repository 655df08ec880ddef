/*
 * Binds a QiYeIdActivity to the views of its layout. The constructor looks up each required view
 * by resource id, casts it to the widget type of the matching activity field and stores it there.
 * Six of the views (the back link, four image views and the commit button) also get a debounced
 * click listener that forwards to target.onViewClicked. Each of those six views is kept in a
 * private field so that unbind can later detach its listener. unbind clears both the activity's
 * fields and the listeners, and it works only once per instance.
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

public class QiYeIdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private QiYeIdActivity target;

  /**
   * One field is kept per view that received a click listener, only so that unbind can reach the
   * view again and remove that listener.
   */
  private View view7f080070;

  private View view7f080432;

  private View view7f080434;

  private View view7f080310;

  private View view7f08014a;

  private View view7f080376;

  @UiThread
  public QiYeIdActivity_ViewBinding(QiYeIdActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiYeIdActivity_ViewBinding(final QiYeIdActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is not found in the layout.
    view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onViewClicked'");
    // castView fails with the given description if the view found under this id is not a
    // LinearLayout.
    target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    view7f080070 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title only needs a field reference and no listener, so no view field is kept for it.
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yingye_id, "field 'yingyeId' and method 'onViewClicked'");
    target.yingyeId = Utils.castView(view, R.id.yingye_id, "field 'yingyeId'", ImageView.class);
    view7f080432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yunshu_id, "field 'yunshuId' and method 'onViewClicked'");
    target.yunshuId = Utils.castView(view, R.id.yunshu_id, "field 'yunshuId'", ImageView.class);
    view7f080434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiye_commit, "field 'qiyeCommit' and method 'onViewClicked'");
    target.qiyeCommit = Utils.castView(view, R.id.qiye_commit, "field 'qiyeCommit'", Button.class);
    view7f080310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name input is bound without a click listener, and unbind clears it only through the
    // target field.
    target.qiyeName = Utils.findRequiredViewAsType(source, R.id.qiye_name, "field 'qiyeName'", EditText.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    QiYeIdActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.yingyeId = null;
    target.yunshuId = null;
    target.qiyeCommit = null;
    target.qiyeName = null;
    target.farenIv = null;
    target.shouquanrenIv = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer hold a reference to it.
    view7f080070.setOnClickListener(null);
    view7f080070 = null;
    view7f080432.setOnClickListener(null);
    view7f080432 = null;
    view7f080434.setOnClickListener(null);
    view7f080434 = null;
    view7f080310.setOnClickListener(null);
    view7f080310 = null;
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
    view7f080376.setOnClickListener(null);
    view7f080376 = null;
  }
}
