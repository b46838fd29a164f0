/*
 * Checks how BaseViewModel and BaseActivity react to response codes, error pages and paging, using
 * a small view model and activity declared here. CodesViewModel runs dataConvert on a response the
 * test can swap, inside launchUI, and counts getNewData calls. CodesActivity counts requestSuccess
 * calls. The load() helper sets the response, runs the view model's load and idles the main
 * looper, so the coroutine and any toast or started activity have taken effect before the asserts.
 */
package com.obrador.lib_base

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_base.emptyui.showError
import com.obrador.lib_base.utils.SharedPreferencesUtil
import com.obrador.lib_network.http.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** How the base view model and screen handle the server's codes, the page states and paging. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    class CodesViewModel : BaseViewModel() {
        /**
         * Starts out as an ok response; load() swaps in the code and message each test needs.
         */
        var response = BaseResponse("000000", msg = "ok", data = "data")
        val result = MutableLiveData<String>()
        var loads = 0
        /**
         * result only holds what dataConvert returns; the failure test finds it still null.
         */
        fun load() = launchUI { result.value = dataConvert(response) }
        /**
         * Counts refreshes, so the error-page test can see each reload.
         */
        override fun getNewData() { loads++ }
    }

    class CodesActivity : BaseActivity<CodesViewModel>() {
        var successes = 0
        /**
         * An existing layout; activity_big_img provides the img view that the error-page test
         * registers.
         */
        override fun getLayoutId() = R.layout.activity_big_img
        override fun initView() {}
        override fun initData() {}
        override fun initListener() {}
        override fun requestSuccess() { successes++ }
    }

    private lateinit var activity: CodesActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(CodesActivity::class.java).setup().get()
    }

    private fun load(code: String, msg: String) {
        activity.getMViewModel().response = BaseResponse(code, msg = msg, data = "data")
        activity.getMViewModel().load()
        // launchUI's work and its effects are queued on the main looper, and idling runs them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun okCodeGivesTheData() {
        load("000000", "ok")
        assertEquals("data", activity.getMViewModel().result.value)
        // An ok code calls requestSuccess exactly once.
        assertEquals(1, activity.successes)
    }

    @Test
    fun tokenCodeOpensLoginAndRemovesTheToken() {
        // A token is stored first so that its removal can be seen.
        SharedPreferencesUtil.getInstance(activity).putSP("token", "t1")
        load("001009", "登录失效")
        val next = shadowOf(activity).nextStartedActivity
        // Login is started by its action string, not by class.
        assertEquals("com.obrador.business.ui.login.activity.LoginActivity", next.action)
        // After the token code, reading the token gives an empty string.
        assertEquals("", SharedPreferencesUtil.getInstance(activity).getSP("token"))
    }

    @Test
    fun failureCodeShowsItsMessage() {
        load("999999", "余额不足")
        assertNull(activity.getMViewModel().result.value)
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun errorPageRetriesFromPageOne() {
        val img = activity.findViewById<android.view.View>(R.id.img)!!
        // Registering the view gives the activity the loadService the error page uses.
        activity.register(img)
        val vm = activity.getMViewModel()
        // Two loadMore calls bring the page to 3.
        vm.loadMore(); vm.loadMore()
        assertEquals(3, vm.pageBean.page)
        showError(activity.loadService!!, "网络错误")
        val error = activity.loadService!!.loadLayout.findViewById<TextView>(R.id.error_text)!!
        assertEquals("网络错误", error.text.toString())
        // The error layout's first child is the retry target; clicking it resets the page to 1 and
        // reloads, leaving loads at 3 after the two loadMore calls and the retry.
        activity.loadService!!.loadLayout.getChildAt(0).performClick()
        assertEquals(1, vm.pageBean.page)
        assertEquals(3, vm.loads)
    }
}
