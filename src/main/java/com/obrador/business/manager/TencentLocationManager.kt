/*
 * Asks the Tencent location service for one fresh fix on the main looper, stores it as latLng and
 * in the strLat and strLng LiveData, then reverse-geocodes it with TencentSearch into area and
 * address. init supplies the application context. mapInitialize must come after init, because it
 * builds the location manager and the search client from that context. destroyLocation clears
 * every stored reference, including ctx. reLocationArea can also be called directly, and it
 * overwrites latLng with the point it is given.
 */
package com.obrador.business.manager

import android.content.Context
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

object TencentLocationManager {

        private var ctx: Context?=null
        private var mLocationManager: com.tencent.map.geolocation.TencentLocationManager?=null
        private var tencentSearch: TencentSearch?=null
        private var cameraSigma: CameraUpdate?=null
        /**
         * Both the location listener and reLocationArea write this field, and pointAddress reads
         * it.
         */
        private var latLng:LatLng?=null


        var strLat= MutableLiveData<Double>()
            private set
            fun setStrLat(newStrLat:Double?){
                strLat.postValue(newStrLat)
            }
        var strLng= MutableLiveData<Double>()
            private set
            fun setStrLng(newStrLng:Double?){
                strLng.postValue(newStrLng)
            }

        var area = MutableLiveData<String>()//省市区
            private set
        var address = MutableLiveData<String>()//地址
            private set
        private var myMapLocationListener:MyAMapLocationListener?=null

        fun getCameraSigma(): CameraUpdate? {
            return cameraSigma
        }

        fun setCameraSigma(mCameraSigma: CameraUpdate?) {
            cameraSigma = mCameraSigma
        }

        fun getLatLng(): LatLng? {
            return latLng
        }

        fun setLatLng(mLatLng: LatLng?) {
            latLng = mLatLng
        }


        fun init(context: Context){
                this.ctx = context.applicationContext
            }

        fun mapInitialize() {
            mLocationManager = com.tencent.map.geolocation.TencentLocationManager.getInstance(ctx)
            tencentSearch = TencentSearch(ctx)
            myMapLocationListener =MyAMapLocationListener()
            // No request object is passed. Callbacks arrive on the main looper, which is why the
            // listener may assign LiveData values directly.
            mLocationManager?.requestSingleFreshLocation(null,myMapLocationListener,Looper.getMainLooper())

        }
        /**
         * 销毁时使用
         */
        fun destroyLocation() {
            // Only references are dropped. ctx is cleared as well, so init must run again before
            // mapInitialize. Until then the null-safe tencentSearch call in reLocationArea is
            // skipped.
            mLocationManager=null
            tencentSearch=null
            ctx=null
            cameraSigma=null
            latLng=null

        }
        class MyAMapLocationListener : TencentLocationListener {
            override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
                // error and reason are never read. A null location throws on the next line, and
                // any non-null location is published whatever error it came with.
                val result = Location(location?.provider)
                result.setLatitude(location?.latitude?:throw NullPointerException())
                result.setLongitude(location.longitude)
                // latLng must be set before pointAddress runs, because pointAddress reads it back.
                setLatLng(LatLng(result.latitude,result.longitude))
                strLat.value = result.latitude
                strLng.value = result.longitude
                pointAddress()
            }

            override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

            }

        }
        /**
         * 根据当前 latLng 逆地理编码出省市区和街道
         */
        fun pointAddress() {
            // Does nothing while no point is stored.
            if (TencentLocationManager.getLatLng()!=null){
                reLocationArea(TencentLocationManager.getLatLng()?.latitude?:throw NullPointerException(),
                        TencentLocationManager.getLatLng()?.longitude?:throw NullPointerException())
            }
        }

        fun reLocationArea(lat:Double,lng:Double) {
            val point = LatLng(lat,lng)
            setLatLng(point)
            // Requests nearby POIs along with the address.
            val query= Geo2AddressParam(point).getPoi(true)
            val options = Geo2AddressParam.PoiOptions()
            options.setPageSize(20).setRadius(1000)//搜索范围 1000
            options.setPolicy(2) //策略 2
            query.setPoiOptions(options)
            tencentSearch?.geo2address(query, object : HttpResponseListener<BaseObject?> {
                override fun onFailure(arg0: Int, arg1: String?, arg2: Throwable?) {
                    // Only area gets the failure text; address keeps its previous value.
                    area.value="定位失败，请重新定位"
                }

                override fun onSuccess(arg0: Int, arg1: BaseObject?) {
                    // A null body publishes nothing, not even the failure text.
                    if (arg1 == null) {
                        return
                    }
                    // The cast is unchecked, so a body of any other type throws
                    // ClassCastException.
                    val addressObject:Geo2AddressResultObject = arg1 as Geo2AddressResultObject
                    Log.e("obj",addressObject.toJson().toString())
                    // For example, province P, city C and district D give "P-C-D". address
                    // receives only the street name, with no number.
                    area.value="${addressObject.result.ad_info.province}-${addressObject.result.ad_info.city}-${addressObject.result.ad_info.district}"
                    address.value=addressObject.result.address_component.street
                }
            })
        }
    }
