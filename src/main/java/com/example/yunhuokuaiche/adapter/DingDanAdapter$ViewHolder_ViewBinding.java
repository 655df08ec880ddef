/*
 * Wires each text field of a DingDanAdapter.ViewHolder to its view inside an inflated order row,
 * and later releases those references. The constructor looks up every view by id in the given
 * source view and stores it on the target holder. unbind then sets the same ten fields to null.
 * The two calls pair up as one construction followed by at most one unbind, because a second
 * unbind finds no target and throws.
 */
package com.example.yunhuokuaiche.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class DingDanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DingDanAdapter.ViewHolder target;

  @UiThread
  public DingDanAdapter$ViewHolder_ViewBinding(DingDanAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // row layout or the view is not a TextView. A layout change that drops one of these ids
    // therefore breaks binding when the object is built.
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.faTv = Utils.findRequiredViewAsType(source, R.id.fa_tv, "field 'faTv'", TextView.class);
    target.shouTv = Utils.findRequiredViewAsType(source, R.id.shou_tv, "field 'shouTv'", TextView.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.ewai = Utils.findRequiredViewAsType(source, R.id.order_ewaifeiyong, "field 'ewai'", TextView.class);
    target.fadetail = Utils.findRequiredViewAsType(source, R.id.fa_detail, "field 'fadetail'", TextView.class);
    target.shoudetail = Utils.findRequiredViewAsType(source, R.id.shou_detail, "field 'shoudetail'", TextView.class);
    target.orderAgin = Utils.findRequiredViewAsType(source, R.id.order_again, "field 'orderAgin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DingDanAdapter.ViewHolder target = this.target;
    // Clearing target first makes unbind one-shot: a repeated call sees null here and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeText = null;
    target.statusText = null;
    target.timeTv = null;
    target.faTv = null;
    target.shouTv = null;
    target.orderCode = null;
    target.ewai = null;
    target.fadetail = null;
    target.shoudetail = null;
    target.orderAgin = null;
  }
}
