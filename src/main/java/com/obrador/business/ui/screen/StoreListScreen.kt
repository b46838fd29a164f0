/*
 * Lets the user edit a filter made of store, business, employee and a start/end date, and returns
 * it to the caller. On start it reads earlier filter values from the shared StoreScreenManager,
 * taking them from the store-filter map or the staff-filter map according to the storeState extra,
 * and shows them in the labels. Tapping a name label opens a picker activity for a result, and
 * onActivityResult saves the picked name and id into the fields. Confirm writes the values back to
 * the manager under the same storeState and returns them through resultIntent. Reset clears that
 * manager map and returns blank values.
 */
package com.obrador.business.ui.screen

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrador.business.R
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.business.ui.mainfragment.StoreScreenManager
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel

class StoreListScreen :BaseActivity<NullViewModel>(),View.OnClickListener{
    private var storeName:String?=""
    private var storeId:String?=""
    private var businessName:String?=""
    private var businessId:String?=""
    private var employeeName:String?=""
    private var employeeId:String?=""
    private var startDate:String?=""
    private var endDate:String?=""
    private var maintitle:String?=""
    /**
     * Read from the "isStaff" extra with 1 as the default; 0 shows the employee row, and the value
     * is passed on to the store picker.
     */
    private var isStaff:Int?=1
    /**
     * Also decides which manager map reset and confirm clear or overwrite, so the two filter modes
     * keep separate saved values.
     */
    private var storeState:Int?=0//0，使用门店筛选条件，1，使用员工筛选条件
    /**
     * One instance is reused by both reset and confirm, and each of them finishes right after, so
     * only one set of extras reaches the caller.
     */
    private val resultIntent= Intent()



    override fun initView() {
        isStaff=intent.getIntExtra("isStaff",1)
        storeState=intent.getIntExtra("storeState",0)
        maintitle= intent.getStringExtra("maintitle")


        // If the map has not been set, value is null and every field becomes null, so the labels
        // show empty text. A storeState other than 0 or 1 leaves all fields at their empty-string
        // defaults.
        if (storeState ==0){
            findViewById<ConstraintLayout>(R.id.in_staffname_ll).visibility= View.GONE
            storeName = StoreScreenManager.getInstance().screenStore.value?.get("storeName")
            businessName = StoreScreenManager.getInstance().screenStore.value?.get("businessName")
            storeId = StoreScreenManager.getInstance().screenStore.value?.get("storeId")
            businessId = StoreScreenManager.getInstance().screenStore.value?.get("businessId")
            startDate = StoreScreenManager.getInstance().screenStore.value?.get("startDate")
            endDate = StoreScreenManager.getInstance().screenStore.value?.get("endDate")
        }else if (storeState ==1){
            storeName = StoreScreenManager.getInstance().screenStaff.value?.get("storeName")
            businessName = StoreScreenManager.getInstance().screenStaff.value?.get("businessName")
            employeeName = StoreScreenManager.getInstance().screenStaff.value?.get("employeeName")
            employeeId = StoreScreenManager.getInstance().screenStaff.value?.get("employeeId")
            storeId = StoreScreenManager.getInstance().screenStaff.value?.get("storeId")
            businessId = StoreScreenManager.getInstance().screenStaff.value?.get("businessId")
            startDate = StoreScreenManager.getInstance().screenStaff.value?.get("startDate")
            endDate= StoreScreenManager.getInstance().screenStaff.value?.get("endDate")
        }


        // For any other title the date row keeps the visibility set in the layout.
        if (maintitle =="充电设备收益"){
            findViewById<ConstraintLayout>(R.id.in_time_ll).visibility= View.VISIBLE
        }

        // This runs after the storeState branch, so isStaff 0 shows the employee row again even in
        // store mode, where that branch hid it.
        if (isStaff==0){
            findViewById<ConstraintLayout>(R.id.in_staffname_ll).visibility= View.VISIBLE
        }


        findViewById<TextView>(R.id.in_store_name).text=storeName
        findViewById<TextView>(R.id.in_business_name).text=businessName
        findViewById<TextView>(R.id.in_staff_name).text=employeeName
        findViewById<TextView>(R.id.in_starttime).text=startDate
        findViewById<TextView>(R.id.in_endtime).text=endDate
    }

    override fun getLayoutId(): Int = R.layout.screen_store_list

    override fun initData() {

    }

    override fun initListener() {
        back(findViewById(R.id.titleView))
        findViewById<TextView>(R.id.in_starttime).setOnClickListener(this)
        findViewById<TextView>(R.id.in_endtime).setOnClickListener(this)
        findViewById<TextView>(R.id.in_store_name).setOnClickListener(this)
        findViewById<TextView>(R.id.in_business_name).setOnClickListener(this)
        findViewById<TextView>(R.id.in_staff_name).setOnClickListener(this)

        findViewById<TextView>(R.id.screen_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(this)
    }


    override fun onClick(p0: View?) {
        when (p0?.id) {
            // The dialog writes the chosen date straight into this label, and confirm reads the
            // date back from the label text; no field holds it.
            R.id.in_starttime->{
                TimePickerDialog.getInceteance().initDataPicker(this,findViewById(R.id.in_starttime))
            }
            R.id.in_endtime->{
                TimePickerDialog.getInceteance().initDataPicker(this,findViewById(R.id.in_endtime))
            }
            R.id.in_store_name->{
                val intent= Intent(this,StoreScreenActivity::class.java)
                // Sent as a string, for example 1 becomes "1"; StoreScreenActivity reads it with
                // getStringExtra as its queryScope.
                intent.putExtra("isStaff",isStaff.toString())
                startActivityForResult(intent ,mViewModel.REQUEST_CODE_STORE)
            }
            R.id.in_business_name->{
                val intent= Intent(this,BusinessScreenActivity::class.java)
                startActivityForResult(intent ,mViewModel.REQUEST_CODE_BUSINESS)
            }
            R.id.in_staff_name->{
                val intent= Intent(this,StaffScreen::class.java)
                startActivityForResult(intent ,mViewModel.REQUEST_CODE_ENPLOEEY)
            }

            // Clears only the manager map for the current storeState, so the other mode's saved
            // filter stays as it is.
            R.id.screen_reset->{
                StoreScreenManager.getInstance().clearScreenMap(storeState)
                resultIntent.putExtra("employeeName","")
                resultIntent.putExtra("employeeId","")
                resultIntent.putExtra("storeName","")
                resultIntent.putExtra("storeId","")
                resultIntent.putExtra("businessId","")
                resultIntent.putExtra("businessName","")
                resultIntent.putExtra("deviceId","")
                // Dates are blanked only for this title; for other titles the caller receives no
                // date extras at all.
                if (maintitle=="门店收益"){
                    resultIntent.putExtra("startDate","")
                    resultIntent.putExtra("endDate","")
                }

                setResult(RESULT_OK,resultIntent)
                finish()
            }

            R.id.screen_sure->{
                // Names and ids come from the fields and may be null if nothing was loaded or
                // picked; the dates come from the label text.
                val map= mapOf(
                        "storeName" to storeName,
                        "storeId" to storeId,
                        "businessId" to businessId,
                        "businessName" to businessName,
                        "employeeId" to employeeId,
                        "employeeName" to employeeName,
                        "startDate" to findViewById<TextView>(R.id.in_starttime).text.toString(),
                        "endDate" to findViewById<TextView>(R.id.in_endtime).text.toString()

                )
                // Saved under storeState so the next time this screen opens in the same mode,
                // initView shows these values.
                StoreScreenManager.getInstance().setScreenMap(storeState,map)

                resultIntent.putExtra("storeName",storeName)
                resultIntent.putExtra("storeId",storeId)
                resultIntent.putExtra("businessId",businessId)
                resultIntent.putExtra("businessName",businessName)
                resultIntent.putExtra("employeeId",employeeId)
                resultIntent.putExtra("employeeName",employeeName)
                if (maintitle=="门店收益"){
                    resultIntent.putExtra("startDate",findViewById<TextView>(R.id.in_starttime).text.toString())
                    resultIntent.putExtra("endDate",findViewById<TextView>(R.id.in_endtime).text.toString())
                }
                setResult(RESULT_OK,resultIntent)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns a code other than RESULT_OK, so the earlier name, id and
        // label stay unchanged.
        if (resultCode==RESULT_OK){
            if (requestCode == mViewModel.REQUEST_CODE_STORE){
                // StoreScreenActivity puts exactly these two extras, storeId and storeName, before
                // it finishes.
                storeName= data?.getStringExtra("storeName").toString()
                storeId= data?.getStringExtra("storeId").toString()
                findViewById<TextView>(R.id.in_store_name).text=storeName
            }else if (requestCode ==mViewModel.REQUEST_CODE_BUSINESS){
                businessName= data?.getStringExtra("businessName").toString()
                businessId=data?.getStringExtra("businessId").toString()
                findViewById<TextView>(R.id.in_business_name).text=businessName
            }else if (requestCode ==mViewModel.REQUEST_CODE_ENPLOEEY){
                employeeName=data?.getStringExtra("employeeName").toString()
                employeeId=data?.getStringExtra("employeeId").toString()
                findViewById<TextView>(R.id.in_staff_name).text=employeeName
            }

        }

    }



}
