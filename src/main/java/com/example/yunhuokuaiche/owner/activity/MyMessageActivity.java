/*
 * Shows three message tabs, each backed by its own MessageFragment, in a swipeable pager under a
 * titled header. initView builds the titles and fragments in the same order, hands both to
 * MainVpAdapter, and attaches the tab strip to the pager. The fragment at position i gets i as its
 * "type" argument, so tab order decides which type each fragment receives.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.MainVpAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.owner.fragment.MessageFragment;
import com.example.yunhuokuaiche.util.MainViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MyMessageActivity extends BaseActivity {
    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.message_tab)
    SlidingTabLayout messageTab;
    @BindView(R.id.message_vp)
    MainViewPager messageVp;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void initView() {
        backRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyMessageActivity.this.finish();
            }
        });
        titleRenzheng.setText("消息");
        ArrayList<String> titles = new ArrayList<>();
        titles.add("系统消息");
        titles.add("订单消息");
        titles.add("提现消息");

        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            Fragment fragment = new MessageFragment();
            Bundle bundle = new Bundle();
            // Types follow list order: 0 for the first title, 1 for the second, 2 for the third;
            // reordering the titles changes which fragment gets which type.
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        final MainVpAdapter mainVpAdapter = new MainVpAdapter(getSupportFragmentManager(), fragments, titles);
        messageVp.setAdapter(mainVpAdapter);
        // A limit of 4 exceeds the three pages, so all fragments stay created while swiping.
        messageVp.setOffscreenPageLimit(4);
        messageTab.setViewPager(messageVp);
        messageTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab selection asks the adapter to refresh the pager.
                mainVpAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with BindView are set only once this returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }
}
