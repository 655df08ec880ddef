/*
 * Binds MessageFragment's list view to its messageRy field through ButterKnife and clears it again
 * on unbind.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * There is only a two-argument constructor: a fragment has no window, so the caller passes its
   * view root.
   */
  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.messageRy = Utils.findRequiredViewAsType(source, R.id.message_ry, "field 'messageRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageRy = null;
  }
}
