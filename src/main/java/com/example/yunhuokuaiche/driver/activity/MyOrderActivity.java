/*
 * Shows a driver's orders as five swipeable tabs. initView builds one MyOrderFragment per title,
 * passes its position as the "type" argument, gives the fragments to MainVpAdapter and links the
 * pager to the SlidingTabLayout. No presenter is created, and only the back view has a click
 * action.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.MainVpAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.driver.fragment.MyOrderFragment;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.util.MainViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity {


    @BindView(R.id.add_people_title)
    TextView addPeopleTitle;
    @BindView(R.id.my_order_back)
    TextView myOrderBack;
    @BindView(R.id.my_order_tab)
    SlidingTabLayout myOrderTab;
    @BindView(R.id.my_order_vp)
    MainViewPager myOrderVp;
    private MainVpAdapter mainVpAdapter;

    @Override
    protected int getLayout() {

        return R.layout.activity_my_order;
    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Each title's position becomes its fragment's type, so reordering this list changes the
        // type behind each title; for example, 运输中 at index 1 gets type 1.
        ArrayList<String> mTitles = new ArrayList<>();
        mTitles.add("全部订单");
        mTitles.add("运输中");
        mTitles.add("已完成");
        mTitles.add("未完成");
        mTitles.add("已取消");
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            MyOrderFragment myOrderFragment = new MyOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            myOrderFragment.setArguments(bundle);
            fragments.add(myOrderFragment);
        }
        mainVpAdapter = new MainVpAdapter(getSupportFragmentManager(), fragments, mTitles);
        myOrderVp.setAdapter(mainVpAdapter);
        // With five pages, a limit of 5 keeps every fragment alive instead of recreating pages
        // when the user moves between distant tabs.
        myOrderVp.setOffscreenPageLimit(5);
        myOrderTab.setViewPager(myOrderVp);
        myOrderTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mainVpAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initData() {

    }


    /**
     * add_people_title is also bound to this handler but fails the check, so clicking it has no
     * effect.
     */
    @OnClick({R.id.my_order_back,R.id.add_people_title})
    public void onViewClicked(View view) {
       if (view.getId()==R.id.my_order_back)
       {
            finish();
       }
    }
}
