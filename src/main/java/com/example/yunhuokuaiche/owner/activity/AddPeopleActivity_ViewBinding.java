/*
 * Links AddPeopleActivity's annotated fields to views in its layout and sends clicks on the back
 * and submit views to onViewClicked. The constructor looks up each id under the source view, casts
 * it to the field's type, and keeps the two clickable views so unbind can detach their listeners
 * later. unbind clears the activity's fields and those listeners, and it can run only once.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class AddPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call checks this.
   */
  private AddPeopleActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the submit view is kept the same way.
   */
  private View addPeopleBackView;

  private View addPeopleSubmitView;

  @UiThread
  public AddPeopleActivity_ViewBinding(AddPeopleActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPeopleActivity_ViewBinding(final AddPeopleActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception Utils throws if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.add_people_back, "field 'addPeopleBack' and method 'onViewClicked'");
    target.addPeopleBack = Utils.castView(view, R.id.add_people_back, "field 'addPeopleBack'", TextView.class);
    addPeopleBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap on submit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title, name and phone take no clicks, so each is looked up and cast in one step.
    target.addPeopleTitle = Utils.findRequiredViewAsType(source, R.id.add_people_title, "field 'addPeopleTitle'", TextView.class);
    target.addPeopleName = Utils.findRequiredViewAsType(source, R.id.add_people_name, "field 'addPeopleName'", EditText.class);
    target.addPeoplePhone = Utils.findRequiredViewAsType(source, R.id.add_people_phone, "field 'addPeoplePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_people_submit, "field 'addPeopleSubmit' and method 'onViewClicked'");
    target.addPeopleSubmit = Utils.castView(view, R.id.add_people_submit, "field 'addPeopleSubmit'", TextView.class);
    addPeopleSubmitView = view;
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
    AddPeopleActivity target = this.target;
    // A second unbind fails at once instead of clearing an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPeopleBack = null;
    target.addPeopleTitle = null;
    target.addPeopleName = null;
    target.addPeoplePhone = null;
    target.addPeopleSubmit = null;

    // The anonymous listeners capture target, so removing them drops the views' last reference to
    // the activity.
    addPeopleBackView.setOnClickListener(null);
    addPeopleBackView = null;
    addPeopleSubmitView.setOnClickListener(null);
    addPeopleSubmitView = null;
  }
}
