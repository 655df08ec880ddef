/*
 * Looks up the nested RecyclerView of a xie_list_img row and stores it on the holder, then clears
 * it on unbind. The lookup throws if the id is missing or the view is not a RecyclerView.
 */
package com.example.yunhuokuaiche.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class XieListImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XieListImgAdapter.ViewHolder target;

  @UiThread
  public XieListImgAdapter$ViewHolder_ViewBinding(XieListImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The type check is made against the AndroidX RecyclerView class imported above.
    target.rvXieList = Utils.findRequiredViewAsType(source, R.id.rv_xie_list, "field 'rvXieList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieListImgAdapter.ViewHolder target = this.target;
    // After a successful unbind the target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvXieList = null;
  }
}
