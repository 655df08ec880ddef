// Stand-in for the city picker library: a small working replacement - a dialog listing the located
// city, the hot cities and some major Chinese cities.
// Row 0 is the located city; while it is unknown the row reads "正在定位…" and the picker asks
// the listener to locate (onLocate), which answers through locateComplete.
package com.zaaach.citypicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CityPicker {
    private static final String[][] MAJOR_CITIES = {
            {"北京", "北京"}, {"上海", "上海"}, {"天津", "天津"}, {"重庆", "重庆"},
            {"广州", "广东"}, {"深圳", "广东"}, {"杭州", "浙江"}, {"南京", "江苏"},
            {"苏州", "江苏"}, {"武汉", "湖北"}, {"成都", "四川"}, {"西安", "陕西"},
            {"长沙", "湖南"}, {"郑州", "河南"}, {"石家庄", "河北"}, {"济南", "山东"},
            {"青岛", "山东"}, {"沈阳", "辽宁"}, {"哈尔滨", "黑龙江"}, {"福州", "福建"},
            {"厦门", "福建"}, {"合肥", "安徽"}, {"昆明", "云南"}, {"南宁", "广西"}};

    /** The picker on screen in each activity, so that a later from(activity) reaches it. */
    private static final Map<Activity, CityPicker> showing = new WeakHashMap<>();

    private final Activity activity;
    private boolean enableAnimation;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener onPickListener;
    private final List<City> cities = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private AlertDialog dialog;

    private CityPicker(Activity activity) {
        this.activity = activity;
    }

    public static CityPicker from(Activity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        enableAnimation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities != null ? hotCities : new ArrayList<HotCity>();
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
        return this;
    }

    public void show() {
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        fill();
        dialog = new AlertDialog.Builder(activity)
                .setTitle("选择城市")
                .setAdapter(adapter, null)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        showing.remove(activity);
                        if (onPickListener != null) {
                            onPickListener.onCancel();
                        }
                    }
                })
                .show();
        // Replaces the dialog's own click handling, so a tap on the row still locating does nothing.
        dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                City city = cities.get(position);
                if (city == null) {
                    return;
                }
                showing.remove(activity);
                dialog.dismiss();
                if (onPickListener != null) {
                    onPickListener.onPick(position, city);
                }
            }
        });
        showing.put(activity, this);
        if (locatedCity == null && onPickListener != null) {
            onPickListener.onLocate();
        }
    }

    /** Ends the locating started by onLocate: the picker shown in this activity gets the city. */
    public void locateComplete(LocatedCity city, int state) {
        CityPicker picker = showing.get(activity);
        if (picker != null && state == LocateState.SUCCESS) {
            picker.locatedCity = city;
            picker.fill();
        }
    }

    /** Rows: the located city (null while unknown), the hot cities, then the major cities. */
    private void fill() {
        cities.clear();
        cities.add(locatedCity);
        List<String> names = new ArrayList<>();
        for (HotCity city : hotCities) {
            cities.add(city);
            names.add(city.getName());
        }
        for (String[] major : MAJOR_CITIES) {
            if (!names.contains(major[0])) {
                cities.add(new City(major[0], major[1], ""));
            }
        }
        adapter.clear();
        adapter.add(locatedCity != null ? "定位城市：" + locatedCity.getName() : "正在定位…");
        for (int i = 1; i < cities.size(); i++) {
            adapter.add(cities.get(i).getName());
        }
        adapter.notifyDataSetChanged();
    }
}
