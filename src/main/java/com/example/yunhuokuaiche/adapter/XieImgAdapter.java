package com.example.yunhuokuaiche.adapter;

import android.content.Context;

import java.util.List;

import io.flutter.adapter.ImageAdapter;

/**
 * Shows the unloading photos of one drop point, as ImageAdapter shows an order's photos.
 */
public class XieImgAdapter extends ImageAdapter {

    public XieImgAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
