/*
 * Shows the screen for a failed signing authentication and offers retry routes in a bottom list
 * dialog built from intent flags. initView copies eqbSignKey, faceRecognition and manuallyReview
 * into SignMsgViewModel, which every later step reads. Each dialog choice calls the view model,
 * and createObserver reacts to the LiveData results. A deletion reopens the form screen; a face
 * request opens a WebView and stores flowId. onResume then checks the face result and refreshes
 * authBean. flowId is the shared marker that gates status handling, and onDestroy clears it.
 */
package com.obrador.business.ui.signature.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.obrador.business.R
import com.obrador.business.databinding.FragmentSginMsgBinding
import com.obrador.business.dialog.BottomListDialog
import com.obrador.business.ui.signature.viewmodel.SignMsgViewModel
import com.obrador.business.webview.WebViewActivity
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView

class SignFailActivity : BaseBindingActivity<SignMsgViewModel, FragmentSginMsgBinding>() {
    /**
     * Options in display order. The dialog reports a position, and onClick looks up the option at
     * that position in this list.
     */
    private var bottomList: MutableList<String> = mutableListOf()
    private var bottomListDialog: BottomListDialog? = null
    override fun initView() {
        // When an extra is absent, eqbSignKey defaults to 3 and both flags to 0, so the optional
        // entries are left out.
        mViewModel.eqbSignKey = intent.getIntExtra("eqbSignKey", 3)
        mViewModel.faceRecognition = intent.getIntExtra("faceRecognition", 0)
        mViewModel.manuallyReview = intent.getIntExtra("manuallyReview", 0)
        mBinding.viewmodel = mViewModel
        if (mViewModel.faceRecognition == 1) {
            bottomList.add("人脸识别")
        }
        if (mViewModel.manuallyReview == 1) {
            bottomList.add("人工审核")
        }
        // An eqbSignKey of 2 hides the phone row, and 0 swaps linearLayout4 for linearLayout5. Any
        // other value keeps the layout defaults.
        if (mViewModel.eqbSignKey == 2) {
            var layout = findViewById<LinearLayout>(R.id.sign_tel)
            layout!!.visibility = View.GONE
        }
        if (mViewModel.eqbSignKey == 0) {
            var layout = findViewById<LinearLayout>(R.id.linearLayout5)
            layout!!.visibility = View.VISIBLE
            var layout1 = findViewById<LinearLayout>(R.id.linearLayout4)
            layout1!!.visibility = View.GONE
        }
        // The re-enter entry is always last. With both flags set to 1, the list is face, manual,
        // re-enter at positions 0, 1 and 2.
        bottomList.add("重新填写认证帐号信息")
        bottomListDialog = BottomListDialog(this, bottomList)
    }

    override fun createObserver() {
        super.createObserver()
        // After the record is deleted, an eqbSignKey of 0 goes to SignCompanyActivity and any
        // other value goes to SignActivity. The three flags are forwarded so the next screen gets
        // the same options, and this screen finishes.
        mViewModel.deleteCode.observe(this, Observer {
            if (mViewModel.eqbSignKey == 0) {
                val intent = Intent(this, SignCompanyActivity::class.java)
                intent.putExtra("eqbSignKey", mViewModel.eqbSignKey)
                intent.putExtra("faceRecognition", mViewModel.faceRecognition)
                intent.putExtra("manuallyReview", mViewModel.manuallyReview)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, SignActivity::class.java)
                intent.putExtra("eqbSignKey", mViewModel.eqbSignKey)
                intent.putExtra("faceRecognition", mViewModel.faceRecognition)
                intent.putExtra("manuallyReview", mViewModel.manuallyReview)
                startActivity(intent)
                finish()
            }
        })
        // The face check value itself is not read here; a fresh status query follows, and its
        // answer arrives through authBean.
        mViewModel.checkFacePersonCode.observe(this, Observer {
            mViewModel.getAuthStatus("")
        })
        mViewModel.authBean.observe(this, Observer {
            // The status loaded by initData arrives with flowId empty and is ignored, so only
            // results that follow a face flow can close the screen.
            if (mViewModel.flowId.isNotEmpty()) {
                // 1 certified, 0 in review, 2 failed; other values leave the screen open.
                when (it.certified) {
                    1 -> {
                        ToastUtil.showShortToastCenter(this, "已完成实名认证")
                        finish()
                    }
                    0 -> {
                        ToastUtil.showShortToastCenter(this, "人工审核中，请稍后再试")
                        finish()
                    }
                    2 -> {
                        finish()
                    }
                }
            }
        })
        mViewModel.faceBean.observe(this, Observer {
            // flowId is stored before the WebView starts, so onResume sees it as non-empty when
            // the user returns.
            mViewModel.flowId = it.flowId
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", it.authUrl)
            startActivity(intent)
        })
    }

    override fun initData() {
        mViewModel.getAuthStatus("")
    }

    override fun onResume() {
        super.onResume()
        // A face verification flow was started; check its result on return
        if (mViewModel.flowId.isNotEmpty()) {
            mViewModel.checkFacePerson()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the pending face flow marker that onResume and the authBean observer check.
        mViewModel.flowId = ""
    }

    override fun initListener() {
        var title = findViewById<TitleView>(R.id.titleView)
        title.setLeftImageOnClickListener(View.OnClickListener {
            finish()
        })
        var editImg = findViewById<ImageView>(R.id.sign_msg_edit)
        editImg.setOnClickListener {
            bottomListDialog?.showBottomDialog()
        }
        // The listener is attached only if initView has already created the dialog.
        if (bottomListDialog != null) {
            bottomListDialog!!.setOnItemClickListener(object :
                BottomListDialog.OnItemClickListener {
                override fun onClick(position: Int) {
                    // Matches on the option text rather than the index, so it works whichever
                    // optional entries are present.
                    when (bottomList[position]) {
                        "重新填写认证帐号信息" -> {
                            // Deletes the record using the id of the last loaded authBean; the
                            // result comes back through deleteCode.
                            mViewModel.del(mViewModel.authBean.value?.id.toString())
                        }
                        "人工审核" -> {
                            val intent = Intent(
                                this@SignFailActivity,
                                SignByPersonActivity::class.java
                            )
                            // Passes the same record id to the manual review screen and closes
                            // this one.
                            intent.putExtra("signId", mViewModel.authBean.value?.id.toString())
                            startActivity(intent)
                            finish()
                        }
                        "人脸识别" -> {
                            // Starts face verification; the URL and flowId come back through
                            // faceBean.
                            mViewModel.facePerson()
                        }
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_sgin_msg
}
