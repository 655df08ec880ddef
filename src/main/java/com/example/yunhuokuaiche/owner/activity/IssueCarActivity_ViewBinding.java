/*
 * Binds IssueCarActivity's annotated fields to views by id and routes six click targets to its
 * onViewClicked. The two-argument constructor finds each required view, casts it, stores it in the
 * activity field, and for clickable ids keeps the view and sets a debounced listener. unbind
 * reverses this: it nulls the activity fields, removes the listeners and drops the kept views. A
 * second unbind throws.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class IssueCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private IssueCarActivity target;

  /**
   * The six clickable views are kept here only so unbind can detach their listeners.
   */
  private View issCarBackView;

  private View issCarAddressView;

  private View issCarPaiView;

  private View issCarSearchView;

  private View issCarIssueView;

  private View issCarShuaView;

  @UiThread
  public IssueCarActivity_ViewBinding(IssueCarActivity target) {
    // Binds against the activity's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueCarActivity_ViewBinding(final IssueCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.iss_car_back, "field 'issCarBack' and method 'onViewClicked'");
    target.issCarBack = Utils.castView(view, R.id.iss_car_back, "field 'issCarBack'", TextView.class);
    issCarBackView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before forwarding
    // to the activity with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iss_car_address, "field 'issCarAddress' and method 'onViewClicked'");
    target.issCarAddress = Utils.castView(view, R.id.iss_car_address, "field 'issCarAddress'", TextView.class);
    issCarAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.salesTitle = Utils.findRequiredViewAsType(source, R.id.sales_title, "field 'salesTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iss_car_pai, "field 'issCarPai' and method 'onViewClicked'");
    target.issCarPai = Utils.castView(view, R.id.iss_car_pai, "field 'issCarPai'", TextView.class);
    issCarPaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iss_car_search, "field 'issCarSearch' and method 'onViewClicked'");
    target.issCarSearch = Utils.castView(view, R.id.iss_car_search, "field 'issCarSearch'", EditText.class);
    issCarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issCarRy = Utils.findRequiredViewAsType(source, R.id.iss_car_ry, "field 'issCarRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iss_car_issue, "field 'issCarIssue' and method 'onViewClicked'");
    target.issCarIssue = Utils.castView(view, R.id.iss_car_issue, "field 'issCarIssue'", ImageView.class);
    issCarIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iss_car_shua, "field 'issCarShua' and method 'onViewClicked'");
    target.issCarShua = Utils.castView(view, R.id.iss_car_shua, "field 'issCarShua'", ImageView.class);
    issCarShuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issCarTop = Utils.findRequiredViewAsType(source, R.id.iss_car_top, "field 'issCarTop'", LinearLayout.class);
    target.rd1 = Utils.findRequiredViewAsType(source, R.id.rd1, "field 'rd1'", RadioButton.class);
    target.rd2 = Utils.findRequiredViewAsType(source, R.id.rd2, "field 'rd2'", RadioButton.class);
    target.rd3 = Utils.findRequiredViewAsType(source, R.id.rd3, "field 'rd3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.issCarRightCehua = Utils.findRequiredViewAsType(source, R.id.iss_car_right_cehua, "field 'issCarRightCehua'", LinearLayout.class);
    target.issueCarCoor = Utils.findRequiredViewAsType(source, R.id.issue_car_coor, "field 'issueCarCoor'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueCarActivity target = this.target;
    // Unbinding twice fails fast instead of clearing an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binder no longer
    // points at the activity.
    this.target = null;

    target.issCarBack = null;
    target.issCarAddress = null;
    target.salesTitle = null;
    target.issCarPai = null;
    target.issCarSearch = null;
    target.issCarRy = null;
    target.issCarIssue = null;
    target.issCarShua = null;
    target.issCarTop = null;
    target.rd1 = null;
    target.rd2 = null;
    target.rd3 = null;
    target.rg = null;
    target.issCarRightCehua = null;
    target.issueCarCoor = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // holds the activity.
    issCarBackView.setOnClickListener(null);
    issCarBackView = null;
    issCarAddressView.setOnClickListener(null);
    issCarAddressView = null;
    issCarPaiView.setOnClickListener(null);
    issCarPaiView = null;
    issCarSearchView.setOnClickListener(null);
    issCarSearchView = null;
    issCarIssueView.setOnClickListener(null);
    issCarIssueView = null;
    issCarShuaView.setOnClickListener(null);
    issCarShuaView = null;
  }
}
