/*
 * Connects TingActivity's @BindView fields to real views, looking up each id and checking its
 * type. For ting_back and ting_switch it also adds a click listener that forwards to
 * onViewClicked. Those two views are kept in fields of their own, because unbind has to remove
 * their listeners as well as clear the activity's fields.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;
import com.kyleduo.switchbutton.SwitchButton;

public class TingActivity_ViewBinding implements Unbinder {
  private TingActivity target;

  /**
   * Holds the ting_back view so unbind can remove its click listener.
   */
  private View view7f0803b9;

  /**
   * Holds the ting_switch view for the same reason.
   */
  private View view7f0803c0;

  @UiThread
  public TingActivity_ViewBinding(TingActivity target) {
    // Uses the decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TingActivity_ViewBinding(final TingActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view once, then reuses it for the typed field, the stored reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ting_back, "field 'tingBack' and method 'onViewClicked'");
    target.tingBack = Utils.castView(view, R.id.ting_back, "field 'tingBack'", TextView.class);
    view7f0803b9 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.addPeopleTitle = Utils.findRequiredViewAsType(source, R.id.add_people_title, "field 'addPeopleTitle'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // findRequiredViewAsType throws if the id is absent or has another type; the quoted text names
    // the field in that message.
    target.tingType = Utils.findRequiredViewAsType(source, R.id.ting_type, "field 'tingType'", RadioGroup.class);
    target.tingJuli = Utils.findRequiredViewAsType(source, R.id.ting_juli, "field 'tingJuli'", RadioGroup.class);
    // Same pattern as ting_back: the switch gets both a field and a click forwarder.
    view = Utils.findRequiredView(source, R.id.ting_switch, "field 'tingSwitch' and method 'onViewClicked'");
    target.tingSwitch = Utils.castView(view, R.id.ting_switch, "field 'tingSwitch'", SwitchButton.class);
    view7f0803c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tingType1 = Utils.findRequiredViewAsType(source, R.id.ting_type1, "field 'tingType1'", RadioButton.class);
    target.tingType2 = Utils.findRequiredViewAsType(source, R.id.ting_type2, "field 'tingType2'", RadioButton.class);
    target.tingType3 = Utils.findRequiredViewAsType(source, R.id.ting_type3, "field 'tingType3'", RadioButton.class);
    target.tingJili1 = Utils.findRequiredViewAsType(source, R.id.ting_jili1, "field 'tingJili1'", RadioButton.class);
    target.tingJili2 = Utils.findRequiredViewAsType(source, R.id.ting_jili2, "field 'tingJili2'", RadioButton.class);
    target.tingJili3 = Utils.findRequiredViewAsType(source, R.id.ting_jili3, "field 'tingJili3'", RadioButton.class);
    target.tingJili4 = Utils.findRequiredViewAsType(source, R.id.ting_jili4, "field 'tingJili4'", RadioButton.class);
    target.tingJili5 = Utils.findRequiredViewAsType(source, R.id.ting_jili5, "field 'tingJili5'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TingActivity target = this.target;
    // A second unbind throws instead of acting on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the activity no longer holds the view tree.
    target.tingBack = null;
    target.addPeopleTitle = null;
    target.top = null;
    target.tingType = null;
    target.tingJuli = null;
    target.tingSwitch = null;
    target.tingType1 = null;
    target.tingType2 = null;
    target.tingType3 = null;
    target.tingJili1 = null;
    target.tingJili2 = null;
    target.tingJili3 = null;
    target.tingJili4 = null;
    target.tingJili5 = null;

    // Removes the forwarders, so later clicks cannot reach an activity whose fields are now null.
    view7f0803b9.setOnClickListener(null);
    view7f0803b9 = null;
    view7f0803c0.setOnClickListener(null);
    view7f0803c0 = null;
  }
}
