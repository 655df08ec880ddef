/*
 * Checks the app's start on HomeActivity and the login cycle against the stub server. The start is
 * controlled by the version set on the server and by the isFirst and city values kept through
 * SpUtils. The login test follows the chain from HomeActivity to LoginActivity, then YZmActivity,
 * then back to HomeActivity. It ends with a logout fired through the personinfo engine's Flutter
 * channel. The agreement test opens each link's intent in XieyiActivity and compares only the path
 * of the URL its WebView loaded. Each test sets the server version and preferences before building
 * HomeActivity, because both are read as the screen starts.
 */
package com.example.yunhuokuaiche;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.login.YZmActivity;
import com.example.yunhuokuaiche.owner.activity.XieyiActivity;
import com.example.yunhuokuaiche.util.SpUtils;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start (privacy dialog, version check) and the SMS login, agreements, logout. */
public class StartLoginTest extends AppTestBase {

    /**
     * A fresh start shows the privacy dialog; a newer server version the update dialog; accepting locates;
     * "立即更新" downloads the server's package and hands it to the installer.
     */
    @Test
    public void freshStartPrivacyDialogAndUpdate() throws Exception {
        // Arbitrary bytes serve as the package, so the downloaded file can be compared byte for
        // byte.
        byte[] apk = "package 1.2.0".getBytes(StandardCharsets.UTF_8);
        server.admin().setVersion("1.2.0", "/uploads/apk/app-release.apk", apk);
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The update dialog is the latest alert dialog, while the privacy dialog's text must also
        // be among the shown dialogs. The city stays empty because nothing has located yet.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(update).getTitle().toString());
        assertTrue(dialogTexts().contains("不同意并退出"));
        assertEquals("", SpUtils.getInstance().getString("city"));

        // The privacy dialog is the first dialog shown, ahead of the update dialog.
        Dialog privacy = ShadowDialog.getShownDialogs().get(0);
        click(privacy.findViewById(R.id.pop_agree));
        // Agreeing leads to a stored city, which shows that locating ran. The dialog must close
        // and isFirst must be true.
        waitFor(() -> !SpUtils.getInstance().getString("city").isEmpty());
        assertFalse(privacy.isShowing());
        assertTrue(SpUtils.getInstance().getBoolean("isFirst"));

        click(update.getButton(AlertDialog.BUTTON_POSITIVE));
        // The progress dialog is read right after the positive click, before the download
        // finishes. It must reach 100 by the time the install intent is queued.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(100, progress.getProgress());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File downloaded = new File(home.getExternalCacheDir(), "update.apk");
        // The install intent must point at update.apk in the external cache directory through the
        // FileProvider authority. The file's bytes must equal the served package.
        assertEquals(FileProvider.getUriForFile(home, "com.example.yunhuokuaiche.fileProvider", downloaded), install.getData());
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
    }

    /** Second start: no privacy dialog once accepted, no update dialog for the same version. */
    @Test
    public void acceptedAndCurrentVersionShowsNoDialog() {
        // The version is set to 1.0.0 with no package, and isFirst is preset so the privacy dialog
        // is skipped.
        server.admin().setVersion("1.0.0", null);
        SpUtils.getInstance().setValue("isFirst", true);
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Waiting for a stored city means the start has located, so the empty-dialog checks come
        // after the startup work rather than before it.
        waitFor(() -> !SpUtils.getInstance().getString("city").isEmpty());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** From the role switch or "my" while logged out to LoginActivity, SMS code, YZmActivity, back home logged in; logout. */
    @Test
    public void smsLoginAndLogout() {
        String phone = "13800000021";
        server.admin().setVersion("1.0.0", null);
        SpUtils.getInstance().setValue("isFirst", true);
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.main_role));
        assertEquals("请先去登录", ShadowToast.getTextOfLatestToast());
        // The role switch's LoginActivity intent is consumed here, so the intent read after the
        // second click belongs to that click.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.main_gomy));
        Intent toLogin = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        waitFor(() -> true);
        EditText phoneEd = login.findViewById(R.id.login_ed);
        RadioButton agree = login.findViewById(R.id.xieyi_rb);
        // Ten digits trigger the format toast. The agreement toast is then checked by unchecking
        // the radio button with a valid phone.
        phoneEd.setText("1380000002");
        click(login.findViewById(R.id.login_tv));
        assertEquals("手机号格式有误", ShadowToast.getTextOfLatestToast());
        phoneEd.setText(phone);
        agree.setChecked(false);
        click(login.findViewById(R.id.login_tv));
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        agree.setChecked(true);
        click(login.findViewById(R.id.login_tv));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toCode = shadowOf(login).getNextStartedActivity();
        assertEquals(YZmActivity.class.getName(), toCode.getComponent().getClassName());
        assertEquals(phone, toCode.getStringExtra("phone"));

        YZmActivity yzm = Robolectric.buildActivity(YZmActivity.class, toCode).setup().get();
        EditText code = yzm.findViewById(R.id.yzm_ed);
        // Only setting the text is needed: no button is clicked, and the wrong code 0000 must give
        // the error toast and leave isLogin false.
        code.setText("0000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MyApp.myApp.getBoolean("isLogin"));
        // The code the server issued for this phone completes the login. The return intent targets
        // HomeActivity, and the uid and phone stored on MyApp must match the server's record.
        code.setText(server.admin().smsCode(phone));
        waitFor(() -> shadowOf(yzm).peekNextStartedActivity() != null);
        Intent back = shadowOf(yzm).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(MyApp.myApp.getBoolean("isLogin"));
        assertEquals(server.admin().userId(phone), (int) MyApp.myApp.getUid());
        assertEquals(phone, MyApp.myApp.getPhone());

        HomeActivity home2 = Robolectric.buildActivity(HomeActivity.class, back).setup().get();
        View header = ((NavigationView) home2.findViewById(R.id.home_nav)).getHeaderView(0);
        TextView headPhone = header.findViewById(R.id.head_phone);
        // The header shows 用户 followed by the phone's last four digits, here 0021.
        waitFor(() -> "用户0021".equals(headPhone.getText().toString()));

        // logout comes from the Flutter personal page (Dart side played here)
        click(header.findViewById(R.id.head_img));
        // Consumes the intent started by the avatar click, so the next intent read is the one
        // caused by logout.
        shadowOf(home2).getNextStartedActivity();
        new MethodChannel(FlutterEngineCache.getInstance().get("personinfo").getDartExecutor(), "com.flutterToNative")
                .invokeMethod("logout", null);
        // Logout must clear isLogin and start LoginActivity.
        assertFalse(MyApp.myApp.getBoolean("isLogin"));
        assertEquals(LoginActivity.class.getName(), shadowOf(home2).getNextStartedActivity().getComponent().getClassName());
    }

    /** The agreement links of LoginActivity and of the privacy dialog open XieyiActivity by type. */
    @Test
    public void agreementsByType() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.xieyi_user));
        // The user agreement opens type 3 and the privacy link type 1. The privacy dialog's
        // pop_fuwu link also opens type 3.
        assertEquals("/Index/Index/agreement/type/3", agreementPage(shadowOf(login).getNextStartedActivity()));
        click(login.findViewById(R.id.xieyi_yinsi));
        assertEquals("/Index/Index/agreement/type/1", agreementPage(shadowOf(login).getNextStartedActivity()));

        // isFirst is not set in this test, so the latest dialog is expected to be the privacy
        // dialog.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pop_fuwu));
        assertEquals("/Index/Index/agreement/type/3", agreementPage(shadowOf(home).getNextStartedActivity()));
    }

    private static String agreementPage(Intent intent) {
        XieyiActivity xieyi = Robolectric.buildActivity(XieyiActivity.class, intent).setup().get();
        String url = shadowOf((android.webkit.WebView) xieyi.findViewById(R.id.web)).getLastLoadedUrl();
        // Only the path is returned, so the comparison doesn't depend on the stub server's host or
        // port.
        return android.net.Uri.parse(url).getPath();
    }
}
