/*
 * Location picker on a Tencent map: a single location fix centres the camera, and each camera stop
 * that does not follow a list tap runs reverse geocoding, which fills mList with nearby points of
 * interest. Typing in the search box instead fills mList with keyword hits from the current city
 * and stores their region info in mHitAdInfos at the same indexes. Tapping a row moves the camera
 * there and marks the row checked, and isClickItem keeps that move from geocoding again until the
 * next finger lift on the map or the next edit. The title's right action returns the checked row,
 * or only the last region in adInfo, as the activity result.
 */
package com.dorvavel.lib_map;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dorvavel.lib_map.bean.Location;
import com.dorvavel.lib_map.bean.Poi;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;
import com.obrador.lib_base.dialog.LoadingDialog;
import com.obrador.lib_base.utils.ToastUtil;
import com.obrador.lib_base.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class NewResetLocationActivity extends AppCompatActivity implements TencentLocationListener, AddressAdapter.OnItemClickLisenter, TencentMapGestureListener {

    private EditText etSearch = null;
    private TextView choose_city = null;
    private ImageView iv_location = null;


    private TitleView titleview = null;


    private MapView mMapView = null;
    private TencentMap mTencentMap = null;
    private TencentLocationManager mLocationManager = null;


    private CameraUpdate cameraSigma = null;
    private TencentSearch tencentSearch = null;
    /**
     * City used as the keyword-search region; it is set by each location fix and by the city
     * chooser's result.
     */
    private String city = "";
    /**
     * City of the last location fix only; unlike city, a chooser result never overwrites it.
     */
    private String thisCity = "";

    /**
     * True from a row tap until the next finger lift on the map or the next search edit, so the
     * camera move the tap starts does not geocode and replace the list being picked from.
     */
    private boolean isClickItem = false;

    private LoadingDialog loadingDialog = null;

    /**
     * Region used by the confirm action; it is set by each successful reverse geocode, by each
     * non-empty search (from the first hit) and by a tap on a search hit.
     */
    private AdInfo adInfo;

    /**
     * Parallel to mList after a search, with index i holding hit i's region; reverse geocoding
     * leaves it empty, and onItemClick uses that to tell the two kinds of list apart.
     */
    private List<AdInfo> mHitAdInfos = new ArrayList<>();

    /**
     * Rows shown by mAddressAdapter; the callbacks clear and refill this list in place rather than
     * assigning a new one to the field.
     */
    private  List<Poi> mList = new ArrayList<>();

    private AddressAdapter mAddressAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reset_locations);

        // Stays up until the map reports it has loaded; onDestroy also dismisses it, which covers
        // a close before loading finishes.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        TencentMapOptions op = new TencentMapOptions();
        op.setMapKey("YOUR_TENCENT_MAP_KEY");
        initView();
    }

    private void initView() {
        etSearch = findViewById(R.id.location_search);
        iv_location = findViewById(R.id.iv_location);
        choose_city = findViewById(R.id.choose_city);
        titleview = findViewById(R.id.titleview);
        RecyclerView mRvAddressList = findViewById(R.id.recyclerview);
        mMapView = findViewById(R.id.mapView);
        mTencentMap = mMapView.getMap();
        mTencentMap.getUiSettings().setZoomControlsEnabled(false);
        mTencentMap.setMyLocationEnabled(true);
        mLocationManager = TencentLocationManager.getInstance(this);
        tencentSearch = new TencentSearch(this);
        //选项区域
        mAddressAdapter = new AddressAdapter(this, mList);
        mRvAddressList.setLayoutManager(new LinearLayoutManager(this));
        mRvAddressList.setAdapter(mAddressAdapter);


        // The fix is delivered through the main looper, so it is handled only after initListener
        // has run and the camera listener is in place to geocode the first position.
        startLocation();

        initListener();
    }

    private void initListener() {
        titleview.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        iv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backUserCenter();
            }
        });
        choose_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request code 1 is not checked in onActivityResult, which reads the "city" extra
                // from any OK result.
                Intent intent = new Intent(NewResetLocationActivity.this, CityChooseActivity.class);
                intent.putExtra("thisCity", thisCity);
                startActivityForResult(intent, 1);
            }
        });
        // Confirm action: if more than one row were checked, the loop would keep the last one;
        // onItemClick leaves at most one row checked.
        titleview.setRightTextOnClickListener(v->{
            Poi pos =null ;
            for (Poi poi:mList) {
                if (poi.isChecked()){
                    pos = poi;
                }
            }
            // With nothing checked, the result carries only region names, plus lat/lng from adInfo
            // once a geocode or search has set it; before that, every string is empty and no
            // coordinates are sent.
            if (pos == null){
                Intent intent = new Intent();
                if (adInfo!=null) {
                    intent.putExtra("province_name", adInfo.province);
                    intent.putExtra("city_name", adInfo.city);
                    intent.putExtra("ad_name", adInfo.district);
                    intent.putExtra("address", "");
                    intent.putExtra("lat", adInfo.latLng.latitude);
                    intent.putExtra("lng", adInfo.latLng.longitude);
                }else {
                    intent.putExtra("province_name","");
                    intent.putExtra("city_name", "");
                    intent.putExtra("ad_name", "");
                    intent.putExtra("address", "");
                }

                setResult(RESULT_OK, intent);
                finish();
            }else {
                Intent intent = new Intent();
                intent.putExtra("title", pos.getTitle());
                // Region fields come from the latest geocode, or from the checked hit after a
                // search.
                intent.putExtra("province_name", adInfo.province);
                intent.putExtra("city_name", adInfo.city);
                intent.putExtra("ad_name", adInfo.district);
                intent.putExtra("address", pos.getTitle());
                intent.putExtra("lat", pos.getLocation().getLat());
                intent.putExtra("lng", pos.getLocation().getLng());
              Log.e("address",pos.getTitle());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mTencentMap.addOnMapLoadedCallback(() -> {
            Log.e("success", "腾讯地图加载完成");
            loadingDialog.dismiss();
        });
        // Registered for onUp, which clears isClickItem when the user lets go of the map.
        mTencentMap.addTencentMapGestureListener(this);

        mAddressAdapter.setOnItemClickLisenter(this);

        //搜索框TextWatcher
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit ends the tap state and starts a new search, whose response replaces the
                // list when it arrives.
                isClickItem =false;
                searchPoi();
            }
        });

        //镜头移动结束后逆地址解析
        mTencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                // Example: tapping a row sets isClickItem, so when its camera animation finishes
                // here it is skipped and the list and checked row stay; after the user drags the
                // map and lifts the finger, the next stop geocodes again.
                if (!isClickItem){
                    reGeocoder(cameraPosition);
                }
            }
        });

    }

    /**
     * Asks for up to 30 points of interest within 2000 m of the camera target; on success the
     * results replace both lists and adInfo, and on failure nothing changes.
     */
    protected void reGeocoder(CameraPosition cameraPosition) {
        //逆地址解析处理
        Geo2AddressParam param = new Geo2AddressParam(cameraPosition.target)
                .getPoi(true)
                .setPoiOptions(
                        new Geo2AddressParam.PoiOptions()
                                .setPageSize(30)
                                .setRadius(2000)//半径
                                .setPolicy(2)
                );
        tencentSearch.geo2address(param, new HttpResponseListener < BaseObject >() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                //清空原有数据
                mList.clear();
                mHitAdInfos.clear();
                if (baseObject == null) {
                    return;
                }

                Geo2AddressResultObject objcet = (Geo2AddressResultObject) baseObject;
                adInfo = objcet.result.ad_info;
                Gson gson = new Gson();
                // Each SDK poi is copied into the local Poi class by a Gson JSON round trip, so
                // fields carry over only where the JSON names match.
                for (com.tencent.lbssearch.httpresponse.Poi bean : objcet.result.pois) {
                    mList.add(gson.fromJson(bean.toJson().toString(), Poi.class));
                }
                mAddressAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {

            }
        });

    }

    /**
     * Keyword search inside city, with autoExtend(false) so hits stay in that region; city comes
     * from the last fix or the chooser result.
     */
    private void searchPoi(){
        String key = etSearch.getText().toString().trim();
        //检索区域
        SearchParam.Region region = new SearchParam.Region(city).autoExtend(false);
        //检索
        SearchParam param = new SearchParam(key,region);
        param.orderby(false);
        tencentSearch.search(param,new HttpResponseListener(){

            @Override
            public void onSuccess(int statusCode, Object responseObj) {
                mList.clear();
                mHitAdInfos.clear();
                // A missing or empty result still clears the rows and refreshes the adapter, so
                // hits left over from the previous text disappear.
                if (responseObj == null){
                    mAddressAdapter.notifyDataSetChanged();
                    return;
                }
                SearchResultObject result =(SearchResultObject) responseObj;
                if ((result.data ==null)||result.data.size()==0){
                    mAddressAdapter.notifyDataSetChanged();
                    return;
                }else {
                    for (int i = 0 ; i<result.data.size();i++){
                        // Each hit becomes an unchecked local Poi, and its ad_info goes into
                        // mHitAdInfos at the same index, so row i and region i always match.
                        Location location = new Location(0,result.data.get(i).latLng.latitude,result.data.get(i).latLng.longitude);
                        Poi poi = new Poi(result.data.get(i).address,result.data.get(i).category,"",result.data.get(i).id,location,result.data.get(i).title,false);
                        mList.add(poi);
                        mHitAdInfos.add(result.data.get(i).ad_info);
                    }
                    // With no item checked, a confirm after a search takes its region from the
                    // first hit.
                    adInfo = result.data.get(0).ad_info;
                }


                mAddressAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // On failure the server message is shown as a toast and the previous rows stay.
                ToastUtil.showShortToastCenter(NewResetLocationActivity.this,s);
            }
        });
    }

    /**
     * Re-centres on the current position; if a row was tapped and the map has not been touched
     * since, isClickItem is still true, so this move does not refresh the list.
     */
    private void backUserCenter() {
        startLocation();
    }


    /**
     * 开启定位
     */
    private void startLocation(){
        //开启定位
        mLocationManager.requestSingleFreshLocation(null,this, Looper.getMainLooper());
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // On any error code the message is shown as a toast and the camera is not moved, so this
        // fix starts no geocode.
        if (i != TencentLocation.ERROR_OK) {
            ToastUtil.showShortToastCenter(NewResetLocationActivity.this, s);
            return;
        }
        // Both city fields follow the fix, so pressing the location button replaces a city that
        // was picked in the chooser.
        city = tencentLocation.getCity();
        thisCity = tencentLocation.getCity();
        choose_city.setText(thisCity);
        android.location.Location location = new android.location.Location(tencentLocation.getProvider());
        location.setLatitude(tencentLocation.getLatitude());
        location.setLongitude(tencentLocation.getLongitude());
        // Zoom 16 with zero tilt and rotation; when the animation ends, onCameraChangeFinished
        // geocodes around the new position.
        cameraSigma = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), 16f, 0f, 0f)
                );
        mTencentMap.animateCamera(cameraSigma);
    }

    /**
     * Each lifecycle step is passed on to mMapView after the activity's own call.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mMapView.onRestart();
    }

    @Override
    protected void onDestroy() {
        // Stops location callbacks before the views are torn down, so a late fix cannot reach this
        // listener.
        mLocationManager.removeUpdates(this);
        loadingDialog.dismiss();
        super.onDestroy();
        mMapView.onDestroy();
    }



    @Override
    public void onItemClick(int position) {
        isClickItem =true;
        // Example: after a search with 3 hits, tapping row 2 sets adInfo to hit 2's region; after
        // a reverse geocode mHitAdInfos is empty, so adInfo keeps the geocoded region.
        if (position < mHitAdInfos.size() && mHitAdInfos.get(position) != null) {
            adInfo = mHitAdInfos.get(position);
        }
        cameraSigma = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(new LatLng(mList.get(position).getLocation().getLat(), mList.get(position).getLocation().getLng()), 16f, 0f, 0f)
                );
        mTencentMap.animateCamera(cameraSigma);
        // Unchecks every row so only the tapped one stays checked, and that row is what the
        // confirm action returns.
        for (Poi poi:mList) {
            poi.setChecked(false);
        }
        mList.get(position).setChecked(true);
    }

    @Override
    public boolean onDown(float v, float v1) {
        return false;
    }

    @Override
    public boolean onUp(float v, float v1) {
        // Any finger lift on the map ends the tap state, so the next camera stop caused by
        // dragging geocodes again.
        isClickItem =false;
        return false;
    }

    @Override
    public boolean onSingleTap(float v, float v1) {
        return false;
    }

    @Override
    public boolean onFling(float v, float v1) {
        return false;
    }

    @Override
    public boolean onScroll(float v, float v1) {
        return false;
    }

    @Override
    public boolean onLongPress(float v, float v1) {
        return false;
    }

    @Override
    public boolean onDoubleTap(float v, float v1) {
        return false;
    }

    @Override
    public void onMapStable() {

    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; the chosen city changes only the search region and the
        // label, and the map does not move and no search runs until the next edit.
        if (resultCode==RESULT_OK){
            city = data.getStringExtra("city");
            choose_city.setText(city);
        }
    }
}
