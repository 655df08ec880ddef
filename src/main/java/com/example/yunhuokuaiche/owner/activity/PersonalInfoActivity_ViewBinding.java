/*
 * Binds a PersonalInfoActivity's view fields and its click handling to views found under a root
 * view, and undoes that binding later. The constructor looks up each required id and casts it into
 * the matching activity field. Clicks on the back and next controls go through a debouncing
 * listener to the activity's onViewClicked. unbind clears the fields and detaches both listeners,
 * and it may run only once per binding object.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Held only so that unbind can remove the click listener from the back control. view7f080327
   * does the same for the next button.
   */
  private View view7f080070;

  private View view7f080327;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string only feeds that error
    // message, so a layout without this id fails here at bind time.
    view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onViewClicked'");
    target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    view7f080070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renzheng_next, "field 'renzhengNext' and method 'onViewClicked'");
    target.renzhengNext = Utils.castView(view, R.id.renzheng_next, "field 'renzhengNext'", Button.class);
    view7f080327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.namePersonInfo = Utils.findRequiredViewAsType(source, R.id.name_person_info, "field 'namePersonInfo'", EditText.class);
    target.idPersonInfo = Utils.findRequiredViewAsType(source, R.id.id_person_info, "field 'idPersonInfo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind on the same object throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.renzhengNext = null;
    target.namePersonInfo = null;
    target.idPersonInfo = null;

    view7f080070.setOnClickListener(null);
    view7f080070 = null;
    view7f080327.setOnClickListener(null);
    view7f080327 = null;
  }
}
