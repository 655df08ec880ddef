package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.IBaseView;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the requests started for it; detaching disposes them all, so no
 * answer reaches a view that is gone.
 */
public class BasePersenter<V extends IBaseView> implements IPersenter<V> {

    protected V mView;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void attchView(V v) {
        mView = v;
    }

    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void detachView() {
        mCompositeDisposable.clear();
        mView = null;
    }
}
