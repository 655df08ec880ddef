/*
 * ButterKnife Unbinder for AddressPhoneAdapter.ViewHolder. The constructor finds the two title
 * TextViews and two EditTexts under the row view and casts them into the holder's fields. unbind()
 * nulls those fields once and only once.
 */
package com.example.yunhuokuaiche.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class AddressPhoneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressPhoneAdapter.ViewHolder target;

  @UiThread
  public AddressPhoneAdapter$ViewHolder_ViewBinding(AddressPhoneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.addressTitle = Utils.findRequiredViewAsType(source, R.id.addressTitle, "field 'addressTitle'", TextView.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.phoneTitle = Utils.findRequiredViewAsType(source, R.id.phoneTitle, "field 'phoneTitle'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressPhoneAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTitle = null;
    target.addressEt = null;
    target.phoneTitle = null;
    target.phoneEt = null;
  }
}
