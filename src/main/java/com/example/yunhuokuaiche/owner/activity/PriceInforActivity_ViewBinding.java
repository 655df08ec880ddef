/*
 * Binds a PriceInforActivity's nine view fields and its two clickable controls to views found
 * under a root view. The constructor resolves each required id, casts it to the field's type, and
 * routes clicks through a debouncing listener to the activity's onViewClicked. onViewClicked then
 * tells the controls apart by id. unbind nulls every field and detaches both listeners, and it may
 * run only once.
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

public class PriceInforActivity_ViewBinding implements Unbinder {
  private PriceInforActivity target;

  /**
   * Kept so that unbind can detach the listener from the fee label, which is both a field and a
   * click target.
   */
  private View view7f08030a;

  /**
   * Holds the back control. It has no activity field and is stored here only so its listener can
   * be removed.
   */
  private View view7f080308;

  @UiThread
  public PriceInforActivity_ViewBinding(PriceInforActivity target) {
    // Searches the whole window through the decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceInforActivity_ViewBinding(final PriceInforActivity target, View source) {
    this.target = target;

    View view;
    // The fee label is looked up once and used twice: it is cast into priceShoufei and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.price_shoufei, "field 'priceShoufei' and method 'onViewClicked'");
    target.priceShoufei = Utils.castView(view, R.id.price_shoufei, "field 'priceShoufei'", TextView.class);
    view7f08030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceCarType = Utils.findRequiredViewAsType(source, R.id.price_car_type, "field 'priceCarType'", TextView.class);
    target.priceQibujia = Utils.findRequiredViewAsType(source, R.id.price_qibujia, "field 'priceQibujia'", TextView.class);
    target.priceCarLicheng = Utils.findRequiredViewAsType(source, R.id.price_car_licheng, "field 'priceCarLicheng'", TextView.class);
    target.priceChao = Utils.findRequiredViewAsType(source, R.id.price_chao, "field 'priceChao'", TextView.class);
    target.totalSpace = Utils.findRequiredViewAsType(source, R.id.total_space, "field 'totalSpace'", TextView.class);
    target.priceDianweifei = Utils.findRequiredViewAsType(source, R.id.price_dianweifei, "field 'priceDianweifei'", TextView.class);
    target.dianweifeiRl = Utils.findRequiredViewAsType(source, R.id.dianweifei_rl, "field 'dianweifeiRl'", RelativeLayout.class);
    // The back control is bound only for its click. A layout missing this id still throws here.
    view = Utils.findRequiredView(source, R.id.price_infor_back, "method 'onViewClicked'");
    view7f080308 = view;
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
    PriceInforActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceShoufei = null;
    target.priceTv = null;
    target.priceCarType = null;
    target.priceQibujia = null;
    target.priceCarLicheng = null;
    target.priceChao = null;
    target.totalSpace = null;
    target.priceDianweifei = null;
    target.dianweifeiRl = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the unbound activity.
    view7f08030a.setOnClickListener(null);
    view7f08030a = null;
    view7f080308.setOnClickListener(null);
    view7f080308 = null;
  }
}
