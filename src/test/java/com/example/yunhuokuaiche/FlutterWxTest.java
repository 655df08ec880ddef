/*
 * Covers two links from the app to outside code. A Flutter engine warmed up in advance is cached
 * by name, and MainFlutterActivity picks it up when started with that name. WeChat is simulated
 * through its SDK: the login button's behaviour depends on whether the WeChat package is
 * installed. Answers are built by the SDK's own channel and delivered to WXEntryActivity, whose
 * login path exchanges the returned code with the stub server.
 */
package com.example.yunhuokuaiche;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.util.FlutterTools;
import com.example.yunhuokuaiche.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * FlutterTools' engine pre-warm and MainFlutterActivity on it; WXEntryActivity's answers from WeChat,
 * WeChat login from LoginActivity included.
 */
public class FlutterWxTest extends AppTestBase {

    @Test
    public void preWarmedEngineRunsMainFlutterActivity() {
        // The engine is kept in FlutterTools.sFlutterEngine under the cache name main_flutter,
        // with /home as its initial route.
        FlutterTools.preWarmFlutterEngine(MyApp.myApp, "main_flutter", "/home");
        FlutterEngine engine = FlutterTools.sFlutterEngine;
        assertEquals("/home", engine.getNavigationChannel().getInitialRoute());

        // The cache name must match the one used above. setClass points the Intent at
        // MainFlutterActivity instead of FlutterActivity.
        Intent intent = FlutterActivity.withCachedEngine("main_flutter").build(MyApp.myApp)
                .setClass(MyApp.myApp, MainFlutterActivity.class);
        // Only get(), without setup, because onCreate is called below with a persistent state.
        MainFlutterActivity activity = Robolectric.buildActivity(MainFlutterActivity.class, intent).get();
        // declared persistable in the manifest, so the host creates it with a persistent state
        getInstrumentation().callActivityOnCreate(activity, null, new PersistableBundle());
        // assertSame shows that the activity runs on the pre-warmed instance and not on a new
        // engine.
        assertSame(engine, activity.getFlutterEngine());
    }

    @Test
    public void wechatAuthAndShareAnswers() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Without the WeChat package, the tap only shows 您的设备未安装微信客户端.
        click(login.findViewById(R.id.login_join));
        assertTrue(ShadowToast.showedToast("您的设备未安装微信客户端"));

        // WeChat installed in the host (the app's IWXAPI skips the signature check, so the package
        // is enough): the tap sends WeChat the auth request
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(MyApp.myApp.getPackageManager()).installPackage(wechat);
        click(login.findViewById(R.id.login_join));
        // The request goes to WeChat's package. SendAuth.Req read back from the extras gives the
        // snsapi_userinfo scope.
        Intent request = shadowOf(MyApp.myApp).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", new SendAuth.Req(request.getExtras()).scope);

        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        // A code the stub server issued for a WeChat user, so exchanging it for login data
        // succeeds.
        auth.code = server.wechat().code("微信用户");
        auth.state = "wx_login_duzun";
        // WXEntryActivity finishes once it has handled the answer, and it keeps the code in the
        // WX_SP preferences.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(auth)).setup().get().isFinishing());
        assertEquals(auth.code, MyApp.myApp.getSharedPreferences("WX_SP", Context.MODE_PRIVATE).getString("code", ""));
        // Login is asynchronous. Once 登陆成功 shows, the login screen has started HomeActivity and
        // isLogin is true.
        waitFor(() -> ShadowToast.showedToast("登陆成功"));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MyApp.myApp.getBoolean("isLogin"));

        // With isLogin reset and a code the server never issued, the failure toast shows, no
        // screen starts and isLogin stays false.
        MyApp.myApp.saveBoolean("isLogin", false);
        auth.code = "never-issued";
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(auth)).setup();
        waitFor(() -> ShadowToast.showedToast("通过code获取数据没有成功"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(MyApp.myApp.getBoolean("isLogin"));

        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        // A cancelled share only shows 发送取消 and finishes the entry. Nothing is started from login.
        share.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(share)).setup().get();
        assertTrue(entry.isFinishing());
        assertTrue(ShadowToast.showedToast("发送取消"));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /** The intent WeChat sends back to the app's WXEntryActivity, built by the SDK's own message channel. */
    private static Intent wechatAnswer(BaseResp resp) {
        // The response is written into a bundle marked with the SDK's message token.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = MyApp.myApp.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        // send starts an activity in the app's own package. The test takes that started Intent
        // instead of letting it run.
        MMessageActV2.send(MyApp.myApp, args);
        return shadowOf(MyApp.myApp).getNextStartedActivity();
    }
}
