/*
 * Shows a WebView under the title 路线规划, with a back button that finishes the screen. It has no
 * presenter, so BaseActivity skips attaching one, and all setup happens in initView.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

/**
 * Shows the route page whose address comes in the "url" extra. Links open in the same view.
 */
public class PathWebActivity extends BaseActivity {
    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.web_wv)
    WebView webWv;

    @Override
    protected int getLayout() {
        return R.layout.activity_path_web;
    }

    @Override
    protected IPersenter initPersenter() {
        // No presenter is needed, so BaseActivity's null checks skip attach and detach.
        return null;
    }

    @Override
    protected void initView() {
        titleRenzheng.setText("路线规划");
        backRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Returning true after loadUrl keeps navigation inside this WebView instead of handing
        // links to another app.
        webWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without the extra the view stays blank, because nothing else loads a page.
        if (url != null) {
            webWv.loadUrl(url);
        }
    }

    /**
     * Empty because initView already starts the only load.
     */
    @Override
    protected void initData() {

    }
}
