package io.flutter.adapter;

import android.content.Context;

import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsTypeBean;

import java.util.List;

/**
 * Package types in the popup grid, shown and picked as GoodsNameAdapter shows goods names.
 */
public class GoodsTypeAdapter extends GoodsNameAdapter {

    public GoodsTypeAdapter(List<GoodsTypeBean.DataBean> list, Context context) {
        super(list, context);
    }
}
