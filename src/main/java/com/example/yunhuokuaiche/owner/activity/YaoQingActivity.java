/*
 * Lists the current user's invitation records and shows how many friends were invited. initView
 * attaches YaoQingJiLuAdapter to the listBeans list, and initData asks RenZhengPresenter for
 * records keyed by the user id. yaoqingjiluDataReturn handles the reply by refilling that same
 * list and notifying the adapter. The other RenZhengConstract.View callbacks do nothing here. The
 * invite button opens YaoQingFirendActivity, and the back view finishes this screen.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.YaoQingJiLuAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.RenZhengConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PersonalCenterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YaoQingBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YaoQingJiLuBean;
import com.example.yunhuokuaiche.mvp.persenter.RenZhengPresenter;

import java.util.ArrayList;

public class YaoQingActivity extends BaseActivity implements RenZhengConstract.View {
    @BindView(R.id.ll_yaoqing)
    LinearLayout llYaoqing;
    @BindView(R.id.yaoqing_friend)
    Button yaoqingFriend;
    @BindView(R.id.jilu_rv)
    RecyclerView jiluRv;
    @BindView(R.id.back_yaoqing)
    LinearLayout backYaoqing;
    @BindView(R.id.share_friend_num)
    TextView shareFriendNum;
    /**
     * Created once in the constructor and handed to the adapter in initView. After that it is only
     * changed in place, by clear and addAll followed by notifyDataSetChanged, so the adapter and
     * the activity share one instance.
     */
    private ArrayList<YaoQingJiLuBean.DataBean.ListBean> listBeans;
    private YaoQingJiLuAdapter yaoQingJiLuAdapter;

    /**
     * Creating the list here guarantees it exists before initView passes it to the adapter.
     */
    public YaoQingActivity() {
        listBeans = new ArrayList<>();
    }

    @Override
    protected void initView() {
        // LinearLayoutManager lays the records out as a vertical list, one row per record.
        jiluRv.setLayoutManager(new LinearLayoutManager(this));
        yaoQingJiLuAdapter = new YaoQingJiLuAdapter(listBeans, this);
        jiluRv.setAdapter(yaoQingJiLuAdapter);
    }

    @Override
    protected void initData() {
        ((RenZhengPresenter) persenter).yaoqingjiluData(MyApp.myApp.getUid());
    }

    @Override
    protected IPersenter initPersenter() {
        return new RenZhengPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_yaoqing;
    }

    @Override
    public void gerenDataReturn(ResultBean bean) {

    }

    @Override
    public void qiyeDataReturn(ResultBean bean) {

    }

    @Override
    public void wuliushangjiaReturn(ResultBean bean) {

    }

    @Override
    public void yaoqingDataReturn(YaoQingBean bean) {

    }

    /**
     * Dispatches on the clicked view's id; an id matching neither case does nothing.
     */
    @OnClick({R.id.yaoqing_friend, R.id.back_yaoqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_yaoqing:
                finish();
                break;
            case R.id.yaoqing_friend:
                startActivity(new Intent(YaoQingActivity.this, YaoQingFirendActivity.class));
                break;
        }
}

    @Override
    public void personalcenterReturn(PersonalCenterBean bean) {

    }

    @Override
    public void yaoqingjiluDataReturn(YaoQingJiLuBean bean) {
        // Code 1 means success: a count of 3, for example, shows "你已成功邀请3个好友", and the rows are
        // replaced by the returned list. Any other code only logs the message and leaves the
        // previous text and rows as they were.
        if (bean.getCode() == 1) {
            Log.i("TAG", "yaoqingjiluDataReturn: " + bean.getMsg() + bean.getData().getCount());
            shareFriendNum.setText("你已成功邀请" + bean.getData().getCount() + "个好友");
            // Clearing before addAll replaces the rows, so a repeated reply does not duplicate
            // records.
            listBeans.clear();
            listBeans.addAll(bean.getData().getList());
            // Needed because the list was changed directly; without this call the RecyclerView
            // would not redraw.
            yaoQingJiLuAdapter.notifyDataSetChanged();
        } else {
            Log.i("TAG", "yaoqingjiluDataReturn: 邀请记录失败" + bean.getMsg());
        }
    }
}
