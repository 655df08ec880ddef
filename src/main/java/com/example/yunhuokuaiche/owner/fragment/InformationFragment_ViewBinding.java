/*
 * Looks up information_tab and information_vp in the inflated layout and assigns them to
 * InformationFragment's fields, failing if either view is missing or has another type; unbind
 * clears both fields.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.util.MainViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    target.informationTab = Utils.findRequiredViewAsType(source, R.id.information_tab, "field 'informationTab'", SlidingTabLayout.class);
    target.informationVp = Utils.findRequiredViewAsType(source, R.id.information_vp, "field 'informationVp'", MainViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationTab = null;
    target.informationVp = null;
  }
}
