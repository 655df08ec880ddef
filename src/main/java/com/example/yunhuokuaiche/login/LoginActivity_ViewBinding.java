/*
 * Connects LoginActivity's annotated fields and its click handler to the views of its layout. The
 * constructor finds each required view, stores it in the target's field and routes clicks on
 * login_tv, login_join, xieyi_user and xieyi_yinsi to onViewClicked through debouncing listeners.
 * The four clicked views are also kept in fields of their own so that unbind can remove their
 * listeners. unbind clears the target, those fields and the listeners, and may succeed only once.
 */
package com.example.yunhuokuaiche.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f080208;

  private View view7f080207;

  private View view7f08042a;

  private View view7f08042b;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.loginEd = Utils.findRequiredViewAsType(source, R.id.login_ed, "field 'loginEd'", EditText.class);
    // The description text names the field and method in the error raised when the view is not
    // found.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    view7f080208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share one handler, which branches on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_join, "field 'loginJoin' and method 'onViewClicked'");
    target.loginJoin = Utils.castView(view, R.id.login_join, "field 'loginJoin'", ImageView.class);
    view7f080207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xieyiRb = Utils.findRequiredViewAsType(source, R.id.xieyi_rb, "field 'xieyiRb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.xieyi_user, "method 'onViewClicked'");
    view7f08042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi_yinsi, "method 'onViewClicked'");
    view7f08042b = view;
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
    LoginActivity target = this.target;
    // A second unbind call fails here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.loginEd = null;
    target.loginTv = null;
    target.loginJoin = null;
    target.xieyiRb = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // back into the activity.
    view7f080208.setOnClickListener(null);
    view7f080208 = null;
    view7f080207.setOnClickListener(null);
    view7f080207 = null;
    view7f08042a.setOnClickListener(null);
    view7f08042a = null;
    view7f08042b.setOnClickListener(null);
    view7f08042b = null;
  }
}
