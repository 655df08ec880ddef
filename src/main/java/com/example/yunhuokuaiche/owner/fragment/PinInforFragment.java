/*
 * Shows the detail form for a carpool order: addresses, times, goods and extras. Views are bound
 * by annotation and provided by BaseFragment once the layout is inflated. initView uses the "id"
 * argument only to decide whether the time row is shown. onViewClicked is attached to six of the
 * bound views and dispatches on the clicked view's id. The presenter is a MainPersenter, and
 * nothing here calls it.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.persenter.MainPersenter;

public class PinInforFragment extends BaseFragment {

    /**
     * Bound by the annotation processor; the fields must not be private, since the binding assigns
     * them directly.
     */
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.pin_fa_address)
    TextView pinFaAddress;
    @BindView(R.id.pin_fa_address_infor)
    TextView pinFaAddressInfor;
    @BindView(R.id.pin_fa_address_name)
    TextView pinFaAddressName;
    @BindView(R.id.pin_fa_selecter_address)
    RelativeLayout pinFaSelecterAddress;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.pin_fa_unselecter_address)
    RelativeLayout pinFaUnselecterAddress;
    @BindView(R.id.pin_fa_rl)
    RelativeLayout pinFaRl;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.pin_shou_address)
    TextView pinShouAddress;
    @BindView(R.id.pin_shou_address_infor)
    TextView pinShouAddressInfor;
    @BindView(R.id.pin_shou_address_name)
    TextView pinShouAddressName;
    @BindView(R.id.pin_shou_selecter_address)
    RelativeLayout pinShouSelecterAddress;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.pin_shou_unselecter_address)
    RelativeLayout pinShouUnselecterAddress;
    @BindView(R.id.pin_shou_rl)
    RelativeLayout pinShouRl;
    @BindView(R.id.more_img)
    ImageView moreImg;
    @BindView(R.id.time_img)
    ImageView timeImg;
    @BindView(R.id.pin_fa_time_tv)
    TextView pinFaTimeTv;
    @BindView(R.id.pin_fa_time)
    TextView pinFaTime;
    @BindView(R.id.pin_time_rl)
    RelativeLayout pinTimeRl;
    @BindView(R.id.more_img2)
    ImageView moreImg2;
    @BindView(R.id.time_img2)
    ImageView timeImg2;
    @BindView(R.id.pin_fa_time_after_tv)
    TextView pinFaTimeAfterTv;
    @BindView(R.id.pin_fa_after_time)
    TextView pinFaAfterTime;
    @BindView(R.id.pin_time_after_rl)
    RelativeLayout pinTimeAfterRl;
    @BindView(R.id.pin_huo_ll)
    LinearLayout pinHuoLl;
    @BindView(R.id.pin_ewai_ll)
    LinearLayout pinEwaiLl;

    /**
     * Reads the "id" argument; getInt falls back to 0 when the key is absent, which leaves
     * pinTimeRl as the layout defines it.
     */
    @Override
    protected void initView(View view) {
        int id = getArguments().getInt("id");
        // Only id 1 forces the time row visible; e.g. id 0 or 2 changes nothing here.
        if (id == 1) {
            pinTimeRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected IPersenter createPersenter() {
        return new MainPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pin_infor;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showErrMsg(String err) {

    }

    /**
     * The listed ids must exist in fragment_pin_infor, or binding fails when the view is created.
     */
    @OnClick({R.id.pin_fa_unselecter_address, R.id.pin_shou_unselecter_address,R.id.pin_time_rl,R.id.pin_time_after_rl, R.id.pin_huo_ll, R.id.pin_ewai_ll})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; each of the six ids has its own case, and an id
        // outside the list matches none.
        switch (view.getId()) {
            case R.id.pin_fa_unselecter_address:
                break;
            case R.id.pin_shou_unselecter_address:
                break;
            case R.id.pin_time_rl:
                break;
            case R.id.pin_time_after_rl:
                break;
            case R.id.pin_huo_ll:
                break;
            case R.id.pin_ewai_ll:
                break;
        }
    }
}
