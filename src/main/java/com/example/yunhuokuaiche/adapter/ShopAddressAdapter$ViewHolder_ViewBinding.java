/*
 * Looks up the address and phone TextViews in the row view and stores them on the holder, then
 * nulls both on unbind. The lookups fail with an exception if either id is missing from the
 * layout.
 */
package com.example.yunhuokuaiche.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class ShopAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopAddressAdapter.ViewHolder target;

  @UiThread
  public ShopAddressAdapter$ViewHolder_ViewBinding(ShopAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", TextView.class);
    target.shopPhone = Utils.findRequiredViewAsType(source, R.id.shop_phone, "field 'shopPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddressAdapter.ViewHolder target = this.target;
    // unbind may run once: after it clears target, a later call throws instead of writing to a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopAddress = null;
    target.shopPhone = null;
  }
}
