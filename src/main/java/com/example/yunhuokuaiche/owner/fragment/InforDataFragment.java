/*
 * Shows one information tab: a count of nearby items returned by the server and an issue button
 * whose label and target activity depend on the position argument, 1 to 3. initView captures the
 * location from HomeActivity's static fields and picks the button label. initData asks
 * MainPersenter for the count using that location and position, and yunInforDataReturn writes the
 * sentence. The other MainConstract callbacks are empty here.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.MainConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CarInformationListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsInofrListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PersonalCenterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PriceBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResetOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WuliuBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YunInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;
import com.example.yunhuokuaiche.mvp.persenter.MainPersenter;
import com.example.yunhuokuaiche.owner.activity.IssueCarActivity;
import com.example.yunhuokuaiche.owner.activity.IssueGoodsActivity;
import com.example.yunhuokuaiche.owner.activity.IssueWuActivity;

public class InforDataFragment extends BaseFragment implements MainConstract.View {
    @BindView(R.id.infor_tv)
    TextView inforTv;
    @BindView(R.id.infor_issue)
    TextView inforIssue;
    /**
     * Overwritten in initView by the "position" argument; getInt without a default gives 0 when
     * the key is absent, and 0 falls into the final else branch of each check.
     */
    private int id=1;
    private String lng,lat,province;

    @Override
    protected void initView(View view) {
        // The coordinates are read once, when initView runs, and concatenated into strings for the
        // request.
        lng = HomeActivity.longitude+"";
        lat = HomeActivity.latitude+"";
        province = HomeActivity.province;
        Log.i("tag", "initView: "+province);
        id = getArguments().getInt("position");
        Log.i("tag", "initView: "+id);
        // Labels: 1 means publish logistics, 2 means publish a goods source, and any other value
        // means publish a vehicle source.
        if (id==1) {
            inforIssue.setText("我要发布物流");
        }else if (id == 2){
            inforIssue.setText("我要发布货源");
        }else {
            inforIssue.setText("我要发布车源");
        }
    }

    @Override
    protected void initData() {
        // Sends the lng, lat, id and province captured in initView; until initView has run, lng
        // and lat are null.
        Log.i("tag", "initData: 竟来");
        ((MainPersenter) persenter).getYunInforData(lng,lat,id,province);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_infor_data;
    }

    @Override
    protected IPersenter createPersenter() {
        return new MainPersenter();
    }

    @Override
    public void WuliuInforDataReturn(WuliuBean bean) {

    }

    @Override
    public void GoodsInforDataReturn(GoodsInofrListBean bean) {

    }

    @Override
    public void CarInforDataReturn(CarInformationListBean bean) {

    }

    @Override
    public void yunInforDataReturn(YunInforBean bean) {
        // Only code 1 updates the text; other codes leave it unchanged. Positions 2 and 3 produce
        // the same vehicle sentence. For example, data 5 with id 1 reads "there are 5 goods
        // sources near you waiting for vehicles".
        if (bean.getCode()==1) {
            int data = bean.getData();
            Log.i("tag", "yunInforDataReturn: "+data);
            Log.i("aa", "yunInforDataReturn: "+id);
            if (id == 1) {
                Log.i("tag", "yunInforDataReturn: 选择");
                inforTv.setText("您周围有"+data+"家货源正在等待车辆");
            }else if (id==2){
                inforTv.setText("您周围有"+data+"辆车正在等待接单");
            }else {
                inforTv.setText("您周围有"+data+"辆车正在等待接单");
            }
        }
    }

    @Override
    public void ZhuanInforDataReturn(ZhuanInforBean bean) {

    }

    @Override
    public void PriceDataReturn(PriceBean bean) {

    }

    @Override
    public void DurationDataReturn(DurationBean bean) {

    }

    @Override
    public void PersonalCenterDataReturn(PersonalCenterBean bean) {

    }

    @Override
    public void jiduanReturn(DurationBean bean) {

    }

    @Override
    public void resetOrderDataReturn(ResetOrderBean bean) {

    }

    @Override
    public void checkDemandDataReturn(ResultBean bean) {

    }

    @Override
    public void showErrMsg(String s) {

    }

    @OnClick({R.id.infor_issue, R.id.infor_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.infor_issue:
                // The issue screen follows position: 3 opens the vehicle screen, 2 the goods
                // screen, and anything else, including 1, the logistics screen.
                if (id == 3) {
                    startActivity(new Intent(getActivity(),IssueCarActivity.class));
                }else if (id == 2) {
                    startActivity(new Intent(getActivity(),IssueGoodsActivity.class));
                }else {
                    startActivity(new Intent(getActivity(),IssueWuActivity.class));
                }
                break;
            // The count text is wired for clicks, but a click on it does nothing.
            case R.id.infor_tv:
                break;
        }
    }
}
