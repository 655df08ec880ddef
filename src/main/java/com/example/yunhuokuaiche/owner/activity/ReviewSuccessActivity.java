/*
 * Shows the screen that follows a review. When the status text in the layout reads the same as the
 * success title, it pops up a centred prompt over a dimmed window. The prompt's enter button opens
 * WuLiuShangJiaActivity and closes this screen, while its close icon only dismisses the prompt.
 * The back area finishes the screen, and the home button opens HomeActivity and finishes. No
 * presenter is created and initData is empty, so nothing is loaded.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

public class ReviewSuccessActivity extends BaseActivity {
    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.back_home)
    Button backHome;
    @BindView(R.id.ll_review_success)
    LinearLayout llReviewSuccess;
    @BindView(R.id.shenhe_success)
    TextView shenheSuccess;
    @Override
    protected int getLayout() {
        return R.layout.activity_review_commit;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The popup appears only if the layout's status text equals this same title string; any
        // other text there skips it.
        titleRenzheng.setText("审核成功");
        if (shenheSuccess.getText().toString().equals("审核成功")){
            showPopWindow();
        }
    }

    private void showPopWindow() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_remind, null);
        final Button button = popView.findViewById(R.id.enter_erchant);
        ImageView imageView = popView.findViewById(R.id.close_pop);
        final PopupWindow popupWindowDigging = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the whole activity window to half opacity while the popup is up; the dismiss
        // listener restores full opacity, so closing through either the enter button or the close
        // icon undoes the dimming.
        setBackGroundAlaph(0.5f);
        popupWindowDigging.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackGroundAlaph(1f);
                popupWindowDigging.dismiss();
            }
        });
        // Anchored to the root layout at the centre with no offset.
        popupWindowDigging.showAtLocation(llReviewSuccess, Gravity.CENTER, 0, 0);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDigging.dismiss();
                Intent intent = new Intent(ReviewSuccessActivity.this, WuLiuShangJiaActivity.class);
                startActivity(intent);
                // Finishing here removes this screen, so going back from the next screen does not
                // return to it.
                finish();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDigging.dismiss();
            }
        });
    }

    /**
     * Alpha applies to the whole window, from 0 transparent to 1 opaque; the change takes effect
     * only once the attributes are written back with setAttributes.
     */
    private void setBackGroundAlaph(float v) {
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = v;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_renzheng,R.id.back_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_renzheng:
                finish();
                break;
            case R.id.back_home:
                Intent intent = new Intent(ReviewSuccessActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
