/*
 * Builds a three-tab pager of InforDataFragment pages titled logistics merchants, goods news and
 * vehicle news. Each page is given its 1-based position through its arguments. The pages, titles
 * and child fragment manager go to MainVpAdapter, and the SlidingTabLayout is tied to the pager;
 * this fragment itself loads no data.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.MainVpAdapter;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.persenter.MainPersenter;
import com.example.yunhuokuaiche.util.MainViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class InformationFragment extends BaseFragment {
    @BindView(R.id.information_tab)
    SlidingTabLayout informationTab;
    @BindView(R.id.information_vp)
    MainViewPager informationVp;
    private MainVpAdapter inforAdapter;

    @Override
    protected void initView(View view) {
        ArrayList<String> list = new ArrayList<>();
        list.add("物流商家");
        list.add("货源消息");
        list.add("车源消息");
        ArrayList<Fragment> data = new ArrayList<>();
        for (int i=0;i<list.size();i++) {
            InforDataFragment inforDataFragment = new InforDataFragment();
            Bundle bundle = new Bundle();
            // i + 1 gives positions 1 to 3; for example, the first tab (i = 0) gets position 1,
            // which InforDataFragment uses to choose its label, request and issue screen.
            bundle.putInt("position",i+1);
            inforDataFragment.setArguments(bundle);
            data.add(inforDataFragment);
        }
        inforAdapter = new MainVpAdapter(getChildFragmentManager(), data, list);
        informationVp.setAdapter(inforAdapter);
        // An offscreen limit equal to the page count (3) keeps every page alive while the user
        // swipes between them.
        informationVp.setOffscreenPageLimit(list.size());
        informationTab.setViewPager(informationVp);
        informationTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab tells the adapter its data changed; what that does depends on
                // MainVpAdapter.
                inforAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_information;
    }

    @Override
    protected IPersenter createPersenter() {
        return new MainPersenter();
    }

    @Override
    public void showErrMsg(String msg) {

    }
}
