/*
 * Wires six views from a PathPlanActivity layout into that activity's fields with ButterKnife, and
 * releases them again. The constructor looks up each view by id under a source view and casts it;
 * unbind then clears the stored target and every bound field, so it may run only once per binding.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class PathPlanActivity_ViewBinding implements Unbinder {
  private PathPlanActivity target;

  @UiThread
  public PathPlanActivity_ViewBinding(PathPlanActivity target) {
    // With no source given, lookups search the window's decor view, which contains the activity's
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PathPlanActivity_ViewBinding(PathPlanActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.backRenzheng = Utils.findRequiredViewAsType(source, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    target.pathMin = Utils.findRequiredViewAsType(source, R.id.path_min, "field 'pathMin'", TextView.class);
    target.pathMeter = Utils.findRequiredViewAsType(source, R.id.path_meter, "field 'pathMeter'", TextView.class);
    target.pathDetails = Utils.findRequiredViewAsType(source, R.id.path_details, "field 'pathDetails'", TextView.class);
    target.pathAddress = Utils.findRequiredViewAsType(source, R.id.path_address, "field 'pathAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PathPlanActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.pathMin = null;
    target.pathMeter = null;
    target.pathDetails = null;
    target.pathAddress = null;
  }
}
