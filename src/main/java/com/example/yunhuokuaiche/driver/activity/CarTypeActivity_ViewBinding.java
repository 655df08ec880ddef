/*
 * Attaches CarTypeActivity's back button, title and car type list to its fields through
 * ButterKnife. Only the back button gets a debouncing click listener that calls the activity's
 * onClick. unbind clears all three fields and that listener, and it throws if it runs a second
 * time.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class CarTypeActivity_ViewBinding implements Unbinder {
  private CarTypeActivity target;

  /**
   * Holds the back button so its listener can still be removed after the activity's field is
   * cleared.
   */
  private View view2131230832;

  @UiThread
  public CarTypeActivity_ViewBinding(CarTypeActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarTypeActivity_ViewBinding(final CarTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onClick'");
    target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    // Throws if car_type_rv is missing or is not a RecyclerView.
    target.carTypeRv = Utils.findRequiredViewAsType(source, R.id.car_type_rv, "field 'carTypeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTypeActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.carTypeRv = null;

    view2131230832.setOnClickListener(null);
    view2131230832 = null;
  }
}
