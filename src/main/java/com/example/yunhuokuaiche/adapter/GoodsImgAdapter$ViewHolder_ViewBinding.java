/*
 * Looks up the image view and the delete icon of a GoodsImgAdapter.ViewHolder in its row by id and
 * stores them on the holder; unbind clears both fields again. A missing id, or a view of another
 * type, makes the lookup throw an exception.
 */
package com.example.yunhuokuaiche.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class GoodsImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsImgAdapter.ViewHolder target;

  @UiThread
  public GoodsImgAdapter$ViewHolder_ViewBinding(GoodsImgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.issueAdapterImmg = Utils.findRequiredViewAsType(source, R.id.issue_adapter_immg, "field 'issueAdapterImmg'", ImageView.class);
    target.issueAdapterDelete = Utils.findRequiredViewAsType(source, R.id.issue_adapter_delete, "field 'issueAdapterDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsImgAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes a second unbind call throw rather than repeat the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.issueAdapterImmg = null;
    target.issueAdapterDelete = null;
  }
}
