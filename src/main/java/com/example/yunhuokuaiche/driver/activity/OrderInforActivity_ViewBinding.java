/*
 * Binds the views of OrderInforActivity's layout to the activity's fields and sends taps on four
 * of them to the activity's single onViewClicked method. Either constructor does all lookups at
 * once, and each lookup throws if its id is absent or the view has the wrong class. Each clickable
 * view is also kept in one of this class's View fields. unbind relies on them: it nulls every
 * activity field, then removes those four listeners. After that the binding is spent and cannot be
 * reused.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class OrderInforActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value means the bindings were
   * already released, which unbind checks for.
   */
  private OrderInforActivity target;

  /**
   * Each of these four View fields keeps one clickable view so unbind can detach its listener:
   * view7f080279 holds order_infor_tv, view7f08007f bottom_sheet, view7f08026b order_infor_close,
   * view7f0802b1 path_plan.
   */
  private View view7f080279;

  private View view7f08007f;

  private View view7f08026b;

  private View view7f0802b1;

  /**
   * Searches under the window's decor view, so every id in the content tree can be found. It must
   * run after the activity's layout is set, or the first required lookup fails.
   */
  @UiThread
  public OrderInforActivity_ViewBinding(OrderInforActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks each id up under source and assigns the view to the activity's field. A missing id or a
   * view of another class throws at once, with the field name in the message. So a layout edit
   * that drops or retypes one of these views fails here, not at first use.
   */
  @UiThread
  public OrderInforActivity_ViewBinding(final OrderInforActivity target, View source) {
    this.target = target;

    // Reused by the four clickable bindings, which need the untyped View to cast into the typed
    // field and to keep for listener removal.
    View view;
    target.orderInforCar = Utils.findRequiredViewAsType(source, R.id.order_infor_car, "field 'orderInforCar'", TextView.class);
    target.orderInforType = Utils.findRequiredViewAsType(source, R.id.order_infor_type, "field 'orderInforType'", TextView.class);
    target.orderInforFaName = Utils.findRequiredViewAsType(source, R.id.order_infor_fa_name, "field 'orderInforFaName'", TextView.class);
    target.orderInforTime = Utils.findRequiredViewAsType(source, R.id.order_infor_time, "field 'orderInforTime'", TextView.class);
    target.orderInforFaDeail = Utils.findRequiredViewAsType(source, R.id.order_infor_fa_deail, "field 'orderInforFaDeail'", TextView.class);
    target.orderListQuRl = Utils.findRequiredViewAsType(source, R.id.order_list_qu_rl, "field 'orderListQuRl'", RelativeLayout.class);
    target.orderInforRy = Utils.findRequiredViewAsType(source, R.id.order_infor_ry, "field 'orderInforRy'", RecyclerView.class);
    target.orderListSongRl = Utils.findRequiredViewAsType(source, R.id.order_list_song_rl, "field 'orderListSongRl'", RelativeLayout.class);
    target.orderListLl = Utils.findRequiredViewAsType(source, R.id.order_list_ll, "field 'orderListLl'", LinearLayout.class);
    target.orderInforRequest = Utils.findRequiredViewAsType(source, R.id.order_infor_request, "field 'orderInforRequest'", TextView.class);
    target.orderInforBeizhu = Utils.findRequiredViewAsType(source, R.id.order_infor_beizhu, "field 'orderInforBeizhu'", TextView.class);
    target.orderInforNumber = Utils.findRequiredViewAsType(source, R.id.order_infor_number, "field 'orderInforNumber'", TextView.class);
    target.orderInforName = Utils.findRequiredViewAsType(source, R.id.order_infor_name, "field 'orderInforName'", TextView.class);
    target.orderInforMoney = Utils.findRequiredViewAsType(source, R.id.order_infor_money, "field 'orderInforMoney'", TextView.class);
    target.orderInforXiaofei = Utils.findRequiredViewAsType(source, R.id.order_infor_xiaofei, "field 'orderInforXiaofei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_infor_tv, "field 'orderInforTv' and method 'onViewClicked'");
    target.orderInforTv = Utils.castView(view, R.id.order_infor_tv, "field 'orderInforTv'", TextView.class);
    view7f080279 = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked. The passed view is the only thing
        // telling that shared handler which one was tapped.
        target.onViewClicked(p0);
      }
    });
    // bottom_sheet gets both a field and a click handler, so a tap on the sheet itself also
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet' and method 'onViewClicked'");
    target.bottomSheet = Utils.castView(view, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    view7f08007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderInforHuadong = Utils.findRequiredViewAsType(source, R.id.order_infor_huadong, "field 'orderInforHuadong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_infor_close, "field 'orderInforClose' and method 'onViewClicked'");
    target.orderInforClose = Utils.castView(view, R.id.order_infor_close, "field 'orderInforClose'", ImageView.class);
    view7f08026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderInforMap = Utils.findRequiredViewAsType(source, R.id.order_infor_map, "field 'orderInforMap'", MapView.class);
    target.zhuanLl = Utils.findRequiredViewAsType(source, R.id.zhuan_ll, "field 'zhuanLl'", LinearLayout.class);
    target.pinGoodsName = Utils.findRequiredViewAsType(source, R.id.pin_goods_name, "field 'pinGoodsName'", TextView.class);
    target.pinGoodsType = Utils.findRequiredViewAsType(source, R.id.pin_goods_type, "field 'pinGoodsType'", TextView.class);
    target.pinGoodsNumber = Utils.findRequiredViewAsType(source, R.id.pin_goods_number, "field 'pinGoodsNumber'", TextView.class);
    target.pinGoodsWeight = Utils.findRequiredViewAsType(source, R.id.pin_goods_weight, "field 'pinGoodsWeight'", TextView.class);
    target.pinGoodsTiji = Utils.findRequiredViewAsType(source, R.id.pin_goods_tiji, "field 'pinGoodsTiji'", TextView.class);
    target.pinGoodsRequest = Utils.findRequiredViewAsType(source, R.id.pin_goods_request, "field 'pinGoodsRequest'", TextView.class);
    target.pinGoodsBeizhu = Utils.findRequiredViewAsType(source, R.id.pin_goods_beizhu, "field 'pinGoodsBeizhu'", TextView.class);
    target.orderInforLlPin = Utils.findRequiredViewAsType(source, R.id.order_infor_ll_pin, "field 'orderInforLlPin'", LinearLayout.class);
    target.pinGoodsImgRy = Utils.findRequiredViewAsType(source, R.id.pin_goods_img_ry, "field 'pinGoodsImgRy'", RecyclerView.class);
    target.order_infor_img_ll = Utils.findRequiredViewAsType(source, R.id.order_infor_img_ll, "field 'order_infor_img_ll'", LinearLayout.class);
    target.orderInforFaAddress = Utils.findRequiredViewAsType(source, R.id.order_infor_fa_address, "field 'orderInforFaAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.path_plan, "field 'pathPlan' and method 'onViewClicked'");
    target.pathPlan = Utils.castView(view, R.id.path_plan, "field 'pathPlan'", LinearLayout.class);
    view7f0802b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view references. A second call throws because target is already null,
   * so each binding must be unbound exactly once.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderInforActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is reset, so even if a later step threw, a repeat call would still
    // be refused.
    this.target = null;

    target.orderInforCar = null;
    target.orderInforType = null;
    target.orderInforFaName = null;
    target.orderInforTime = null;
    target.orderInforFaDeail = null;
    target.orderListQuRl = null;
    target.orderInforRy = null;
    target.orderListSongRl = null;
    target.orderListLl = null;
    target.orderInforRequest = null;
    target.orderInforBeizhu = null;
    target.orderInforNumber = null;
    target.orderInforName = null;
    target.orderInforMoney = null;
    target.orderInforXiaofei = null;
    target.orderInforTv = null;
    target.bottomSheet = null;
    target.orderInforHuadong = null;
    target.orderInforClose = null;
    target.orderInforMap = null;
    target.zhuanLl = null;
    target.pinGoodsName = null;
    target.pinGoodsType = null;
    target.pinGoodsNumber = null;
    target.pinGoodsWeight = null;
    target.pinGoodsTiji = null;
    target.pinGoodsRequest = null;
    target.pinGoodsBeizhu = null;
    target.orderInforLlPin = null;
    target.pinGoodsImgRy = null;
    target.order_infor_img_ll = null;
    target.orderInforFaAddress = null;
    target.pathPlan = null;

    // Each listener captured the activity, so detaching it stops these views from keeping the
    // activity reachable. The field is then nulled to drop the view as well.
    view7f080279.setOnClickListener(null);
    view7f080279 = null;
    view7f08007f.setOnClickListener(null);
    view7f08007f = null;
    view7f08026b.setOnClickListener(null);
    view7f08026b = null;
    view7f0802b1.setOnClickListener(null);
    view7f0802b1 = null;
  }
}
