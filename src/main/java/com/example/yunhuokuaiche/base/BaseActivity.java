/*
 * Runs each screen's setup in a fixed order inside onCreate and undoes it in onDestroy. Subclasses
 * supply the layout id, the presenter and the two init steps; by the time initView runs, the views
 * are bound and the presenter, if there is one, is attached. Errors reported through the view
 * interface appear as toasts.
 */
package com.example.yunhuokuaiche.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.yunhuokuaiche.mvp.interfaces.IBaseView;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.util.UIUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout, binds the views, creates and attaches the presenter,
 * then runs initView and initData. MyApp's lifecycle callbacks keep ActivityManager's list.
 */
public abstract class BaseActivity<P extends IPersenter> extends AppCompatActivity implements IBaseView {

    protected P persenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which finds the annotated views in the
        // content just set.
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        persenter = initPersenter();
        // A subclass may return null for a screen with no presenter, so every use of persenter
        // needs the same null check.
        if (persenter != null) {
            persenter.attchView(this);
        }
        initView();
        // initData runs last, after the views are set up by initView.
        initData();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract P initPersenter();

    protected abstract void initData();

    @Override
    public void showErrMsg(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (persenter != null) {
            persenter.detachView();
        }
        if (unbinder != null) {
            // Unbinding releases the ButterKnife view references once the screen is gone.
            unbinder.unbind();
        }
    }
}
