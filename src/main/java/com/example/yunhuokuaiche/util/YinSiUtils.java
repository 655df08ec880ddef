/*
 * Builds and shows modal dialogs. The first-launch agreement dialog's agree button stores the
 * isFirst flag through SpUtils and broadcasts "first". Three reminder dialogs share the
 * driver_remind_renzheng layout, and each one's single button starts an activity and then closes
 * that dialog. Every method follows the same order: inflate the view, wire the click listeners,
 * create a Dialog with MyDialogStyle, stretch the content to MATCH_PARENT, centre the window, and
 * show it. The dialogs live in static fields, so each call replaces the previous reference, and
 * the listeners are created before the dialog they close.
 */
package com.example.yunhuokuaiche.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.driver.activity.DriverInfoActivity;
import com.example.yunhuokuaiche.owner.activity.DingDanActivity;
import com.example.yunhuokuaiche.owner.activity.PersonalIdActivity;
import com.example.yunhuokuaiche.owner.activity.RenZhengActivity;
import com.example.yunhuokuaiche.owner.activity.XieyiActivity;

public class YinSiUtils {

    /**
     * Holds the agreement dialog so the agree listener, which is built before the dialog exists,
     * can reach it when clicked; the listener reads this field at click time, so it dismisses
     * whichever dialog the latest call stored.
     */
    private static Dialog ProgressDialog;
    /**
     * The views of the most recently inflated agreement layout; each call to showCompleteDialog
     * reassigns all four.
     */
    private static TextView popyinsi;
    private static TextView popfuwu;
    private static LinearLayout popTui;
    private static LinearLayout popAgree;
    private static Context context;
    private static View share;
    /*显示隐私协议弹窗*/
    public static void showCompleteDialog(final Context context){
        // Inflating with a null parent drops the layout root's own size parameters; the
        // LayoutParams passed to setContentView below supply the size instead.
        View contentView = LayoutInflater.from(context).inflate(R.layout.toast_yinsi_succeed, null);
        popyinsi = (TextView) contentView.findViewById(R.id.pop_yinsi);
        popfuwu = (TextView) contentView.findViewById(R.id.pop_fuwu);
        popTui = (LinearLayout) contentView.findViewById(R.id.pop_tui);
        popAgree = (LinearLayout) contentView.findViewById(R.id.pop_agree);

        popyinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both text links open XieyiActivity and differ only in the "type" extra, 1 here
                // and 3 for popfuwu; neither closes the dialog, so it is still showing when the
                // user comes back.
                Intent intent = new Intent(context, XieyiActivity.class);
                intent.putExtra("type",1);
                context.startActivity(intent);
            }
        });
        popfuwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, XieyiActivity.class);
                intent.putExtra("type",3);
                context.startActivity(intent);
            }
        });
        popTui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining ends the whole process with status 0 rather than closing only the
                // dialog, so isFirst is never written on this path.
                System.exit(0);
            }
        });
        popAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog first, then records isFirst=true and broadcasts "first"
                // through BroadcastManager so that screens registered for that action can
                // continue.
                ProgressDialog.dismiss();
                SpUtils.getInstance().setValue("isFirst", true);
                BroadcastManager.getInstance(context).sendBroadcast("first");
            }
        });


        ProgressDialog = new Dialog(context,R.style.MyDialogStyle);
        // Neither the back key nor an outside tap closes this dialog, so the agree and decline
        // buttons are the only ways out.
        ProgressDialog.setCancelable(false);
        ProgressDialog.setCanceledOnTouchOutside(false);
        ProgressDialog.setContentView(contentView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = ProgressDialog.getWindow();
        // No field of lp is changed between reading and writing it back; the centring comes from
        // setGravity.
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        ProgressDialog.show();
    }
    /**
     * This field is shared by showPopWindow, showEWai and showBoHui. Each call overwrites it, and
     * each button dismisses its own dialog.
     */
    private static Dialog dialog;
    /**
     * Reminds the user to finish a verification step. For example, type=2 sets the driver message
     * and its button opens DriverInfoActivity, while type=1 sets the personal message and opens
     * RenZhengActivity. Any other type keeps the layout's default text and also opens
     * RenZhengActivity, because the click branch tests only for 2.
     */
    public static void showPopWindow(final Context context, final int type){
        // A one-slot holder captured by the listener. It is filled with this call's dialog before
        // show(), so the button closes its own dialog even after a later call reassigns the shared
        // field.
        final Dialog[] shown = new Dialog[1];

        View contentView = LayoutInflater.from(context).inflate(R.layout.driver_remind_renzheng, null);
        Button driver_renzheng = (Button) contentView.findViewById(R.id.driver_renzheng);
        TextView tv_pop = (TextView) contentView.findViewById(R.id.tv_pop);

        if(type==2){
            tv_pop.setText("您还未认证成为司机");
        }else if(type==1){
            tv_pop.setText("您还未进行个人认证");
        }
        driver_renzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type==2){
                    context.startActivity(new Intent(context, DriverInfoActivity.class));
                }else{
                    context.startActivity(new Intent(context, RenZhengActivity.class));
                }
                // The activity is started before the dismiss; since the dialog cannot be
                // cancelled, this click is its only exit.
                shown[0].dismiss();
            }
        });
        dialog = new Dialog(context,R.style.MyDialogStyle);
        shown[0] = dialog;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        dialog.show();
    }


    /*显示额外费用未支付*/
    public static void showEWai(final Context context){
        // Reuses the reminder layout, relabelled for an unpaid extra charge, and its button opens
        // DingDanActivity.
        final Dialog[] shown = new Dialog[1];

        View contentView = LayoutInflater.from(context).inflate(R.layout.driver_remind_renzheng, null);
        Button driver_renzheng = (Button) contentView.findViewById(R.id.driver_renzheng);
        TextView tv_pop = (TextView) contentView.findViewById(R.id.tv_pop);

        tv_pop.setText("您有未支付额外费用！");
        driver_renzheng.setText("去支付");
        driver_renzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                context.startActivity(new Intent(context, DingDanActivity.class));
                shown[0].dismiss();
            }
        });
        dialog = new Dialog(context,R.style.MyDialogStyle);
        shown[0] = dialog;
        dialog.setCancelable(false);
        // Unlike the other dialogs, an outside tap closes this one even though the back key does
        // not, which dismisses it without opening DingDanActivity.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        dialog.show();
    }


    /*显示驳回弹窗*/
    public static void showBoHui(final Context context, final int type, String s){
        // The message is whatever the caller passes in s. The button opens PersonalIdActivity for
        // type 1 and DriverInfoActivity for type 2. For any other type it starts nothing but still
        // closes the dialog.
        final Dialog[] shown = new Dialog[1];

        View contentView = LayoutInflater.from(context).inflate(R.layout.driver_remind_renzheng, null);
        Button driver_renzheng = (Button) contentView.findViewById(R.id.driver_renzheng);
        TextView tv_pop = (TextView) contentView.findViewById(R.id.tv_pop);

        tv_pop.setText(s);
        driver_renzheng.setText("去认证");
        driver_renzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type==1){
                    context.startActivity(new Intent(context, PersonalIdActivity.class));
                }else if (type==2){
                    context.startActivity(new Intent(context, DriverInfoActivity.class));
                }
                shown[0].dismiss();
            }
        });
        dialog = new Dialog(context,R.style.MyDialogStyle);
        shown[0] = dialog;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        dialog.show();
    }
}
