/*
 * Shows an agreement page in a WebView, choosing the page variant from the launching intent's
 * "type" extra and appending it to a fixed address. Links tapped inside the page keep loading in
 * the same WebView, and the back view only finishes the activity. Views are bound in onCreate,
 * right after the superclass call.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.persenter.XieyiPersenter;

public class XieyiActivity extends BaseActivity {

    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.web)
    WebView web;

    private int type;

    @Override
    protected void initView() {
        // A default of 1 applies when the caller passes no "type" extra; with type 2, for example,
        // the address ends in "/type/2".
        type = getIntent().getIntExtra("type", 1);
        web.loadUrl("http://freight.example/Index/Index/agreement/type/"+type);
        // Returning true after view.loadUrl(url) makes the WebView itself handle each followed
        // link instead of passing it to another app.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.back_renzheng)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back_renzheng:
                finish();
                break;
            default:
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_xieyi;
    }

    @Override
    protected IPersenter initPersenter() {
        return new XieyiPersenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
