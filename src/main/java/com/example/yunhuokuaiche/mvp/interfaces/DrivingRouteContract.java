/*
 * A route contract that stands apart from the IPersenter and IBaseView pair: attachView also takes
 * the two TextViews, and the presenter offers stopLocation but no detach call.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import android.widget.EditText;
import android.widget.TextView;

public interface DrivingRouteContract {

    public interface View {
        public EditText getFromET();
        public void initView();
        public void initOnClick();
        public void initAnimation(String dis);
        public void setOrderDescTV(String orderDesc);
    }

    public interface Presenter {
        public void attachView(View view, TextView fromTV, TextView toTV);
        public void startLocation(boolean isStartLocation);
        public void stopLocation();
        /**
         * type is a boxed Integer, so null can be passed.
         */
        public void geocoder(String str, Integer type);
        public void routePlan();
    }
}
