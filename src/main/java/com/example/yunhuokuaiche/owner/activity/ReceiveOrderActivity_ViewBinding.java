/*
 * Connects ReceiveOrderActivity's annotated fields to views found under a source view, and routes
 * clicks on the back, more and phone views to onViewClicked. The single-argument constructor
 * searches the activity window's decor view. unbind reverses all of this by nulling every field
 * and click listener, and it may run only once.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReceiveOrderActivity_ViewBinding implements Unbinder {
  private ReceiveOrderActivity target;

  /**
   * These three views are kept so unbind can detach their click listeners after the target's
   * fields are cleared.
   */
  private View backClickView;

  private View moreClickView;

  private View phoneClickView;

  @UiThread
  public ReceiveOrderActivity_ViewBinding(ReceiveOrderActivity target) {
    // Searches the whole window, so the layout must already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveOrderActivity_ViewBinding(final ReceiveOrderActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description naming the field and method when the id is missing from the
    // layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.receive_order_back, "field 'receiveOrderBack' and method 'onViewClicked'");
    target.receiveOrderBack = Utils.castView(view, R.id.receive_order_back, "field 'receiveOrderBack'", TextView.class);
    backClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast to the field's type in a single call.
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receive_order_more, "field 'receiveOrderMore' and method 'onViewClicked'");
    target.receiveOrderMore = Utils.castView(view, R.id.receive_order_more, "field 'receiveOrderMore'", TextView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.sijiImg = Utils.findRequiredViewAsType(source, R.id.siji_img, "field 'sijiImg'", CircleImageView.class);
    target.sijiPai = Utils.findRequiredViewAsType(source, R.id.siji_pai, "field 'sijiPai'", TextView.class);
    target.sijiType = Utils.findRequiredViewAsType(source, R.id.siji_type, "field 'sijiType'", TextView.class);
    target.sijiGuige = Utils.findRequiredViewAsType(source, R.id.siji_guige, "field 'sijiGuige'", TextView.class);
    target.sijiName = Utils.findRequiredViewAsType(source, R.id.siji_name, "field 'sijiName'", TextView.class);
    target.sijiFen = Utils.findRequiredViewAsType(source, R.id.siji_fen, "field 'sijiFen'", TextView.class);
    target.sijiDan = Utils.findRequiredViewAsType(source, R.id.siji_dan, "field 'sijiDan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.siji_phone, "field 'sijiPhone' and method 'onViewClicked'");
    target.sijiPhone = Utils.castView(view, R.id.siji_phone, "field 'sijiPhone'", TextView.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderSijiRl = Utils.findRequiredViewAsType(source, R.id.order_siji_rl, "field 'orderSijiRl'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.witRl = Utils.findRequiredViewAsType(source, R.id.wit_rl, "field 'witRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveOrderActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call fails at this check instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiveOrderBack = null;
    target.orderTitle = null;
    target.receiveOrderMore = null;
    target.top = null;
    target.sijiImg = null;
    target.sijiPai = null;
    target.sijiType = null;
    target.sijiGuige = null;
    target.sijiName = null;
    target.sijiFen = null;
    target.sijiDan = null;
    target.sijiPhone = null;
    target.orderSijiRl = null;
    target.tv = null;
    target.witRl = null;

    // Removing the listeners drops their reference to the target activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
  }
}
