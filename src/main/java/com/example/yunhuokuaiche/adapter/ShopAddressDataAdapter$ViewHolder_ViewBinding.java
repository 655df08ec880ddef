/*
 * Binds the three route TextViews of a shop_data row, for the start province, end province and
 * cities involved, onto the holder. It clears them together on unbind. Each lookup throws if its
 * id is missing or is not a TextView.
 */
package com.example.yunhuokuaiche.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class ShopAddressDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopAddressDataAdapter.ViewHolder target;

  @UiThread
  public ShopAddressDataAdapter$ViewHolder_ViewBinding(ShopAddressDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.startProvince = Utils.findRequiredViewAsType(source, R.id.start_province, "field 'startProvince'", TextView.class);
    target.endProvince = Utils.findRequiredViewAsType(source, R.id.end_province, "field 'endProvince'", TextView.class);
    target.involveCity = Utils.findRequiredViewAsType(source, R.id.involve_city, "field 'involveCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddressDataAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startProvince = null;
    target.endProvince = null;
    target.involveCity = null;
  }
}
