/*
 * Shows the owner's orders as two swipeable tabs, each a DingDanFragment built here with its tab
 * position as its argument. initView builds the titles and fragments in matching order, hands both
 * to MainVpAdapter and links the tab strip to the pager. No presenter is made and initData does
 * nothing, so the fragments load their own lists.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.MainVpAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.owner.fragment.DingDanFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * The owner's orders: one DingDanFragment a tab. A tab's position is its fragment's "type", and
 * the fragment asks for type + 1, so 专车 lists order type 1 and 拼车 order type 2.
 */
public class DingDanActivity extends BaseActivity {
    LinearLayout backRenzheng;
    TextView titleRenzheng;
    SlidingTabLayout dingDanTab;
    ViewPager dingDanVp;

    @Override
    protected int getLayout() {
        return R.layout.activity_ding_dan;
    }

    @Override
    protected IPersenter initPersenter() {
        // No presenter is made, because the activity itself sends no requests.
        return null;
    }

    @Override
    protected void initView() {
        backRenzheng = findViewById(R.id.back_renzheng);
        titleRenzheng = findViewById(R.id.title_renzheng);
        dingDanTab = findViewById(R.id.ding_dan_tab);
        dingDanVp = findViewById(R.id.ding_dan_vp);
        backRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleRenzheng.setText("我的订单");
        ArrayList<String> titles = new ArrayList<>();
        titles.add("专车");
        titles.add("拼车");
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            DingDanFragment dingDanFragment = new DingDanFragment();
            Bundle bundle = new Bundle();
            // Position 0 or 1 goes in as "type". A new Bundle for each fragment keeps the two
            // values apart, and as arguments they survive the fragment being recreated.
            bundle.putInt("type", i);
            dingDanFragment.setArguments(bundle);
            fragments.add(dingDanFragment);
        }
        MainVpAdapter mainVpAdapter = new MainVpAdapter(getSupportFragmentManager(), fragments, titles);
        dingDanVp.setAdapter(mainVpAdapter);
        // A limit of 2 with only two pages keeps both fragments alive, so switching tabs does not
        // rebuild or reload them.
        dingDanVp.setOffscreenPageLimit(titles.size());
        dingDanTab.setViewPager(dingDanVp);
    }

    @Override
    protected void initData() {

    }
}
