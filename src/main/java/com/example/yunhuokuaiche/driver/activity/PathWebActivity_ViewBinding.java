/*
 * Finds three views in PathWebActivity's layout (a back row, a title text and a WebView), writes
 * them into the activity's fields, and nulls them again on unbind. No click listeners are
 * attached, so unbind only clears fields. The one-argument constructor searches under the window's
 * decor view.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class PathWebActivity_ViewBinding implements Unbinder {
  private PathWebActivity target;

  @UiThread
  public PathWebActivity_ViewBinding(PathWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PathWebActivity_ViewBinding(PathWebActivity target, View source) {
    this.target = target;

    target.backRenzheng = Utils.findRequiredViewAsType(source, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    target.webWv = Utils.findRequiredViewAsType(source, R.id.web_wv, "field 'webWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PathWebActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.webWv = null;
  }
}
