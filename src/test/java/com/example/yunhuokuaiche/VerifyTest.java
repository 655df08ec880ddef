/*
 * Drives the owner's verification flow end to end under Robolectric against a stub server. Each
 * test logs in a phone number, starts the home screen, opens the verification screen from the
 * drawer and reads its three status labels. Forms are filled by typing into fields and through
 * pick, which answers the image-picker request with a freshly written JPEG. started takes the
 * intent a screen launched and build brings that screen up. Server state changes go through the
 * app's own API or the stub's admin approve/reject calls, and the drawer is then reopened so the
 * app fetches the user's status again.
 */
package com.example.yunhuokuaiche;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PersonalCenterBean;
import com.example.yunhuokuaiche.owner.activity.CommitSuccessActivity;
import com.example.yunhuokuaiche.owner.activity.PersonalIdActivity;
import com.example.yunhuokuaiche.owner.activity.QiYeIdActivity;
import com.example.yunhuokuaiche.owner.activity.RenZhengActivity;
import com.example.yunhuokuaiche.owner.activity.ShowPersonInfoActivity;
import com.example.yunhuokuaiche.owner.activity.ShowQiYeInfoActivity;
import com.example.yunhuokuaiche.util.HttpManager;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personal and company verification from the owner's drawer, and the verified info. */
public class VerifyTest extends AppTestBase {

    /**
     * Submits both forms for a fresh user and confirms through the API that the personal
     * submission reached the server with both photos. It then approves both on the stub server and
     * checks the labels and the two read-only info screens.
     */
    @Test
    public void personalAndCompanyVerifiedFromTheDrawer() throws Exception {
        int uid = login("13900000901").getUser_id();
        HomeActivity home = startHome();
        // The drawer counts as loaded once MyApp has an avatar; at that point a new user's three
        // labels all read the same unverified text.
        RenZhengActivity renZheng = openRenZheng(home, () -> MyApp.myApp.getAvatar() != null);
        assertEquals(Collections.nCopies(3, "未认证"), statusTexts(renZheng));

        click(renZheng, R.id.personal_rl);
        // started consumes the launch intent from the verification screen's queue, and build runs
        // the form through create, start and resume with it.
        PersonalIdActivity personal = build(PersonalIdActivity.class, started(renZheng, PersonalIdActivity.class));
        // Without this wait, the form's own fill from the server could overwrite the name and id
        // typed below.
        awaitPersonalInfo(personal);
        pick(personal, R.id.zm_id);
        pick(personal, R.id.fm_id);
        ((EditText) personal.findViewById(R.id.name_person_info)).setText("张三");
        ((EditText) personal.findViewById(R.id.id_person_info)).setText("11010119900307457X");
        click(personal, R.id.renzheng_commit);
        started(personal, CommitSuccessActivity.class);
        // Reads the record back through the same API call the app uses; an is_real of 1 matches
        // what the other test waits for right after a submission.
        PersonalCenterBean.DataBean sent = HttpManager.getMyApi().PersonalCenterData(uid).blockingFirst().getData();
        assertEquals(1, sent.getIs_real());
        assertFalse(sent.getCard_zheng().isEmpty() || sent.getCard_fan().isEmpty());

        // The verification screen is still alive behind the personal form, so the company form is
        // opened from the same instance.
        click(renZheng, R.id.qiye_rl);
        QiYeIdActivity qiye = build(QiYeIdActivity.class, started(renZheng, QiYeIdActivity.class));
        pick(qiye, R.id.yingye_id);
        ((EditText) qiye.findViewById(R.id.qiye_name)).setText("云货物流有限公司");
        click(qiye, R.id.qiye_commit);
        started(qiye, CommitSuccessActivity.class);

        assertEquals(null, server.admin().approve(uid, Admin.REAL));
        assertEquals(null, server.admin().approve(uid, Admin.COMPANY));
        // Reopening the drawer makes the app fetch the statuses again; only after both read 2 do
        // the first two labels switch while the third row stays unchanged.
        renZheng = openRenZheng(home, () -> MyApp.myApp.getReal() == 2 && MyApp.myApp.getComPany() == 2);
        assertEquals(java.util.Arrays.asList("认证通过", "认证通过", "未认证"), statusTexts(renZheng));
        click(renZheng, R.id.personal_rl);
        Activity show = build(ShowPersonInfoActivity.class, started(renZheng, ShowPersonInfoActivity.class));
        // The info screen loads asynchronously, so wait for the id number before checking the
        // name.
        waitFor(() -> texts(show).contains("11010119900307457X"));
        assertTrue(texts(show).contains("张三"));
        click(renZheng, R.id.qiye_rl);
        Activity showQiye = build(ShowQiYeInfoActivity.class, started(renZheng, ShowQiYeInfoActivity.class));
        waitFor(() -> texts(showQiye).contains("云货物流有限公司"));
    }

    /**
     * Puts the user into review by submitting personal data straight through the API, skipping the
     * form. Then checks the pending toast, the company form's checks in order, and the path from a
     * rejection back into a prefilled form.
     */
    @Test
    public void pendingAndRejectedReviewsAndTheFormChecks() throws Exception {
        int uid = login("13900000902").getUser_id();
        HttpManager.getMyApi().GeRenData(uid, "李四", "110101199003074578", "zm", "fm").blockingFirst();
        HomeActivity home = startHome();
        RenZhengActivity renZheng = openRenZheng(home, () -> MyApp.myApp.getReal() == 1);
        assertEquals("认证中", statusTexts(renZheng).get(0));
        click(renZheng, R.id.personal_rl);
        assertEquals("正在审核中，请稍等", ShadowToast.getTextOfLatestToast());

        // The company form: the business licence photo is required.
        click(renZheng, R.id.qiye_rl);
        QiYeIdActivity qiye = build(QiYeIdActivity.class, started(renZheng, QiYeIdActivity.class));
        // With every field empty, the name check fires before the licence check.
        click(qiye, R.id.qiye_commit);
        assertEquals("请填写公司名称", ShadowToast.getTextOfLatestToast());
        ((EditText) qiye.findViewById(R.id.qiye_name)).setText("云货物流有限公司");
        click(qiye, R.id.qiye_commit);
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        // Rejected: the reason shows, and 去认证 reopens the form filled with what was sent.
        server.admin().reject(uid, Admin.REAL, "身份证照片模糊");
        // Status 3 is what the app reads after the stub's reject call.
        renZheng = openRenZheng(home, () -> MyApp.myApp.getReal() == 3);
        assertEquals("认证驳回", statusTexts(renZheng).get(0));
        click(renZheng, R.id.personal_rl);
        // Tapping a rejected row opens a dialog instead of the form; its button leads to the form.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("身份证照片模糊"));
        dialog.findViewById(R.id.driver_renzheng).performClick();
        PersonalIdActivity personal = build(PersonalIdActivity.class, started(renZheng, PersonalIdActivity.class));
        EditText id = personal.findViewById(R.id.id_person_info);
        // The id field is prefilled from the earlier submission once the server answers.
        waitFor(() -> id.getText().toString().equals("110101199003074578"));
        // Seventeen characters, one short of the eighteen typed above, so the format check refuses
        // it before anything is sent.
        id.setText("11010119900307457");
        click(personal, R.id.renzheng_commit);
        assertEquals("身份证格式不对", ShadowToast.getTextOfLatestToast());
        ImageView front = personal.findViewById(R.id.zm_id);
        // The front photo slot also fills from the earlier submission, asynchronously.
        waitFor(() -> front.getDrawable() != null);
    }

    /**
     * Grants location, camera and storage up front so the home screen's permission checks pass,
     * then takes it through create, start and resume.
     */
    static HomeActivity startHome() {
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Opens the drawer (which fetches Personal/personalInfo) and its verification item. */
    private static RenZhengActivity openRenZheng(HomeActivity home, BooleanSupplier loaded) {
        // Opening the drawer starts the fetch that the loaded condition waits on, so the menu item
        // is only triggered after that data has arrived.
        click(home, R.id.main_gomy);
        waitFor(loaded);
        // Fires the menu item's action directly, as a tap on the navigation item would.
        home.homeNav.getMenu().performIdentifierAction(R.id.menu_renzheng, 0);
        return build(RenZhengActivity.class, started(home, RenZhengActivity.class));
    }

    /**
     * Labels are read in a fixed order: personal, company, then the third row.
     */
    private static List<String> statusTexts(Activity renZheng) {
        List<String> out = new ArrayList<>();
        for (int id : new int[]{R.id.is_renzheng_person, R.id.is_renzheng_qiye, R.id.is_renzheng_shangjia}) {
            out.add(((android.widget.TextView) renZheng.findViewById(id)).getText().toString());
        }
        return out;
    }

    /** The form fills itself from Personal/personalInfo (photos too, "" when none); wait for that before filling it in. */
    private static void awaitPersonalInfo(PersonalIdActivity personal) throws Exception {
        // Reads the form's private field by reflection; non-null rather than non-empty is the
        // signal that the info response was handled.
        java.lang.reflect.Field zmBase = PersonalIdActivity.class.getDeclaredField("zmBase");
        zmBase.setAccessible(true);
        waitFor(() -> {
            try {
                return zmBase.get(personal) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Taps a photo slot and answers the image picker as it would: the picked file's path. */
    static void pick(Activity activity, int slot) throws Exception {
        // Every call writes the same cache file, so each pick overwrites the previous photo.
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        // A small solid-colour bitmap is enough to give the app a valid JPEG to load and upload.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(activity, slot);
        // Confirms the slot launched the image picker for a result before answering it.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), request.intent.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(photo.getPath()));
        // Feeds the picker's answer back through the shadow, with the single path under the
        // picker's selection extra, so the activity's onActivityResult runs as on a device.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, paths));
    }

    /** Waits until the activity starts the given screen (skipping others it started) and returns that intent. */
    static Intent started(Activity from, Class<?> screen) {
        // A one-element array lets the lambda hand the matching intent out of waitFor.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Each poll drains the queue, so intents for other screens are dropped for good;
            // found[0] is set only when a match was seen.
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static void click(Activity activity, int id) {
        // Delegates to the view-level click with the view looked up in the activity.
        click(activity.findViewById(id));
    }

    static <T extends Activity> T build(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start and resume with the given intent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
