/*
 * Binds OtherActivity's single image view from a root view, by default the window's decor view,
 * and clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class OtherActivity_ViewBinding implements Unbinder {
  private OtherActivity target;

  @UiThread
  public OtherActivity_ViewBinding(OtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherActivity_ViewBinding(OtherActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not an ImageView.
    target.ivFangdaImg = Utils.findRequiredViewAsType(source, R.id.iv_fangda_img, "field 'ivFangdaImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFangdaImg = null;
  }
}
