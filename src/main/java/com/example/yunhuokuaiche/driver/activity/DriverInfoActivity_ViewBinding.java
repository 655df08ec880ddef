/*
 * Wires the views of a DriverInfoActivity into its fields and sends clicks on four of them to the
 * activity's onClick. The constructor looks up each id under the source view and casts it to the
 * field's type. For each clickable view it also keeps the view in a private field and installs a
 * debouncing listener. unbind undoes all of this and may run only once per binding, since a second
 * call finds target null and throws.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class DriverInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind call is detected.
   */
  private DriverInfoActivity target;

  /**
   * Clickable views kept here so unbind can remove their listeners after the activity's own fields
   * are cleared.
   */
  private View view7f080070;
  private View view7f08012a;
  private View view7f08011b;
  private View view7f08011f;

  @UiThread
  public DriverInfoActivity_ViewBinding(DriverInfoActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverInfoActivity_ViewBinding(final DriverInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is not found or the view has another type; the quoted text names the
    // field in that error message.
    target.driverHead = Utils.findRequiredViewAsType(source, R.id.driver_head, "field 'driverHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onClick'");
    target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    view7f080070 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released, so a double tap reaches onClick once; the clicked view is passed on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", TextView.class);
    target.driverIdNum = Utils.findRequiredViewAsType(source, R.id.driver_id_num, "field 'driverIdNum'", TextView.class);
    target.driverPhone = Utils.findRequiredViewAsType(source, R.id.driver_phone, "field 'driverPhone'", TextView.class);
    target.driverCity = Utils.findRequiredViewAsType(source, R.id.driver_city, "field 'driverCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driver_zm, "field 'driverZm' and method 'onClick'");
    target.driverZm = Utils.castView(view, R.id.driver_zm, "field 'driverZm'", ImageView.class);
    view7f08012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_fm, "field 'driverFm' and method 'onClick'");
    target.driverFm = Utils.castView(view, R.id.driver_fm, "field 'driverFm'", ImageView.class);
    view7f08011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_info_next, "field 'driverInfoNext' and method 'onClick'");
    target.driverInfoNext = Utils.castView(view, R.id.driver_info_next, "field 'driverInfoNext'", Button.class);
    view7f08011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second call fails at the check above instead of
    // repeating the work.
    this.target = null;

    target.driverHead = null;
    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.driverName = null;
    target.driverIdNum = null;
    target.driverPhone = null;
    target.driverCity = null;
    target.driverZm = null;
    target.driverFm = null;
    target.driverInfoNext = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity, so
    // these views no longer hold it.
    view7f080070.setOnClickListener(null);
    view7f080070 = null;
    view7f08012a.setOnClickListener(null);
    view7f08012a = null;
    view7f08011b.setOnClickListener(null);
    view7f08011b = null;
    view7f08011f.setOnClickListener(null);
    view7f08011f = null;
  }
}
