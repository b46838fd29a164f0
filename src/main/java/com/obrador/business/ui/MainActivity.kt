/*
 * Hosts the main screen, where the tab layout depends on the user type that the view model
 * reports. initView registers a push receiver and requests permissions; initData fetches store and
 * user data. The observers then save the user, set a push alias, and call setUserType. That method
 * builds either the four-tab customer pager or the two-tab staff pager, then selects the tab
 * passed in the intent. A password dialog is shown until the view model's passCode emits.
 * onDestroy undoes the receiver registration and alias removal that initView set up.
 */
package com.obrador.business.ui

import android.content.Intent
import android.content.IntentFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obrador.business.PushMessageReceiver
import com.obrador.business.R
import com.obrador.business.TagAliasOperatorHelper
import com.obrador.business.dialog.PasswordDialog
import com.obrador.business.manager.UserManager
import com.obrador.business.manager.VersionManager
import com.obrador.business.ui.mainfragment.AgentFragment
import com.obrador.business.ui.mainfragment.HomeFragment
import com.obrador.business.ui.mainfragment.MyFragment
import com.obrador.business.ui.mainfragment.StoreBlankFragment
import com.obrador.business.ui.mainfragment.StoreScreenManager
import com.obrador.business.ui.mainfragment.StoreTabFragment
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.emptyui.showLoading
import com.obrador.lib_base.utils.CheckPermissionUtils
import com.obrador.lib_base.utils.SharedPreferencesUtil
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.utils.StatusBarUtil
import com.obrador.lib_base.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_main.*

/**
 * 主activity
 */
class MainActivity : BaseActivity<MainViewModel>(),PasswordDialog.OnPasswordListener{
    // Assigned by whichever bottom-navigation listener handles a selection; reading it before any
    // tab is selected throws UninitializedPropertyAccessException.
    lateinit var menuItem:MenuItem
    // Created together with the activity, registered in initView and unregistered in onDestroy, so
    // the two calls stay paired for this one instance.
    val pushMessageReceiver:PushMessageReceiver = PushMessageReceiver()
    // Built in initView; initListener attaches the listener only if initView has already run,
    // otherwise the safe call silently does nothing.
    var passwordDialog:PasswordDialog? = null
    override fun getLayoutId(): Int = R.layout.activity_main
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun initView() {
        StatusBarUtil.transparencyBar(this)
        //去掉别名
        TagAliasOperatorHelper.getInstance().remove(4)
        // With a limit of 4, every one of the four customer pages stays created once visited
        // instead of being recreated on each tab switch.
        mainViewpager.offscreenPageLimit = 4
        // Swiping is off on both pagers, so pages change only through the bottom-navigation
        // listeners set in setUserType.
        mainViewpager.isUserInputEnabled = false
        mainViewpagerstaff.isUserInputEnabled = false
        // The requested start tab, read at the end of setUserType; a missing extra gives 0, the
        // home tab.
        mViewModel.fragment = intent.getIntExtra("fragment",0)
        passwordDialog = PasswordDialog(this)
        mViewModel.getVersionData()
        // Listens for a single action; the matching unregisterReceiver is in onDestroy.
        pushMessageReceiver.let {
            val intentFilter =  IntentFilter()
            intentFilter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED_PROXY")
            registerReceiver(it, intentFilter)
        }
        register(main_ll)
        CheckPermissionUtils.getPermission(this, mViewModel.permissionsGroups)
        CheckPermissionUtils.setOnCheckResultListener {
        }

    }

    override fun initData() {
        // Also rerun from onReload after the loading state is shown again.
        mViewModel.getStoreType(this)
        mViewModel.getMyData()
    }

    override fun createObserver() {
        super.createObserver()
        //这里是首页数据返回观察UserBean
        mViewModel.userBean.observe(this) {
            UserManager.instance.user = it //保存用户信息
            var tagAliasBean = TagAliasOperatorHelper.TagAliasBean()
            // For example, a userId of 42 gives the alias "agent_42".
            tagAliasBean.alias = "agent_"  + it.userId
            tagAliasBean.action = 2
            tagAliasBean.aliasAction = true
            TagAliasOperatorHelper.getInstance().handleAction(this, 1, tagAliasBean)
            // Written before setUserType subscribes, so the new userType observer receives this
            // value as soon as it becomes active.
            mViewModel.userType.value = it.userType

            loadService?.showSuccess() //拿到数据来决定这次展示什么UI
            setUserType()
            // Any value other than 1 opens the dialog; the passCode observer closes it.
            if (it.hasPwd != 1)
                passwordDialog?.show()
        }
        //这里是错误码返回
        mViewModel.userCode.observe(this) {
            // Only this one code starts the login screen, by action string, and drops the stored
            // token; every other code skips that and still falls through to the type-1 layout
            // below.
            if (it == "001009") {
                val intent = Intent()
                intent.action = "com.obrador.business.ui.login.activity.LoginActivity"
                startActivity(intent)
                SharedPreferencesUtil.getInstance(this).removeSP("token")
            }
            mViewModel.userType.value = 1
            loadService?.showSuccess()
            setUserType()
        }
        // Each version result is passed straight to the update check with this activity as
        // context.
        mViewModel.versionBean.observe(this){
            VersionManager.instance.getVersion(this,it)
        }
        // Every emission counts as success; the value itself is not examined.
        mViewModel.passCode.observe(this){
            ToastUtil.showShortToastCenter(this,"\u5bc6\u7801\u8bbe\u7f6e\u6210\u529f")
            passwordDialog?.dismiss()
        }
    }

    override fun initListener() {
        passwordDialog?.setOnPasswordListener(this)

    }

    //软键盘隐藏
    override fun onResume() {
        super.onResume()
        SoftKeyboardUtil.hideSoftKeyboard(this)
    }
    // Puts the page back into loading, then repeats the same requests as the first load.
    override fun onReload(v: View?) {
        super.onReload(v)
        loadService?.showLoading()
        initData()
    }
    override fun onsetPassword(password:String) {
        // When there is no saved user or no phone, nothing is sent; the user type is passed as
        // text through toString.
        UserManager.instance.user?.phone?.let {
            mViewModel.setPassword(it,password,UserManager.instance.user?.userType.toString())
        }
    }

    //返回键 实现按home效果
    override fun onBackPressed() {
        // Opens the home launcher instead of calling super, so this activity is not finished by
        // Back.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    // Called each time user data or an error code arrives; removing earlier observers first stops
    // handlers from piling up on the same LiveData.
    private fun setUserType(){
        mViewModel.userType.removeObservers(this)
        mViewModel.userType.observe(this) {
            // Only types 1 and 3 build a layout; any other value leaves both pagers without an
            // adapter or navigation listener.
            when(it){
                1 -> {
                    // Maps the four menu ids to pages 0 to 3; an unknown id returns false, so that
                    // item is not shown as selected.
                    bottomNavigationView.setOnNavigationItemSelectedListener {
                        menuItem = it
                        when (it.itemId) {
                            R.id.homeFragment -> {
                                mainViewpager.setCurrentItem(0, false)
                                return@setOnNavigationItemSelectedListener true
                            }
                            R.id.storeTabFragment -> {
                                mainViewpager.setCurrentItem(1, false)
                                return@setOnNavigationItemSelectedListener true
                            }
                            R.id.agentFragment -> {
                                mainViewpager.setCurrentItem(2, false)
                                return@setOnNavigationItemSelectedListener true
                            }
                            R.id.myFragment -> {
                                mainViewpager.setCurrentItem(3, false)
                                return@setOnNavigationItemSelectedListener true
                            }
                        }
                        return@setOnNavigationItemSelectedListener false
                    }

                    // A new adapter is created on every call, which rebuilds the pages from
                    // newInstance.
                    mainViewpager.adapter = object : FragmentStateAdapter(this as FragmentActivity) {
                        /**
                         * 每个 item 所对应的 fragment
                         */
                        override fun createFragment(position: Int): Fragment {
                            // getItemCount caps positions at 0 to 3, so the else branch only
                            // matches positions beyond that range.
                            return when (position) {
                                0 -> HomeFragment.newInstance()
                                1 -> StoreTabFragment.newInstance()
                                2 -> AgentFragment.newInstance()
                                3 -> MyFragment.newInstance()
                                else -> HomeFragment.newInstance()
                            }
                        }
                        /**
                         * item 数量
                         */
                        override fun getItemCount(): Int {
                            return 4
                        }
                    }
                }
                3 -> {
                    // The staff bar has just two items, home and storeBlankFragment, mapped to
                    // pages 0 and 1.
                    bottomNavigationViewStaff.setOnNavigationItemSelectedListener {
                        menuItem = it
                        when (it.itemId) {
                            R.id.homeFragment -> {
                                mainViewpagerstaff.setCurrentItem(0, false)
                                return@setOnNavigationItemSelectedListener true
                            }
                            R.id.storeBlankFragment -> {
                                mainViewpagerstaff.setCurrentItem(1, false)
                                return@setOnNavigationItemSelectedListener true
                            }
                        }
                        return@setOnNavigationItemSelectedListener false
                    }
                    // Only the staff views are made visible here; the customer views keep whatever
                    // visibility the layout gives them.
                    bottomNavigationViewStaff.visibility = View.VISIBLE
                    mainViewpagerstaff.visibility = View.VISIBLE
                    mainViewpagerstaff.adapter = object : FragmentStateAdapter(this as FragmentActivity) {
                        /**
                         * 每个 item 所对应的 fragment
                         */
                        override fun createFragment(position: Int): Fragment {
                            return when (position) {
                                0 -> HomeFragment.newInstance()
                                1 -> StoreBlankFragment.newInstance()
                                else -> HomeFragment.newInstance()
                            }
                        }
                        /**
                         * item 数量
                         */
                        override fun getItemCount(): Int {
                            return 2
                        }
                    }
                }
            }

            }

        // Setting selectedItemId triggers the selection listener, which moves the pager. Values
        // outside 0..3 leave the current tab unchanged.
        // Staff users (type 3) have the two-tab bar, whose store item is storeBlankFragment.
        val staff = mViewModel.userType.value == 3
        // Example: a fragment extra of 1 for a customer selects storeTabFragment, and its listener
        // moves mainViewpager to page 1.
        val navigation = if (staff) bottomNavigationViewStaff else bottomNavigationView
        when(mViewModel.fragment){
            0 ->navigation.selectedItemId = R.id.homeFragment
            1 ->navigation.selectedItemId = if (staff) R.id.storeBlankFragment else R.id.storeTabFragment
            2 ->navigation.selectedItemId = R.id.agentFragment
            3 ->navigation.selectedItemId = R.id.myFragment
     }

    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in initView.
        unregisterReceiver(pushMessageReceiver)
        // Repeats the same alias removal done at startup, so the alias set for the user does not
        // outlive the activity.
        TagAliasOperatorHelper.getInstance().remove(4)
        // Empties the store screen manager's maps along with the activity.
        StoreScreenManager.instance.clearAllMap()
    }
}
