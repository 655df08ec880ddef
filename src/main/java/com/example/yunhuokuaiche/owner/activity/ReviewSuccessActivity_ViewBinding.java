/*
 * Connects ReviewSuccessActivity to its layout: it finds the five views by id, stores them in the
 * activity's fields, and sends clicks on the back area and the home button to onViewClicked.
 * unbind nulls those fields, detaches both click listeners and refuses to run a second time.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class ReviewSuccessActivity_ViewBinding implements Unbinder {
  private ReviewSuccessActivity target;

  private View backRenzhengView;

  private View backHomeView;

  @UiThread
  public ReviewSuccessActivity_ViewBinding(ReviewSuccessActivity target) {
    // Searches from the window's decor view, so the content layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewSuccessActivity_ViewBinding(final ReviewSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given field and method description when the id is missing from the layout,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onViewClicked'");
    target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    backRenzhengView = view;
    // Both clickable views share onViewClicked, which tells them apart by view id; the debouncing
    // listener suppresses a second click posted before the first is processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_home, "field 'backHome' and method 'onViewClicked'");
    target.backHome = Utils.castView(view, R.id.back_home, "field 'backHome'", Button.class);
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener; they are only read or used as an anchor by the activity.
    target.llReviewSuccess = Utils.findRequiredViewAsType(source, R.id.ll_review_success, "field 'llReviewSuccess'", LinearLayout.class);
    target.shenheSuccess = Utils.findRequiredViewAsType(source, R.id.shenhe_success, "field 'shenheSuccess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewSuccessActivity target = this.target;
    // Nulling target before clearing makes a repeated unbind throw instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.backHome = null;
    target.llReviewSuccess = null;
    target.shenheSuccess = null;

    backRenzhengView.setOnClickListener(null);
    backRenzhengView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
