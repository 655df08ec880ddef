/*
 * Binds infor_tv and infor_issue to InforDataFragment's fields and routes clicks on both to
 * onViewClicked. It keeps both view references so unbind can detach their listeners. Both views
 * are required, and construction fails if either is missing or is not a TextView.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class InforDataFragment_ViewBinding implements Unbinder {
  private InforDataFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; inforIssueView serves the same
   * purpose.
   */
  private View inforTvView;

  private View inforIssueView;

  @UiThread
  public InforDataFragment_ViewBinding(final InforDataFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.infor_tv, "field 'inforTv' and method 'onViewClicked'");
    target.inforTv = Utils.castView(view, R.id.infor_tv, "field 'inforTv'", TextView.class);
    inforTvView = view;
    // DebouncingOnClickListener guards against rapid repeated clicks before forwarding the clicked
    // view to onViewClicked, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infor_issue, "field 'inforIssue' and method 'onViewClicked'");
    target.inforIssue = Utils.castView(view, R.id.infor_issue, "field 'inforIssue'", TextView.class);
    inforIssueView = view;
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
    InforDataFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inforTv = null;
    target.inforIssue = null;

    // Removing the listeners stops the views from calling into the fragment after its fields are
    // cleared.
    inforTvView.setOnClickListener(null);
    inforTvView = null;
    inforIssueView.setOnClickListener(null);
    inforIssueView = null;
  }
}
