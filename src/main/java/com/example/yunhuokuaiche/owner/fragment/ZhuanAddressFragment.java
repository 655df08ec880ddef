/*
 * Shows a sender row and a receiver row and fills each from AddressSelecterActivity. A tap on a
 * row starts the picker for a result, passing that row's stored details, with request code 100 for
 * the sender and 200 for the receiver. onActivityResult copies the returned extras into the
 * matching fields, switches the row from its unselected layout to its selected one and writes the
 * label, the detail and the name plus phone. initView shows the time row only when the argument id
 * is 1, and the presenter callbacks leave the screen unchanged.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.mvp.interfaces.AddressConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.NiJIeXiLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SearchAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.PathPlanBean;
import com.example.yunhuokuaiche.mvp.persenter.AddressPersenter;
import com.example.yunhuokuaiche.owner.activity.AddressSelecterActivity;

public class ZhuanAddressFragment extends BaseFragment implements AddressConstract.View{

    @BindView(R.id.zhuan_fa_address)
    TextView zhuanFaAddress;
    @BindView(R.id.zhuan_fa_address_infor)
    TextView zhuanFaAddressInfor;
    @BindView(R.id.zhuan_fa_address_name)
    TextView zhuanFaAddressName;
    @BindView(R.id.zhuan_fa_selecter_address)
    RelativeLayout zhuanFaSelecterAddress;
    /**
     * Each row's selecter and unselecter layouts are toggled as a pair. After a pick,
     * onActivityResult makes the selected one VISIBLE and the unselected one GONE, and nothing in
     * this class switches them back.
     */
    @BindView(R.id.zhuan_fa_unselecter_address)
    RelativeLayout zhuanFaUnselecterAddress;
    @BindView(R.id.zhuan_fa_rl)
    RelativeLayout zhuanFaRl;
    @BindView(R.id.zhuan_shou_address)
    TextView zhuanShouAddress;
    @BindView(R.id.zhuan_shou_address_infor)
    TextView zhuanShouAddressInfor;
    @BindView(R.id.zhuan_shou_address_name)
    TextView zhuanShouAddressName;
    @BindView(R.id.zhuan_shou_selecter_address)
    RelativeLayout zhuanShouSelecterAddress;
    @BindView(R.id.zhuan_shou_unselecter_address)
    RelativeLayout zhuanShouUnselecterAddress;
    @BindView(R.id.zhuan_shou_rl)
    RelativeLayout zhuanShouRl;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.zhuan_shou_add)
    TextView zhuanShouAdd;
    @BindView(R.id.zhuan_shou_add_ry)
    RecyclerView zhuanShouAddRy;
    @BindView(R.id.zhuan_fa_time_tv)
    TextView zhuanFaTimeTv;
    @BindView(R.id.zhuan_fa_time)
    TextView zhuanFaTime;
    @BindView(R.id.zhuan_time_rl)
    RelativeLayout zhuanTimeRl;
    @BindView(R.id.more_img)
    ImageView moreImg;

    /**
     * Address details handed to AddressSelecterActivity when a row is tapped, and filled from its
     * result. The fa_ fields go with zhuan_fa_rl and the others with zhuan_shou_rl.
     */
    private String fa_address_id;
    private String fa_name;
    private String fa_phone;
    private String fa_deail;
    private String fa_sign;
    private String shou_address_id;
    private String shouname;
    private String shou_phone;
    private String shou_deail;
    private String shou_sign;
    /**
     * Coordinates come from the picker's "lng" and "lat" extras. Unlike the other details, they
     * are not passed back to the picker on the next tap.
     */
    private String fa_lng;
    private String fa_lat;
    private String shou_lng;
    private String shou_lat;

    @Override
    protected int getLayout() {
        return R.layout.fragment_zhuan_address;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

        // getArguments() must return a bundle, or this call throws NullPointerException. A missing
        // "id" key reads as 0, which leaves zhuanTimeRl with the visibility set in the layout.
        int id = getArguments().getInt("id");
        if (id == 1) {
            zhuanTimeRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected IPersenter createPersenter() {
        return new AddressPersenter();
    }

    /**
     * This callback and every AddressConstract.View callback after it have empty bodies, so
     * messages and results delivered through them change nothing on this screen.
     */
    @Override
    public void showErrMsg(String msg) {

    }

    @Override
    public void AddressDataReturn(AddressBean addressBean) {

    }

    @Override
    public void LikeaddressDataReturn(ResultBean bean) {

    }

    @Override
    public void DeleteaddressDataReturn(ResultBean bean) {

    }

    @Override
    public void AddaddressDataReturn(AddAddressBean bean) {

    }

    @Override
    public void SearchaddressDataReturn(SearchAddressBean bean) {

    }

    @Override
    public void nijiexiReturn(NiJIeXiLocationBean bean) {

    }

    @Override
    public void pathPlaning(PathPlanBean bean) {

    }

    /**
     * Receives the taps that ZhuanAddressFragment_ViewBinding wires for the five listed ids. Only
     * the two address rows do work: each starts AddressSelecterActivity with its row's stored
     * details, which are null until the first result arrives.
     */
    @OnClick({R.id.zhuan_fa_rl, R.id.zhuan_shou_rl, R.id.zhuan_shou_add,R.id.zhuan_time_rl,R.id.zhuan_shou_add2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhuan_fa_rl:
                Intent intent = new Intent(getActivity(), AddressSelecterActivity.class);
                intent.putExtra("address_id",fa_address_id);
                intent.putExtra("name",fa_name);
                intent.putExtra("phone",fa_phone);
                intent.putExtra("deail",fa_deail);
                intent.putExtra("sign",fa_sign);
                // Calling the fragment's own startActivityForResult, rather than the activity's,
                // is what sends the result to onActivityResult below.
                startActivityForResult(intent,100);
                break;
            case R.id.zhuan_shou_rl:

                Intent intent1 = new Intent(getActivity(), AddressSelecterActivity.class);
                intent1.putExtra("address_id",shou_address_id);
                intent1.putExtra("name",shouname);
                intent1.putExtra("phone",shou_phone);
                intent1.putExtra("deail",shou_deail);
                intent1.putExtra("sign",shou_sign);
                startActivityForResult(intent1,200);
                break;
            case R.id.zhuan_shou_add:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the sender row and 200 the receiver row, as set in onViewClicked. A cancelled
        // picker with no data leaves the row unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 100:
                // The picker returns the id under "id", although it was sent as "address_id". A
                // missing extra reads as null and replaces the previous value.
                fa_address_id = data.getStringExtra("id");
                fa_name = data.getStringExtra("name");
                fa_deail = data.getStringExtra("deail");
                fa_phone = data.getStringExtra("phone");
                fa_sign = data.getStringExtra("sign");
                fa_lng = data.getStringExtra("lng");
                fa_lat = data.getStringExtra("lat");
                // The row switches to its selected layout on every returned Intent, even when
                // extras are missing.
                zhuanFaSelecterAddress.setVisibility(View.VISIBLE);
                zhuanFaUnselecterAddress.setVisibility(View.GONE);
                zhuanFaAddress.setText(fa_sign);
                zhuanFaAddressInfor.setText(fa_deail);
                // Name and phone are joined with two spaces: name "A" and phone "123" show "A
                // 123". A missing phone shows "A  null", because Java string concatenation writes
                // null as that text.
                zhuanFaAddressName.setText(fa_name+"  "+fa_phone);
                break;
            case 200:
                shou_address_id = data.getStringExtra("id");
                shouname = data.getStringExtra("name");
                shou_deail = data.getStringExtra("deail");
                shou_phone = data.getStringExtra("phone");
                shou_sign = data.getStringExtra("sign");
                shou_lng = data.getStringExtra("lng");
                shou_lat = data.getStringExtra("lat");
                zhuanShouSelecterAddress.setVisibility(View.VISIBLE);
                zhuanShouUnselecterAddress.setVisibility(View.GONE);
                zhuanShouAddress.setText(shou_sign);
                zhuanShouAddressInfor.setText(shou_deail);
                zhuanShouAddressName.setText(shouname+"  "+shou_phone);
                break;
        }
    }

}
