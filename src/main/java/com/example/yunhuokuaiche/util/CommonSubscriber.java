/*
 * Base RxJava subscriber that routes failures to a view: subclasses supply onNext, while onError
 * shows a message on the IBaseView given to the constructor and onComplete does nothing.
 */
package com.example.yunhuokuaiche.util;

import android.text.TextUtils;

import com.example.yunhuokuaiche.mvp.interfaces.IBaseView;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

  private IBaseView mView;
  private String errorMsg;
  private boolean isShowErrorState = false;

  protected CommonSubscriber(IBaseView view) {
    this.mView = view;
  }

  protected CommonSubscriber(IBaseView view, String errorMsg) {
    this.mView = view;
    this.errorMsg = errorMsg;
  }

  protected CommonSubscriber(IBaseView view, String errorMsg, boolean showState) {
    this.mView = view;
    this.errorMsg = errorMsg;
    isShowErrorState = showState;
  }

  protected CommonSubscriber(IBaseView view, boolean showState) {
    this.mView = view;
    this.isShowErrorState = showState;
  }

  @Override
  public void onError(Throwable e) {
    if (mView == null) {
      return;
    }
    // A non-empty errorMsg from the constructor wins over the exception's own message; with no
    // view set, the error is dropped.
    mView.showErrMsg(TextUtils.isEmpty(errorMsg) ? e.getMessage() : errorMsg);
  }

  @Override
  public void onComplete() {

  }
}
