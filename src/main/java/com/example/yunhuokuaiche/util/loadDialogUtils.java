/*
 * Builds a small rounded panel with a spinner and the message, shows it at once in a dialog with
 * no title, and returns the dialog so the caller can later pass it to closeDialog.
 */
package com.example.yunhuokuaiche.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "please wait" dialog shown while a request runs. Built in code: a spinner over a message.
 */
public class loadDialogUtils {

    public static Dialog createLoadingDialog(Context context, String msg) {
        // This is 20 dp in pixels, and the corner radius is half of it, so at density 3 the
        // padding is 60 px and the radius is 30 px.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(pad / 2f);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        TextView tipText = new TextView(context);
        tipText.setText(msg);
        tipText.setTextColor(Color.WHITE);
        tipText.setPadding(0, pad / 2, 0, 0);
        layout.addView(tipText);

        Dialog loadingDialog = new Dialog(context);
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(layout);
        // The back key can close the dialog, but a touch outside it cannot.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded panel visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loadingDialog.show();
        return loadingDialog;
    }

    public static void closeDialog(Dialog mDialogUtils) {
        // A null or already closed dialog is skipped, so a second call does nothing.
        if (mDialogUtils != null && mDialogUtils.isShowing()) {
            mDialogUtils.dismiss();
        }
    }
}
