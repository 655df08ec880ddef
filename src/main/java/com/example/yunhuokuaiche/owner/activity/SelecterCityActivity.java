/*
 * Displays the city-selection layout and nothing more: initView and initData are empty, and
 * initPersenter supplies no presenter.
 */
package com.example.yunhuokuaiche.owner.activity;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

public class SelecterCityActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_selecter_city;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }
}
