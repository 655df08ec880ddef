/*
 * ViewPager whose paging can be switched off: while result is false it never intercepts touches
 * from its children and swallows touches that reach it without scrolling.
 */
package com.example.yunhuokuaiche.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class MainViewPager extends ViewPager {

    /**
     * Defaults to false, so swiping between pages stays off until setResult(true) is called.
     */
    private boolean result;
    private final static String TAG="MyViewPager";

    public void setResult(boolean result) {
        this.result = result;
    }

    public MainViewPager(@NonNull Context context) {
        super(context);
    }

    public MainViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (result) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (result) {
            return super.onTouchEvent(ev);
        }
        // Returning true consumes the gesture, so it does not pass up to the parent views.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
