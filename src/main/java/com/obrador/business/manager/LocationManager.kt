/*
 * Runs a process-wide AMap client that takes one high-accuracy fix, publishes its latitude and
 * longitude through LiveData, and reverse-geocodes coordinates into a province-city-district
 * string and a street-number string. Call init first, because both the client and each
 * GeocodeSearch are built from the stored context. The nested listener writes the fix into the
 * singleton's strLat and strLng. pointAddress reads those values back, so it needs a successful
 * fix first. reLocationArea bypasses the LiveData and writes its result straight into a given
 * TextView.
 */
package com.obrador.business.manager

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.obrador.lib_base.utils.ToastUtil
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

class LocationManager {
        companion object {
            /**
             * Created on first access under a lock, so concurrent first callers share one
             * instance.
             */
            @get:JvmName("instance") val instance: LocationManager by lazy(mode = SYNCHRONIZED) { LocationManager() }
            fun getInstance() = instance
        }
        @SuppressLint("StaticFieldLeak")
        private var ctx: Context?=null
        fun init(context: Context){
            // Only the application context is kept, so the singleton never holds an Activity.
            this.ctx = context.applicationContext
        }
        var strLat= MutableLiveData<Double>()
            private set
            /**
             * postValue is allowed from any thread, but observers get the value later on the main
             * thread, so reading strLat.value right after this call can still return the old
             * number.
             */
            fun setStrLat(newStrLat:Double?){
                this.strLat?.postValue(newStrLat)
            }
        var strLng= MutableLiveData<Double>()
            private set
            fun setStrLng(newStrLng:Double?){
                this.strLng?.postValue(newStrLng)
            }

        var area = MutableLiveData<String>()//省市区
            private set
        var address = MutableLiveData<String>()//地址
            private set
        private var mapClient: AMapLocationClient? = null
        private var mapLocationListener:AMapLocationListener?=null

       fun mapInitialize() {
            // Any earlier client is destroyed first, so repeated calls never leave two clients
            // running.
            mapClient?.onDestroy()
            mapClient = AMapLocationClient(ctx)
            mapLocationListener = MyAMapLocationListener()
            mapClient?.setLocationListener(mapLocationListener)
            val mapLocationOption = AMapLocationClientOption()
            mapLocationOption.isOnceLocationLatest = false
            // In one-shot mode each mapInitialize call asks for a single fix.
            mapLocationOption.isOnceLocation = true
            mapLocationOption.isNeedAddress =true
            mapLocationOption.isMockEnable =true
            mapLocationOption.isLocationCacheEnable =true
            mapLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mapClient?.setLocationOption(mapLocationOption)
            mapClient?.startLocation()
        }

        fun destroyLocation() {
            mapClient?.stopLocation()
        }
            /**
             * The class is nested rather than inner, so it reaches the manager through the
             * singleton. It assigns value directly, which LiveData permits only on the main
             * thread.
             */
            class MyAMapLocationListener : AMapLocationListener {
                override fun onLocationChanged(location: AMapLocation?) {
                    // For a null location the safe call yields null, which is not equal to
                    // LOCATION_SUCCESS, so a null location also shows the toast.
                    if (location?.errorCode == AMapLocation.LOCATION_SUCCESS) {
                        instance.strLat.value = location.latitude
                        instance.strLng.value = location.longitude
                    } else {
                        ToastUtil.showShortToastCenter(instance.ctx, "获取当前位置失败，请检查定位权限是否开启")
                    }
                }
            }
            /**
             * Reverse-geocodes the last published fix within 200 metres into area and address.
             * Both coordinates must already be set, because the !! in the log calls throws
             * NullPointerException before any query is sent.
             */
            fun pointAddress() {
                Log.e("lat", strLat.value!!.toString())
                Log.e("lng", strLng.value!!.toString())
                val point = LatLonPoint(strLat.value?.toDouble()?:throw NullPointerException(),
                        strLng.value?.toDouble()?:throw NullPointerException())
                val geocoderSearch = GeocodeSearch(ctx)
                val query = RegeocodeQuery(point, 200f, GeocodeSearch.AMAP)
                geocoderSearch.getFromLocationAsyn(query)
                geocoderSearch.setOnGeocodeSearchListener(object : OnGeocodeSearchListener {
                    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                        // Missing parts are written as "null". A failed search or a null result
                        // publishes nothing.
                        if (rCode != AMapException.CODE_AMAP_SUCCESS || result?.regeocodeAddress == null) return
                        area.value="${result?.regeocodeAddress?.province}-${result?.regeocodeAddress?.city}-${result?.regeocodeAddress?.district}"
                        // For example, street S with number 12 gives "S-12".
                        address.value="${result?.regeocodeAddress?.streetNumber?.street}-${result?.regeocodeAddress?.streetNumber?.number}"
                    }

                    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                    }
                })
            }


    /**
     * 逆地理编码指定坐标，并把省市区显示到 areaTv
     */
    fun reLocationArea(lat:Double,lng:Double,areaTv:TextView) {
        // Uses the same 200-metre AMAP query as pointAddress but touches no LiveData.
        val point = LatLonPoint(lat,lng)
        val geocoderSearch = GeocodeSearch(ctx)
        val query = RegeocodeQuery(point, 200f, GeocodeSearch.AMAP)
        geocoderSearch.getFromLocationAsyn(query)
        geocoderSearch.setOnGeocodeSearchListener(object : OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // The string is built before the check, so it may contain "null" parts. rCode is
                // not read. Only a null or empty province switches the view to the failure text.
                val area="${result?.regeocodeAddress?.province}-${result?.regeocodeAddress?.city}-${result?.regeocodeAddress?.district}"
                if (result?.regeocodeAddress?.province.isNullOrEmpty()){
                    areaTv.text = "定位失败，请重新定位"
                }else{
                    areaTv.text =area
                }
                Log.e("sdf",area)
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
            }
        })
    }
}
