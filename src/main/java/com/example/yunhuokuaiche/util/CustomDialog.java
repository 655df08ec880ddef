/*
 * Dialog that shows a given view with a given theme and sizes its window in the constructor,
 * either by a layout mode or by a size in density-independent units.
 */
package com.example.yunhuokuaiche.util;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class CustomDialog extends Dialog {
    public CustomDialog(Context context, View layout, int style,int anim) {
        super(context,style);
        setContentView(layout);

        Window window=getWindow();
        WindowManager.LayoutParams wl=window.getAttributes();
     // anim equal to 1 keeps the default size and centres the window; any other value fills the
     // screen and anchors it to the bottom.
     if (anim==1){
         wl.gravity= Gravity.CENTER;
     }else {
         wl.width= ViewGroup.LayoutParams.MATCH_PARENT;
         wl.height= ViewGroup.LayoutParams.MATCH_PARENT;
         wl.gravity=Gravity.BOTTOM;
     }

        window.setAttributes(wl);
    }

    public CustomDialog(Context context,  int width, int height, View layout,
                 int style) {
        super(context, style);
        //设置布局
        this.setContentView(layout);
        //设置窗口属性
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        float density=getDensity(context);
        // Sizes are multiplied by the screen density and truncated, e.g. 300 by 200 at density 2.0
        // becomes 600 by 400 pixels.
        params.width= (int) (width*density);
        params.height= (int) (height*density);
        params.gravity= Gravity.CENTER;
        window.setAttributes(params);
    }
    /**
     * 获取屏幕像素比
     */
    public float getDensity(Context context){
        DisplayMetrics dm=context.getResources().getDisplayMetrics();
        return dm.density;
    }
}
