/*
 * Fills the holder's single TextView from the inflated row view and clears it again on unbind. The
 * constructor must run before unbind, and unbind can succeed only once.
 */
package com.example.yunhuokuaiche.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class PingJiaListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PingJiaListAdapter.ViewHolder target;

  @UiThread
  public PingJiaListAdapter$ViewHolder_ViewBinding(PingJiaListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string names the holder field in the exception thrown when the layout lacks
    // this id or holds a view of another type.
    target.tvPingjiaList = Utils.findRequiredViewAsType(source, R.id.tv_pingjia_list, "field 'tvPingjiaList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingJiaListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared one
    // time only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPingjiaList = null;
  }
}
