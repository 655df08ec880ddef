/*
 * Runs a map-based address picker. The user fixes a location in one of five ways: tapping a saved
 * address, tapping a search result, dragging the map (which reverse-geocodes the centre), pressing
 * the current-location button, or opening in edit mode with values passed in the intent. The user
 * then adds a contact name, phone and detail text and submits everything through the presenter.
 * All sources write the same shared fields (lng, lat, add_province, add_city, add_area and the
 * address label), so whichever source ran last decides what is sent. A successful save returns the
 * values to the caller with result code 300 and closes the screen.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.AddressSearchAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.AddressConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.NiJIeXiLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SearchAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.PathPlanBean;
import com.example.yunhuokuaiche.mvp.persenter.AddressPersenter;
import com.example.yunhuokuaiche.util.CustomDialog;
import com.example.yunhuokuaiche.util.DemoLocationSource;
import com.example.yunhuokuaiche.util.UIUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import io.flutter.adapter.AddressSelecterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of AddressConstract. Each presenter call is made through a cast to
 * AddressPersenter, the type returned by initPersenter, and its reply arrives in one of the
 * *Return callbacks below.
 */
public class AddressSelecterActivity extends BaseActivity implements AddressConstract.View {

    @BindView(R.id.address_selecter_ry)
    RecyclerView addressSelecterRy;
    @BindView(R.id.address_selecter_destory)
    TextView addressSelecterDestory;
    @BindView(R.id.address_selecter_tv)
    TextView addressSelecterTv;
    @BindView(R.id.address_search_ry)
    RecyclerView addressSearchRy;
    @BindView(R.id.address_selecter_search)
    SearchView addressSelecterSearch;
    @BindView(R.id.address_destory_ll)
    LinearLayout addressDestoryLl;
    @BindView(R.id.address_selecter_ll)
    RelativeLayout addressSelecterLl;
    @BindView(R.id.address_selcter_chang)
    TextView addressSelcterChang;
    @BindView(R.id.address_selecter_cancle)
    TextView addressSelecterCancle;
    @BindView(R.id.dialog_people)
    EditText dialogPeople;
    @BindView(R.id.dialog_phone)
    EditText dialogPhone;
    @BindView(R.id.dialog_address)
    TextView dialogAddress;
    @BindView(R.id.dialog_infor)
    EditText dialogInfor;
    @BindView(R.id.dialog_tv)
    TextView dialogTv;
    @BindView(R.id.address_selcter_top)
    RelativeLayout addressSelcterTop;
    @BindView(R.id.address_search_back)
    ImageView addressSearchBack;
    @BindView(R.id.now_location)
    Button nowLocation;
    @BindView(R.id.address_bottom_ll)
    LinearLayout addressBottomLl;
    /**
     * Backs the saved-address list. AddressDataReturn clears and refills it whenever a fetch
     * succeeds, and the like and delete replies remove rows from it.
     */
    private ArrayList<AddressBean.DataBean> list;
    private AddressSelecterAdapter addressSelecterAdapter;
    private AddressSearchAdapter addressSearchAdapter;
    /**
     * Backs the place-search list. SearchaddressDataReturn replaces its contents on each
     * successful reply.
     */
    private ArrayList<SearchAddressBean.DataBean> search_list;
    private TencentMap mTencentMap;
    /**
     * Holds the single map marker. Every repositioning removes the old marker before adding a new
     * one, so at most one is shown.
     */
    private Marker marker;
    private MapView address_map;
    /**
     * Stores the marker position. This one LatLng is changed in place and wrapped in a new
     * MarkerOptions each time the marker moves.
     */
    private LatLng positions;
    private CustomDialog comment_dialog;
    /**
     * Copied from HomeActivity.city in initView, shown in the top bar, and passed as the region
     * for every place search.
     */
    private String city;
    /**
     * Rows of delete requests still awaiting a reply, oldest first.
     */
    private final ArrayList<AddressBean.DataBean> pendingDeletes = new ArrayList<>();
    /**
     * Rows of like requests still awaiting a reply, oldest first.
     */
    private final ArrayList<AddressBean.DataBean> pendingLikes = new ArrayList<>();
    /**
     * Taken from the intent. A non-empty value opens the screen in edit mode, and the value is
     * sent unchanged with the save request.
     */
    private String address_id;
    /**
     * Coordinates are kept as text because they are sent as strings. Wherever the map must move,
     * they are parsed with Double.parseDouble, which throws on null or non-numeric text.
     */
    private String lng;
    private String lat;
    private int now_location = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_address_selecter;
    }

    /**
     * Runs in this order: set up fields, read the intent extras, prepare the map and place the
     * first marker, then attach the map, list and search listeners.
     */
    @Override
    protected void initView() {
        list = new ArrayList<>();
        search_list = new ArrayList<>();
        positions = new LatLng();
        address_map = (MapView) findViewById(R.id.address_map);
        address_id = getIntent().getStringExtra("address_id");
        String shouhuo = getIntent().getStringExtra("shouhuo");
        // A non-empty "shouhuo" extra switches to the receiving-address wording, which sets the
        // submit button text here and the search hint further down.
        if (!TextUtils.isEmpty(shouhuo)) {
            dialogTv.setText("确认收货地址信息");
        }
        // In edit mode, the form is filled from the extras, and the list panel and top bar are
        // hidden so the form shows right away.
        if (!TextUtils.isEmpty(address_id)) {
            String deail = getIntent().getStringExtra("deail");
            String sign = getIntent().getStringExtra("sign");
            String name = getIntent().getStringExtra("name");
            String phone = getIntent().getStringExtra("phone");
            String lng = getIntent().getStringExtra("lng");
            String lat = getIntent().getStringExtra("lat");
            add_province = getIntent().getStringExtra("add_province");
            add_city = getIntent().getStringExtra("add_city");
            add_area = getIntent().getStringExtra("add_area");
            Log.i("TAG", "initView: " + add_area);
            dialogInfor.setText(deail);
            dialogAddress.setText(sign);
            dialogPhone.setText(phone);
            dialogPeople.setText(name);
            addressSelecterLl.setVisibility(View.GONE);
            addressSelcterTop.setVisibility(View.GONE);
            nowLocation.setVisibility(View.VISIBLE);
            addressBottomLl.setVisibility(View.VISIBLE);
            // The locals named lng and lat shadow the fields, so only these explicit this.
            // assignments store the passed coordinates.
            this.lng = lng;
            this.lat = lat;

        }


        city = HomeActivity.city;
        addressSelecterTv.setText(city);
        mTencentMap = address_map.getMap();
        mTencentMap.setLocationSource(new DemoLocationSource(this));
        mTencentMap.setTrafficEnabled(true);

        // Edit mode centres on the passed coordinates. A missing lat or lng extra makes
        // parseDouble throw, so callers must always supply both.
        if (!TextUtils.isEmpty(address_id)) {
            double lats = Double.parseDouble(lat);
            double lngs = Double.parseDouble(lng);
            // Builds a camera with zoom 16, tilt 45 and bearing 45. Every camera jump in this
            // class uses the same values.
            CameraUpdate injectCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lats, lngs), 16.0f, 45.0f, 45.0f));
            mTencentMap.moveCamera(injectCameraUpdate);

            positions.setLatitude(lats);
            positions.setLongitude(lngs);
            if (marker != null) {
                marker.remove();
            }
            marker = mTencentMap.addMarker(new MarkerOptions(positions));
        } else {
            // For a new address, the home screen's coordinates are turned into strings and parsed
            // back. For example, 31.23 becomes "31.23" and then 31.23, so the fields and the map
            // agree.
            lng = HomeActivity.longitude + "";
            lat = HomeActivity.latitude + "";
            double lats = Double.parseDouble(lat);
            double lngs = Double.parseDouble(lng);

            CameraUpdate injectCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lats, lngs), 16.0f, 45.0f, 45.0f));
            mTencentMap.moveCamera(injectCameraUpdate);

            positions.setLatitude(lats);
            positions.setLongitude(lngs);
            if (marker != null) {
                marker.remove();
            }
            marker = mTencentMap.addMarker(new MarkerOptions(positions));
            // Fills the label and region from the values the home screen stored, so a save works
            // even if the user changes nothing.
            dialogAddress.setText(HomeActivity.sign);
            add_province = HomeActivity.province;
            add_city = HomeActivity.city;
            add_area = HomeActivity.area;
        }
        UiSettings mUiSettings = mTencentMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(true);
        mUiSettings.setFlingGestureEnabled( true);


        mTencentMap.setOnMapClickListener(new TencentMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }
        });
        mTencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            // After a camera move settles, the marker is moved to the new centre and a
            // reverse-geocode request is sent as "latitude,longitude", for example "31.2,121.4".
            // The reply in nijiexiReturn then overwrites the label, region and coordinates.
            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                // move the marker to the map centre and reverse-geocode it
                double  latitude = cameraPosition.target.latitude;
                double     longitude = cameraPosition.target.longitude;
                positions.setLatitude(latitude);
                positions.setLongitude(longitude);
                if (marker != null) {
                    marker.remove();
                }
                marker = mTencentMap.addMarker(new MarkerOptions(positions));
                ((AddressPersenter) persenter).nijiexiData(latitude + "," + longitude, "YOUR_GEOCODER_KEY");
            }
        });
        // Only onSingleTap and onFling return true; every other gesture returns false. onFling
        // also logs its first argument.
        mTencentMap.addTencentMapGestureListener(new TencentMapGestureListener() {
            @Override
            public void onMapStable() {
            }

            @Override
            public boolean onSingleTap(float v, float v1) {
                return true;
            }

            @Override
            public boolean onDoubleTap(float v, float v1) {
                return false;
            }

            @Override
            public boolean onDown(float v, float v1) {
                return false;
            }

            @Override
            public boolean onFling(float v, float v1) {
                    Log.i("Tag","onFling: "+v);
                return true;
            }

            @Override
            public boolean onLongPress(float v, float v1) {
                return false;
            }

            @Override
            public boolean onScroll(float v, float v1) {
                return false;
            }

            @Override
            public boolean onUp(float v, float v1) {
                return false;
            }
        });


        // Each row of the saved-address list reports back through three Check callbacks: select,
        // delete and like.
        addressSelecterRy.setLayoutManager(new LinearLayoutManager(this));
        addressSelecterAdapter = new AddressSelecterAdapter(list, this);
        addressSelecterRy.setAdapter(addressSelecterAdapter);
        addressSelecterAdapter.setCheck(new AddressSelecterAdapter.Check() {
            @Override
            public void selecter(int position) {
                // Selecting a saved address copies its label, region and coordinates, switches to
                // the form view, and moves the camera and marker there.
                String sign = list.get(position).getSign();
                add_province = list.get(position).getProvince();
                add_city = list.get(position).getCity();
                add_area = list.get(position).getArea();
                lng = list.get(position).getLng();
                lat = list.get(position).getLat();
                addressSelecterLl.setVisibility(View.GONE);
                addressSelcterTop.setVisibility(View.GONE);
                nowLocation.setVisibility(View.VISIBLE);
                addressBottomLl.setVisibility(View.VISIBLE);
                dialogAddress.setText(sign);
                Log.i("TAG", "selecter: " + lng + "   " + lat);
                double lats = Double.parseDouble(lat);
                double lngs = Double.parseDouble(lng);

                CameraUpdate injectCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lats, lngs), 16.0f, 45.0f, 45.0f));
                mTencentMap.moveCamera(injectCameraUpdate);

                positions.setLatitude(lats);
                positions.setLongitude(lngs);
                if (marker != null) {
                    marker.remove();
                }
                marker = mTencentMap.addMarker(new MarkerOptions(positions));


            }

            @Override
            public void delete(int position) {
                // The row is queued before the request is sent, so DeleteaddressDataReturn can
                // find which row the reply belongs to.
                pendingDeletes.add(list.get(position));
                int id = list.get(position).getId();
                ((AddressPersenter) persenter).getDeleteAddressData(id + "");
            }

            @Override
            public void like(int position) {
                // Queued the same way as deletes. LikeaddressDataReturn takes the oldest entry
                // from this queue.
                pendingLikes.add(list.get(position));
                int id = list.get(position).getId();
                ((AddressPersenter) persenter).getLikeAddressData(MyApp.myApp.getUid() + "", id + "");
            }
        });
        addressSearchRy.setLayoutManager(new LinearLayoutManager(this));
        addressSearchAdapter = new AddressSearchAdapter(search_list, this);
        addressSearchRy.setAdapter(addressSearchAdapter);
        // Selecting a search result works like selecting a saved address, except that the region
        // comes from province, city and district, and the label comes from the title.
        addressSearchAdapter.setCheck(new AddressSearchAdapter.Check() {
            @Override
            public void selecter(int position) {
                String title = search_list.get(position).getTitle();
                add_province = search_list.get(position).getProvince();
                add_city = search_list.get(position).getCity();
                add_area = search_list.get(position).getDistrict();
                // Numeric coordinates become text by string concatenation and are parsed straight
                // back to move the camera.
                lng = "" + search_list.get(position).getLocation().getLng();
                lat = "" + search_list.get(position).getLocation().getLat();
                addressSelecterLl.setVisibility(View.GONE);
                addressSelcterTop.setVisibility(View.GONE);
                nowLocation.setVisibility(View.VISIBLE);
                addressBottomLl.setVisibility(View.VISIBLE);
                dialogAddress.setText(title);
                Log.i("TAG", "selecter:111 " + lng + "    " + lat);
                double lats = Double.parseDouble(lat);
                double lngs = Double.parseDouble(lng);

                CameraUpdate injectCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lats, lngs), 16.0f, 45.0f, 45.0f));
                mTencentMap.moveCamera(injectCameraUpdate);

                positions.setLatitude(lats);
                positions.setLongitude(lngs);
                if (marker != null) {
                    marker.remove();
                }
                marker = mTencentMap.addMarker(new MarkerOptions(positions));
            }
        });

        addressSelecterSearch.setQueryHint("请输入发货地");
        if (!TextUtils.isEmpty(shouhuo)) {
            addressSelecterSearch.setQueryHint("请输入收货地");
        }
        addressSelecterSearch.clearFocus();
        addressSelecterSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            // Each non-empty change sends a search limited to the current city and shows the
            // results list. Clearing the text hides the results and shows the saved-address panel
            // again.
            @Override
            public boolean onQueryTextChange(String newText) {
                if (!TextUtils.isEmpty(newText)) {
                    addressDestoryLl.setVisibility(View.GONE);
                    addressSearchRy.setVisibility(View.VISIBLE);
                    ((AddressPersenter) persenter).getSearchAddressData(newText, city, "YOUR_PLACE_SEARCH_KEY");
                } else {
                    addressDestoryLl.setVisibility(View.VISIBLE);
                    addressSearchRy.setVisibility(View.GONE);
                }
                // Returning false leaves SearchView's default handling in place.
                return false;
            }
        });


    }

    /**
     * On start, the address list is loaded with type 1, the same request the first tab sends.
     */
    @Override
    protected void initData() {
        ((AddressPersenter) persenter).getAddressData(MyApp.myApp.getUid() + "", 1);
    }

    @Override
    protected IPersenter initPersenter() {
        return new AddressPersenter();
    }


    @OnClick({R.id.address_selecter_tv, R.id.address_selecter_cancle, R.id.address_selecter_destory, R.id.address_selcter_chang, R.id.dialog_tv, R.id.dialog_address, R.id.address_search_back, R.id.now_location})
    public void onViewClicked(View view) {
        // One handler serves every clickable view bound in the annotation, chosen by view id.
        switch (view.getId()) {
            case R.id.address_selecter_cancle:
                finish();
                break;
            // The two tabs turn the chosen label blue and the other dark grey, then reload the
            // list with type 1 or type 2. The reply replaces the whole list.
            case R.id.address_selecter_destory:
                addressSelecterDestory.setTextColor(Color.parseColor("#25A2FE"));
                addressSelcterChang.setTextColor(Color.parseColor("#212121"));
                ((AddressPersenter) persenter).getAddressData(MyApp.myApp.getUid() + "", 1);

                break;
            case R.id.address_selcter_chang:
                addressSelcterChang.setTextColor(Color.parseColor("#25A2FE"));
                addressSelecterDestory.setTextColor(Color.parseColor("#212121"));
                ((AddressPersenter) persenter).getAddressData(MyApp.myApp.getUid() + "", 2);

                break;
            // Checks the phone field first (its text is held in dialogPeopleText), then the
            // contact-name field (held in dialogTelText). An empty one shows a toast and stops
            // before any request is sent.
            case R.id.dialog_tv:
                String dialogAddressText = dialogAddress.getText().toString();
                String dialogInforText = dialogInfor.getText().toString();
                String dialogPeopleText = dialogPhone.getText().toString();
                String dialogTelText = dialogPeople.getText().toString();
                if (TextUtils.isEmpty(dialogPeopleText)) {
                    UIUtils.showToast("请填写手机号");
                    return;
                }
                if (TextUtils.isEmpty(dialogTelText)) {
                    UIUtils.showToast("请填写联系人");
                    return;
                }
                Log.i("ttag", "onViewClicked: " + add_province + add_city + add_area);
                ((AddressPersenter) persenter).getAddAddressData(MyApp.myApp.getUid() + "", dialogAddressText, add_province, add_city, add_area, dialogInforText, dialogTelText, dialogPeopleText, lng, lat, address_id);


                Log.i("TAG", "onViewClicked: " + lng + "     " + lat);

                break;
            // Tapping the address label reopens the list panel and top bar and hides the form and
            // the current-location button.
            case R.id.dialog_address:
                addressSelecterLl.setVisibility(View.VISIBLE);
                addressSelcterTop.setVisibility(View.VISIBLE);
                nowLocation.setVisibility(View.GONE);
                addressBottomLl.setVisibility(View.GONE);
                break;
            case R.id.address_search_back:
                finish();
                break;
            // Moves back to the home screen's stored position and copies its label, region and
            // coordinates into the fields. This overwrites any earlier selection.
            case R.id.now_location:
                now_location = 2;
                double  lats = HomeActivity.latitude;
                double  lngs = HomeActivity.longitude;
                CameraUpdate injectCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lats, lngs), 16.0f, 45.0f, 45.0f));
                mTencentMap.moveCamera(injectCameraUpdate);

                positions.setLatitude(lats);
                positions.setLongitude(lngs);
                if (marker != null) {
                    marker.remove();
                }
                marker = mTencentMap.addMarker(new MarkerOptions(positions));
                dialogAddress.setText(HomeActivity.sign);
                add_province = HomeActivity.province;
                add_city = HomeActivity.city;
                add_area = HomeActivity.area;
                lng = HomeActivity.longitude + "";
                lat = HomeActivity.latitude + "";

                break;
        }
    }

    /**
     * The list is replaced only when the code is 1 and data is present. Otherwise the rows on
     * screen stay as they are.
     */
    @Override
    public void AddressDataReturn(AddressBean bean) {
        if (bean.getCode() == 1) {
            List<AddressBean.DataBean> data = bean.getData();
            Log.i("tag", "AddressDataReturn: " + (data == null ? 0 : data.size()));
            if (data != null) {
                list.clear();
                list.addAll(data);
                addressSelecterAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The queue entry is removed even when the reply fails, so later replies still line up.
     * Matching relies on replies arriving in the same order the requests were sent.
     */
    @Override
    public void LikeaddressDataReturn(ResultBean bean) {
        // Removes the row that was sent in the oldest pending like request, if it is still listed.
        AddressBean.DataBean row = pendingLikes.isEmpty() ? null : pendingLikes.remove(0);
        if (bean.getCode() == 1 && row != null) {
            list.remove(row);
            addressSelecterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Works like the like reply. When the code is not 1, the row stays in the list, but its queue
     * entry is used up.
     */
    @Override
    public void DeleteaddressDataReturn(ResultBean bean) {
        // Removes the row that was sent in the oldest pending delete request, if it is still listed.
        AddressBean.DataBean row = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
        if (bean.getCode() == 1 && row != null) {
            list.remove(row);
            addressSelecterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On code 1, the launching intent is reused: the new id goes under "id", and the current form
     * values and coordinates go under the same keys edit mode reads. It is returned with result
     * code 300. On any other code, the server message is shown and the screen stays open.
     */
    @Override
    public void AddaddressDataReturn(AddAddressBean bean) {
        if (bean.getCode() == 1) {
            String address_id = bean.getData().getAddress_id();
            Intent intent = getIntent();
            intent.putExtra("id", address_id);
            intent.putExtra("sign", dialogAddress.getText().toString());
            intent.putExtra("deail", dialogInfor.getText().toString());
            intent.putExtra("name", dialogPeople.getText().toString());
            intent.putExtra("phone", dialogPhone.getText().toString());
            intent.putExtra("lng", lng);
            intent.putExtra("lat", lat);
            intent.putExtra("add_province", add_province);
            intent.putExtra("add_city", add_city);
            intent.putExtra("add_area", add_area);
            setResult(300, intent);
            finish();
        } else {
            UIUtils.showToast(bean.getMsg());
            Log.i("tag", "AddaddressDataReturn: " + bean.getMsg());
        }
    }

    /**
     * A status of 0 means success. Other statuses, or null data, leave the previous results on
     * screen.
     */
    @Override
    public void SearchaddressDataReturn(SearchAddressBean bean) {
        if (bean.getStatus() == 0) {
            List<SearchAddressBean.DataBean> data = bean.getData();
            if (data != null) {
                search_list.clear();
                search_list.addAll(data);
                addressSearchAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * On status 0, the recommended address text becomes the label, and the region and coordinates
     * come from the geocoder result. They replace whatever an earlier selection had set.
     */
    @Override
    public void nijiexiReturn(NiJIeXiLocationBean bean) {
        if (bean.getStatus() == 0) {
            NiJIeXiLocationBean.ResultBean result = bean.getResult();
            dialogAddress.setText(result.getFormatted_addresses().getRecommend());
            add_province = result.getAddress_component().getProvince();
            add_city = result.getAddress_component().getCity();
            add_area = result.getAddress_component().getDistrict();
            lat = result.getLocation().getLat() + "";
            lng = result.getLocation().getLng() + "";

            Log.i("TAG", "nijiexiReturn: " + result.getFormatted_addresses().getRecommend());
        }
    }

    /**
     * Status 0 shows the route-planning success toast. Any other status shows a short failure
     * toast and logs the status.
     */
    @Override
    public void pathPlaning(PathPlanBean bean) {
        if (bean.getStatus() == 0) {
            UIUtils.showToast("路径规划ok");
        } else {
            UIUtils.showToast("nonono");
            Log.i("TAG", "pathPlaning: " + bean.getStatus());
        }

    }

    /**
     * The MapView receives each lifecycle step from the activity, always after the matching super
     * call.
     */
    @Override
    protected void onStart() {
        super.onStart();
        address_map.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        address_map.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        address_map.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        address_map.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Region fields shared by every location source. The save request sends them, and the result
     * intent returns them.
     */
    private String add_province, add_city, add_area;
}
