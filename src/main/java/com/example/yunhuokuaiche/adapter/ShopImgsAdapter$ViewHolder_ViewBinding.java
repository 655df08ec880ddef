/*
 * Binds the one ImageView of a shop_imgs row onto the holder and nulls it on unbind. The
 * constructor throws if the id is missing, and unbind throws on a second call.
 */
package com.example.yunhuokuaiche.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class ShopImgsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopImgsAdapter.ViewHolder target;

  @UiThread
  public ShopImgsAdapter$ViewHolder_ViewBinding(ShopImgsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopImgsAdapter.ViewHolder target = this.target;
    // Taking the target into a local before nulling the field lets the view reference be cleared
    // after the binding is marked as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopImg = null;
  }
}
