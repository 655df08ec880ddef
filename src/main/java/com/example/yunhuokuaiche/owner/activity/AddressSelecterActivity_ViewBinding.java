/*
 * Links AddressSelecterActivity's eighteen annotated fields to views in its layout and sends
 * clicks from eight of those views to one onViewClicked handler, which has to tell them apart by
 * view id. The constructor runs each lookup in order: it finds the view by id under the source
 * view and casts it to the field's declared type. For a clickable view it also stores the view and
 * attaches a debouncing listener. unbind reverses all of this once: it nulls every field and
 * removes all eight listeners.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class AddressSelecterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call can be detected.
   */
  private AddressSelecterActivity target;

  /**
   * Each of these eight fields holds one clickable view so unbind can detach its listener; views
   * that take no clicks need no such field.
   */
  private View addressSelecterTvView;

  private View addressSelecterCancleView;

  private View addressSelecterChangView;

  private View addressSelecterDestoryView;

  private View addressSearchBackView;

  private View dialogAddressView;

  private View dialogTvView;

  private View nowLocationView;

  @UiThread
  public AddressSelecterActivity_ViewBinding(AddressSelecterActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSelecterActivity_ViewBinding(final AddressSelecterActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, Utils throws an exception whose message includes the description
    // string, which names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.address_selecter_tv, "field 'addressSelecterTv' and method 'onViewClicked'");
    target.addressSelecterTv = Utils.castView(view, R.id.address_selecter_tv, "field 'addressSelecterTv'", TextView.class);
    addressSelecterTvView = view;
    // Every DebouncingOnClickListener shares one enabled flag, so a tap on any of the eight views
    // briefly blocks taps on the others until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_selecter_cancle, "field 'addressSelecterCancle' and method 'onViewClicked'");
    target.addressSelecterCancle = Utils.castView(view, R.id.address_selecter_cancle, "field 'addressSelecterCancle'", TextView.class);
    addressSelecterCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ids are spelled exactly as written, including address_selcter_top and
    // address_selcter_chang, and each must match the layout's id.
    target.addressSelcterTop = Utils.findRequiredViewAsType(source, R.id.address_selcter_top, "field 'addressSelcterTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.address_selcter_chang, "field 'addressSelcterChang' and method 'onViewClicked'");
    target.addressSelcterChang = Utils.castView(view, R.id.address_selcter_chang, "field 'addressSelcterChang'", TextView.class);
    addressSelecterChangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_selecter_destory, "field 'addressSelecterDestory' and method 'onViewClicked'");
    target.addressSelecterDestory = Utils.castView(view, R.id.address_selecter_destory, "field 'addressSelecterDestory'", TextView.class);
    addressSelecterDestoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two separate RecyclerViews are bound, and neither gets a listener here.
    target.addressSelecterRy = Utils.findRequiredViewAsType(source, R.id.address_selecter_ry, "field 'addressSelecterRy'", RecyclerView.class);
    target.addressSearchRy = Utils.findRequiredViewAsType(source, R.id.address_search_ry, "field 'addressSearchRy'", RecyclerView.class);
    // The cast follows the declared type, not the field's suffix: addressSelecterLl is cast to
    // RelativeLayout and addressDestoryLl to LinearLayout. If the layout holds another class, the
    // lookup throws an exception with the description.
    target.addressSelecterLl = Utils.findRequiredViewAsType(source, R.id.address_selecter_ll, "field 'addressSelecterLl'", RelativeLayout.class);
    // The cast targets android.widget.SearchView, so the layout has to declare that class and not
    // a different SearchView.
    target.addressSelecterSearch = Utils.findRequiredViewAsType(source, R.id.address_selecter_search, "field 'addressSelecterSearch'", SearchView.class);
    target.addressDestoryLl = Utils.findRequiredViewAsType(source, R.id.address_destory_ll, "field 'addressDestoryLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.address_search_back, "field 'addressSearchBack' and method 'onViewClicked'");
    // The search back control is an ImageView; the other clickable controls in this class are
    // TextViews or a Button.
    target.addressSearchBack = Utils.castView(view, R.id.address_search_back, "field 'addressSearchBack'", ImageView.class);
    addressSearchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // dialogAddress and dialogTv take clicks, while dialogInfor, dialogPhone and dialogPeople are
    // EditTexts bound with no listener.
    view = Utils.findRequiredView(source, R.id.dialog_address, "field 'dialogAddress' and method 'onViewClicked'");
    target.dialogAddress = Utils.castView(view, R.id.dialog_address, "field 'dialogAddress'", TextView.class);
    dialogAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogInfor = Utils.findRequiredViewAsType(source, R.id.dialog_infor, "field 'dialogInfor'", EditText.class);
    target.dialogPhone = Utils.findRequiredViewAsType(source, R.id.dialog_phone, "field 'dialogPhone'", EditText.class);
    target.dialogPeople = Utils.findRequiredViewAsType(source, R.id.dialog_people, "field 'dialogPeople'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_tv, "field 'dialogTv' and method 'onViewClicked'");
    target.dialogTv = Utils.castView(view, R.id.dialog_tv, "field 'dialogTv'", TextView.class);
    dialogTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressBottomLl = Utils.findRequiredViewAsType(source, R.id.address_bottom_ll, "field 'addressBottomLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.now_location, "field 'nowLocation' and method 'onViewClicked'");
    // nowLocation is the only view here cast to Button.
    target.nowLocation = Utils.castView(view, R.id.now_location, "field 'nowLocation'", Button.class);
    nowLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSelecterActivity target = this.target;
    // A repeated unbind fails fast here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields are set to null so the activity holds no view references after
    // unbinding.
    target.addressSelecterTv = null;
    target.addressSelecterCancle = null;
    target.addressSelcterTop = null;
    target.addressSelcterChang = null;
    target.addressSelecterDestory = null;
    target.addressSelecterRy = null;
    target.addressSearchRy = null;
    target.addressSelecterLl = null;
    target.addressSelecterSearch = null;
    target.addressDestoryLl = null;
    target.addressSearchBack = null;
    target.dialogAddress = null;
    target.dialogInfor = null;
    target.dialogPhone = null;
    target.dialogPeople = null;
    target.dialogTv = null;
    target.addressBottomLl = null;
    target.nowLocation = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners capture target; all eight clickable views are handled the same way.
    addressSelecterTvView.setOnClickListener(null);
    addressSelecterTvView = null;
    addressSelecterCancleView.setOnClickListener(null);
    addressSelecterCancleView = null;
    addressSelecterChangView.setOnClickListener(null);
    addressSelecterChangView = null;
    addressSelecterDestoryView.setOnClickListener(null);
    addressSelecterDestoryView = null;
    addressSearchBackView.setOnClickListener(null);
    addressSearchBackView = null;
    dialogAddressView.setOnClickListener(null);
    dialogAddressView = null;
    dialogTvView.setOnClickListener(null);
    dialogTvView = null;
    nowLocationView.setOnClickListener(null);
    nowLocationView = null;
  }
}
