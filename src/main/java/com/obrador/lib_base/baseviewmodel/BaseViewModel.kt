/*
 * Base ViewModel that runs coroutine work in viewModelScope and reports progress to the UI through
 * single-shot events and LiveData streams. launchUI and launchSub wrap a block: failures go into
 * errorData, and a finally step posts dismissDialog and finallyData; launchSub also posts
 * showLoadingDialog first and puts the exception message into toastShow. Inside those blocks,
 * dataConvert records the response code and throws for every code except two, so the launcher's
 * catch handles the failure. Paging uses one shared PageBean that loadMore and refresh change,
 * publish and pass to the overridable getNewData hook.
 */
package com.obrador.lib_base.baseviewmodel

import android.util.ArrayMap

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrador.lib_base.event.SingleLiveEvent
import com.obrador.lib_network.http.BaseResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * 需要动态获取的手机权限
     */
    val permissionsGroups = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.READ_PHONE_STATE
    )

    /**
     * 以下是自定义的requestCode
     * 二维码
     */
    val REQUEST_CODE_QRCODE = 1
    val REQUEST_CODE_CHOOSE = 2
    val REQUEST_CODE_TAKEPHOTO = 3
    val REQUEST_CODE_SCAN = 4
    /**
     * 筛选
     */
    val REQUEST_CODE_SCREEN = 16
    val REQUEST_CODE_STORE = 17
    val REQUEST_CODE_BUSINESS = 18
    val REQUEST_CODE_AGENT = 19
    val REQUEST_CODE_ORDER = 20
    val REQUEST_CODE_ENPLOEEY = 21

    /**
     * 刷新请求的requestCode
     */
    val REQUEST_REFRESH = 48


    //region 全局通用的需要操作UI的类

    /**
     * 显示加载框 showLoadingDialog
     * 隐藏加载框 dismissDialog
     * 吐司 toastEvent
     */
    inner class UIChange {
        val showLoadingDialog: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
        val showDialog: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
        val dismissDialog: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
        val toastEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
        val toastShow: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
    }

    /**
     * Lazy, so UIChange and its events are only created on first access.
     */
    val defUI: UIChange by lazy { UIChange() }

    //当有错误时执行这个
    val errorData by lazy { MutableLiveData<java.lang.Exception>() }

    /**
     * Nullable, so dataConvert skips recording the code once this is set to null.
     */
    var requestCode: MutableLiveData<String>? = MutableLiveData()


    /**
     * 请求结束通知
     */
    private val finallyData by lazy { MutableLiveData<Int>() }
    val finally: LiveData<Int>
        get() = finallyData
    val error: LiveData<Exception>
        get() = errorData

///////////////////////////////////////////////////////////////////////////
//基于协程的操作
///////////////////////////////////////////////////////////////////////////

    @get:JvmName("baseMap")
    @set:JvmName("baseMap")
    var baseMap: Map<String, Any?> = ArrayMap()

    /**
     * The JvmName annotations rename the property accessors to baseMap, which lets these explicit
     * getBaseMap/setBaseMap methods exist without a JVM signature clash.
     */
    fun getBaseMap() = baseMap

    fun setBaseMap(map: Map<String, Any?>) {
        baseMap = map
    }

    fun launchUI(block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch {
            try {
                block()
            } catch (e: java.lang.Exception) {
                // setValue is used because viewModelScope dispatches on the main thread.
                errorData.value = e
            } finally {
                // Cancels only this launched coroutine's own scope, not viewModelScope. The
                // postValue calls below do not suspend, so they still run.
                cancel()
                defUI.dismissDialog.postValue("1")
                finallyData.postValue(1)
            }
        }
    fun launchSub(block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch {
            // Posted before the block starts, so the loading dialog shows even when the block
            // fails at once.
            defUI.showLoadingDialog.postValue("1")
            try {
                block()
            } catch (e: java.lang.Exception) {
                defUI.toastShow.value=e.message
                errorData.value = e
            } finally {
                defUI.dismissDialog.postValue("1")
                finallyData.postValue(1)
            }
        }

    fun <T> BaseResponse<T>.dataConvert(): T {
        // Every code is recorded before it is checked, including failing ones.
        requestCode?.value = this.code

        // For example, "000000" or "555555" dismisses the dialog and returns data. "001009" or any
        // other code posts msg as a toast and throws Exception(msg), which the launcher's catch
        // stores in errorData.
        when (this.code) {
            "000000" -> {
                defUI.dismissDialog.postValue("1")
            }

            "555555" -> {
                defUI.dismissDialog.postValue("1")
            }
            "001009" -> {
                defUI.toastEvent.postValue(this.msg)
                throw java.lang.Exception(this.msg)
            }
            else -> {
                defUI.toastEvent.postValue(this.msg)
                throw java.lang.Exception(this.msg)
            }
        }
        // 200 marks a successful conversion, as distinct from the 1 posted by the launchers'
        // finally blocks.
        finallyData.value = 200
        return this.data as T
    }

    /**
     * Both forms compile to dataConvert(BaseResponse), so this JVM name avoids the clash.
     */
    @JvmName("dataConvertOf")
    fun <T> dataConvert(resp: BaseResponse<T>): T = resp.dataConvert()



    //分页基本参数
    var pageJson = MutableLiveData<PageBean>()
    /**
     * The getter is renamed so that getPageBean below does not clash with it.
     */
    @get:JvmName("pageBean")
    val pageBean = PageBean(page = 1, per_page = 10)

    fun getPageBean() = pageBean

    class PageBean(var page: Int = 0, var per_page: Int = 10)

    open fun loadMore() {
        /**
         * For example, page 1 becomes 2 and per_page is reset to 10. pageJson receives the same
         * PageBean instance every time.
         */
        pageBean.page = pageBean.page+1
        pageBean.per_page = 10
        pageJson.value = pageBean
        getNewData()
    }
    open fun refresh() {
        pageBean.page = 1
        pageBean.per_page = 10
        pageJson.value = pageBean
        getNewData()
    }
    /**
     * Empty by default; subclasses override it to load data for the current pageBean.
     */
    open fun getNewData(){

    }
}
