/*
 * Binds nine views of ShowJoinUsActivity's layout to its fields through ButterKnife. No clicks are
 * wired, so unbind only nulls the fields. Each lookup throws if its id is missing or belongs to
 * another view class.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class ShowJoinUsActivity_ViewBinding implements Unbinder {
  private ShowJoinUsActivity target;

  @UiThread
  public ShowJoinUsActivity_ViewBinding(ShowJoinUsActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowJoinUsActivity_ViewBinding(ShowJoinUsActivity target, View source) {
    this.target = target;

    // The quoted text only feeds the exception message if the lookup fails.
    target.backRenzheng = Utils.findRequiredViewAsType(source, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    target.headJoin = Utils.findRequiredViewAsType(source, R.id.head_join, "field 'headJoin'", ImageView.class);
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    target.areaJoin = Utils.findRequiredViewAsType(source, R.id.area_join, "field 'areaJoin'", TextView.class);
    target.companyNameJoin = Utils.findRequiredViewAsType(source, R.id.company_name_join, "field 'companyNameJoin'", TextView.class);
    target.lianxirenJoin = Utils.findRequiredViewAsType(source, R.id.lianxiren_join, "field 'lianxirenJoin'", TextView.class);
    target.idcardJoin = Utils.findRequiredViewAsType(source, R.id.idcard_join, "field 'idcardJoin'", TextView.class);
    target.phoneJoin = Utils.findRequiredViewAsType(source, R.id.phone_join, "field 'phoneJoin'", TextView.class);
    target.hangyeJoin = Utils.findRequiredViewAsType(source, R.id.hangye_join, "field 'hangyeJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowJoinUsActivity target = this.target;
    // Bindings clear once; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first stops this binding from reaching the activity again.
    this.target = null;

    // After this the activity's fields read null, so code using them must run before unbind.
    target.backRenzheng = null;
    target.headJoin = null;
    target.titleRenzheng = null;
    target.areaJoin = null;
    target.companyNameJoin = null;
    target.lianxirenJoin = null;
    target.idcardJoin = null;
    target.phoneJoin = null;
    target.hangyeJoin = null;
  }
}
