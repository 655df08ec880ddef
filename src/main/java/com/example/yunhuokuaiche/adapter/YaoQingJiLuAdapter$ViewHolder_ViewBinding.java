/*
 * Binds the avatar ImageView and the name and time TextViews of a jilu_adapter row onto the
 * holder, and nulls all three on unbind. The constructor throws if any id is missing or has the
 * wrong view type.
 */
package com.example.yunhuokuaiche.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class YaoQingJiLuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YaoQingJiLuAdapter.ViewHolder target;

  @UiThread
  public YaoQingJiLuAdapter$ViewHolder_ViewBinding(YaoQingJiLuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.headJilu = Utils.findRequiredViewAsType(source, R.id.head_jilu, "field 'headJilu'", ImageView.class);
    target.nameJilu = Utils.findRequiredViewAsType(source, R.id.name_jilu, "field 'nameJilu'", TextView.class);
    // All three lookups run in the constructor, so a layout missing the time view fails at
    // creation even though binding never sets its text.
    target.timeJilu = Utils.findRequiredViewAsType(source, R.id.time_jilu, "field 'timeJilu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YaoQingJiLuAdapter.ViewHolder target = this.target;
    // The null check makes a second unbind throw instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headJilu = null;
    target.nameJilu = null;
    target.timeJilu = null;
  }
}
