package com.example.yunhuokuaiche.adapter;

import android.content.Context;

import java.util.List;

import io.flutter.adapter.ImageAdapter;

/**
 * Shows the loading photos of an order, as ImageAdapter shows an order's photos.
 */
public class ZhuangImgAdapter extends ImageAdapter {

    public ZhuangImgAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
