/*
 * Shows a text-entry screen whose title and hint depend on the Intent's type: 1 gives the 假单举报
 * wording and any other value the 意见反馈 wording. The back view closes the screen, and the submit
 * view shows a success toast and then closes it.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.persenter.DriverPersenter;
import com.example.yunhuokuaiche.util.UIUtils;

public class JubaoActivity extends BaseActivity {


    @BindView(R.id.jubao_back)
    TextView jubaoBack;
    @BindView(R.id.jubao_title)
    TextView jubaoTitle;
    @BindView(R.id.jubao_ed)
    EditText jubaoEd;
    @BindView(R.id.jubao_tv)
    TextView jubaoTv;

    private int type;//1代表假单举报  其他代表意见反馈

    @Override
    protected int getLayout() {
        return R.layout.activity_jubao;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
      // A missing type defaults to -1, which selects the feedback wording.
      type=  getIntent().getIntExtra("type",-1);
      if (type==1){
          jubaoTitle.setText("假单举报");
          jubaoEd.setHint("请详细描述您要举报的问题");
      }else {
          jubaoTitle.setText("意见反馈");
          jubaoEd.setHint("请详细描述您的意见");
      }
    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }


    /**
     * Both views are wired by JubaoActivity_ViewBinding, and each ends in finish(), so either
     * click returns to the caller.
     */
    @OnClick({R.id.jubao_back, R.id.jubao_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jubao_back:
                //返回
                finish();
                break;
            case R.id.jubao_tv:
                UIUtils.showToast("提交成功");
                finish();

                break;
        }
    }
}
