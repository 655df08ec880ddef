/*
 * Sets up each fragment in a fixed order inside onCreateView and tears the presenter and bindings
 * down in onDestroyView, so the presenter lives as long as the view rather than the fragment.
 * Subclasses give the layout id, the presenter and the init steps. initView receives the inflated
 * root, because the fragment's getView is not set yet at that point. context is saved in onAttach
 * for subclasses to use.
 */
package com.example.yunhuokuaiche.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.yunhuokuaiche.mvp.interfaces.IBaseView;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment: inflates the layout, binds the views, creates and attaches the
 * presenter, then runs initView and initData. Each fragment shows its own errors.
 */
public abstract class BaseFragment<P extends IPersenter> extends Fragment implements IBaseView {

    protected P persenter;
    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    protected Context context;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // A fresh presenter is made each time the view is created, so a fragment coming back from
        // the back stack gets a new one.
        persenter = createPersenter();
        if (persenter != null) {
            persenter.attchView(this);
        }
        initView(view);
        initData();
        return view;
    }

    protected abstract void initView(View view);

    protected abstract P createPersenter();

    protected abstract int getLayout();

    protected abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (persenter != null) {
            // Paired with the attach in onCreateView, since the next view creation attaches a new
            // presenter.
            persenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
