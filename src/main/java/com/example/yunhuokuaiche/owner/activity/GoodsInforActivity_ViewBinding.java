/*
 * Binds GoodsInforActivity's fields to views of its layout through ButterKnife, and routes taps on
 * seven views to the activity's single onViewClicked. The constructor looks up each id under a
 * root view, checks its type and stores it in the target. For each clickable view it also keeps
 * the view in a field here, and unbind later nulls the target's fields and removes those
 * listeners. Bind after the layout is set, and unbind once before the activity is gone.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class GoodsInforActivity_ViewBinding implements Unbinder {
  private GoodsInforActivity target;
  private View viewGoodsBack;
  /**
   * The clickable views are kept here, not only in the activity, because unbind must reach every
   * one, including the four with no field in the target.
   */
  private View viewGoodsShoufei;
  private View viewPinXieyi;
  private View viewGoodsSubmit;
  private View viewGoodsTypeRl;
  private View viewGoodsNameRl;
  private View viewGoodsPhoneRl;

  @UiThread
  public GoodsInforActivity_ViewBinding(GoodsInforActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsInforActivity_ViewBinding(final GoodsInforActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description text names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.goods_back, "field 'goodsBack' and method 'onViewClicked'");
    target.goodsBack = Utils.castView(view, R.id.goods_back, "field 'goodsBack'", TextView.class);
    viewGoodsBack = view;
    // The debouncing listener ignores a tap that comes before the main thread has run again after
    // the first, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click lands in this one method, which has to tell the views apart by id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both finds and casts, so a view of another class throws here instead
    // of failing later.
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsType = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goodsType'", TextView.class);
    target.goodsWeight = Utils.findRequiredViewAsType(source, R.id.goods_weight, "field 'goodsWeight'", EditText.class);
    target.goodsTii = Utils.findRequiredViewAsType(source, R.id.goods_tii, "field 'goodsTii'", EditText.class);
    target.goodsNumber = Utils.findRequiredViewAsType(source, R.id.goods_number, "field 'goodsNumber'", EditText.class);
    target.goodsTime = Utils.findRequiredViewAsType(source, R.id.goods_time, "field 'goodsTime'", TextView.class);
    target.goodsPhone = Utils.findRequiredViewAsType(source, R.id.goods_phone, "field 'goodsPhone'", EditText.class);
    target.goodsBeizhu = Utils.findRequiredViewAsType(source, R.id.goods_beizhu, "field 'goodsBeizhu'", EditText.class);
    target.goodsRy = Utils.findRequiredViewAsType(source, R.id.goods_ry, "field 'goodsRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goods_submit, "field 'goodsSubmit' and method 'onViewClicked'");
    target.goodsSubmit = Utils.castView(view, R.id.goods_submit, "field 'goodsSubmit'", TextView.class);
    viewGoodsSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsTimeRl = Utils.findRequiredViewAsType(source, R.id.goods_time_rl, "field 'goodsTimeRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_phone_rl, "field 'goodsPhoneRl' and method 'onViewClicked'");
    target.goodsPhoneRl = Utils.castView(view, R.id.goods_phone_rl, "field 'goodsPhoneRl'", RelativeLayout.class);
    viewGoodsPhoneRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.goodsLl = Utils.findRequiredViewAsType(source, R.id.goods_ll, "field 'goodsLl'", RelativeLayout.class);
    target.orderCheck = Utils.findRequiredViewAsType(source, R.id.order_check, "field 'orderCheck'", CheckBox.class);
    // goods_shoufei and the views below are bound only for their click, with no field in the
    // activity, so only this class holds them.
    view = Utils.findRequiredView(source, R.id.goods_shoufei, "method 'onViewClicked'");
    viewGoodsShoufei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_xieyi, "method 'onViewClicked'");
    viewPinXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_type_rl, "method 'onViewClicked'");
    viewGoodsTypeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_name_rl, "method 'onViewClicked'");
    viewGoodsNameRl = view;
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
    GoodsInforActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call here hit the check above.
    this.target = null;

    target.goodsBack = null;
    target.goodsName = null;
    target.goodsType = null;
    target.goodsWeight = null;
    target.goodsTii = null;
    target.goodsNumber = null;
    target.goodsTime = null;
    target.goodsPhone = null;
    target.goodsBeizhu = null;
    target.goodsRy = null;
    target.goodsSubmit = null;
    target.goodsTimeRl = null;
    target.goodsPhoneRl = null;
    target.top = null;
    target.goodsLl = null;
    target.orderCheck = null;

    // Each listener captures the activity; removing it from each kept view ends that reference
    // along with the field.
    viewGoodsBack.setOnClickListener(null);
    viewGoodsBack = null;
    viewGoodsShoufei.setOnClickListener(null);
    viewGoodsShoufei = null;
    viewPinXieyi.setOnClickListener(null);
    viewPinXieyi = null;
    viewGoodsSubmit.setOnClickListener(null);
    viewGoodsSubmit = null;
    viewGoodsTypeRl.setOnClickListener(null);
    viewGoodsTypeRl = null;
    viewGoodsNameRl.setOnClickListener(null);
    viewGoodsNameRl = null;
    viewGoodsPhoneRl.setOnClickListener(null);
    viewGoodsPhoneRl = null;
  }
}
