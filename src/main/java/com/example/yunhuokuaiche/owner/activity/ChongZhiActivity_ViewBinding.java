/*
 * Looks up ChongZhiActivity's four view fields under a source view and clears them on unbind. It
 * sets no click listeners, because the activity wires its own in initView.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class ChongZhiActivity_ViewBinding implements Unbinder {
  private ChongZhiActivity target;

  @UiThread
  public ChongZhiActivity_ViewBinding(ChongZhiActivity target) {
    // When no source view is given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChongZhiActivity_ViewBinding(ChongZhiActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.backRenzheng = Utils.findRequiredViewAsType(source, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    target.chongzhiMoney = Utils.findRequiredViewAsType(source, R.id.chongzhi_money, "field 'chongzhiMoney'", EditText.class);
    target.chongzhiConfirm = Utils.findRequiredViewAsType(source, R.id.chongzhi_confirm, "field 'chongzhiConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChongZhiActivity target = this.target;
    // The first unbind nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.chongzhiMoney = null;
    target.chongzhiConfirm = null;
  }
}
