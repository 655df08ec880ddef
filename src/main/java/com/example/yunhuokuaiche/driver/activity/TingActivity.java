/*
 * Screen where the driver sets order-listening preferences: an on/off switch, an order type and a
 * distance range. initView sets the controls from the stored "tingdan" flag and from
 * HomeActivity's static is_atonce and range, then attaches listeners. The switch listener saves
 * its state in SpUtils as soon as it changes. The radio listeners only update the local is_atonce
 * and juli fields, by matching the text of the checked button. Those two values reach the caller
 * only when the screen is left through back: the intent extras "is_atonce" and "jili" are returned
 * with result code 300.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.util.SpUtils;
import com.example.yunhuokuaiche.util.UIUtils;
import com.kyleduo.switchbutton.SwitchButton;

public class TingActivity extends BaseActivity {
    @BindView(R.id.ting_back)
    TextView tingBack;
    @BindView(R.id.add_people_title)
    TextView addPeopleTitle;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.ting_type)
    RadioGroup tingType;
    @BindView(R.id.ting_juli)
    RadioGroup tingJuli;
    @BindView(R.id.ting_switch)
    SwitchButton tingSwitch;
    @BindView(R.id.ting_type1)
    RadioButton tingType1;
    @BindView(R.id.ting_type2)
    RadioButton tingType2;
    @BindView(R.id.ting_type3)
    RadioButton tingType3;
    @BindView(R.id.ting_jili1)
    RadioButton tingJili1;
    @BindView(R.id.ting_jili2)
    RadioButton tingJili2;
    @BindView(R.id.ting_jili3)
    RadioButton tingJili3;
    @BindView(R.id.ting_jili4)
    RadioButton tingJili4;
    @BindView(R.id.ting_jili5)
    RadioButton tingJili5;

    /**
     * Order-type code: 0 for "不限", 1 for "即时订单", 2 for any other checked label.
     */
    private int is_atonce;
    /**
     * Distance code: 0 for "不限", 1 for 5km, 2 for 10km, 3 for 20km, 4 for any other label.
     */
    private int juli;
    @Override
    protected int getLayout() {
        return R.layout.activity_ting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Only a stored "no" unchecks the switch; any other stored value leaves the layout's
        // default state.
        if (SpUtils.getInstance().getString("tingdan").equals("no")){
            tingSwitch.setChecked(false);
        }
        // Starts from HomeActivity's static values, so leaving without touching a radio group
        // returns them unchanged.
        is_atonce = HomeActivity.is_atonce;
        juli = HomeActivity.range;
        // 1 checks the second type button, 2 the third, and any other value, including 0, the
        // first.
        if (is_atonce==1){
            tingType2.setChecked(true);
        }else if (is_atonce==2){
            tingType3.setChecked(true);
        }else {
            tingType1.setChecked(true);
        }
        // Codes 1 to 4 check the second to fifth distance buttons; any other value checks the
        // first.
        if (juli==1){
            tingJili2.setChecked(true);
        }else if (juli==2){
            tingJili3.setChecked(true);
        }else if (juli==3){
            tingJili4.setChecked(true);
        }else if (juli==4){
            tingJili5.setChecked(true);
        }else {
            tingJili1.setChecked(true);
        }
        // The listeners are attached after the initial setChecked calls, so restoring the saved
        // state does not show a toast or write to SpUtils.
        tingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    UIUtils.showToast("已打开");
                    tingSwitch.setChecked(true);
                    SpUtils.getInstance().setValue("tingdan","yes");
                } else {
                    UIUtils.showToast("已关上");
                    // Persists "no", which is the only value initView checks for.
                    SpUtils.getInstance().setValue("tingdan","no");
                    tingSwitch.setChecked(false);
                }
            }
        });
        tingType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                Log.i("tag", "onCheckedChanged: "+ i );
                // Looks up the checked button by the group's checked id rather than by the
                // argument i, then reads its label.
                int checkIds=group.getCheckedRadioButtonId();
                RadioButton rb=(RadioButton)findViewById(checkIds);
                Log.i("tag", "onCheckedChanged: "+rb.getText());
                // The mapping depends on the exact label text in the layout; renaming a label
                // silently sends it to the final else branch, code 2.
                if ("不限".equals((String) rb.getText())){
                    is_atonce=0;
                }else if ("即时订单".equals((String) rb.getText())){
                    is_atonce=1;
                }else {
                    is_atonce=2;
                }
                Log.i("tag", "onViewClicked: "+is_atonce);
            }
        });
        tingJuli.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                int checkIds=group.getCheckedRadioButtonId();
                RadioButton rb=(RadioButton)findViewById(checkIds);
                Log.i("tag", "onCheckedChanged: "+rb.getText());
                // Worked example: checking the "10km" button sets juli to 2, which matches what
                // initView checks via tingJili3.
                if ("不限".equals((String) rb.getText())){
                    juli=0;
                }else if ("5km".equals((String) rb.getText())){
                    juli=1;
                }else if ("10km".equals((String) rb.getText())){
                    juli=2;
                }else if ("20km".equals((String) rb.getText())){
                    juli=3;
                }else {
                    juli=4;
                }
            }
        });
    }

    /**
     * This screen makes no server calls, so it has no presenter.
     */
    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Puts the values into the launching intent and returns it with code 300;
        // super.onBackPressed is not called, because finish closes the screen.
        Intent intent=getIntent();
        intent.putExtra("is_atonce",is_atonce);
        intent.putExtra("jili",juli);
        setResult(300,intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both ids route here through the binding class, but only ting_back acts; the switch's changes
     * are handled by its checked-change listener.
     */
    @OnClick({R.id.ting_back, R.id.ting_switch})
    public void onViewClicked(View view) {
       // Returns the same extras and result code as onBackPressed, so both ways out give the
       // caller the same data.
       if (view.getId()==R.id.ting_back){
           Intent intent=getIntent();
           intent.putExtra("is_atonce",is_atonce);
           intent.putExtra("jili",juli);
           setResult(300,intent);
           finish();
        }

    }
}
