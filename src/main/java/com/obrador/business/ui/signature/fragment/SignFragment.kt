/*
 * Collects a name, phone number and ID card number, checks that none is empty, then hands them to
 * SignViewModel as a map and calls submit. Results come back through the finally and error
 * LiveData observed in initView. On success it shows a toast and navigates back. The title bar's
 * back arrow also navigates back.
 */
package com.obrador.business.ui.signature.fragment

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.obrador.business.R
import com.obrador.business.ui.signature.viewmodel.SignViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView

class SignFragment : BaseFragment<SignViewModel>() {
    override fun layoutId(): Int {
        return R.layout.fragment_sign
    }

    override fun initView() {

        // The fragment is the lifecycle owner, so emissions arrive only while it is at least
        // started.
        viewModel.finally.observe(this, Observer {
            ToastUtil.showShortToastCenter(activity, "实名认证成功")
            // findNavController walks up from the button's view to the hosting NavHost, so any
            // view inside the fragment would resolve the same controller.
            Navigation.findNavController(view!!.findViewById<Button>(R.id.next)).navigateUp()
        })
        viewModel.error.observe(this, Observer {
            ToastUtil.showShortToastCenter(activity, it.message)
        })


        view!!.findViewById<TitleView>(R.id.titleView).setLeftImageOnClickListener(View.OnClickListener {
            Navigation.findNavController(view!!.findViewById<Button>(R.id.next)).navigateUp()


        })

    }


    override fun initListener() {
        super.initListener()

        view!!.findViewById<Button>(R.id.next).setOnClickListener {
            // Checks stop at the first empty field, so one tap shows at most one prompt, in the
            // order name, phone, ID card. Whitespace passes: a name of a single space is accepted.
            if (view!!.findViewById<TextView>(R.id.sign_name).text.isNullOrEmpty()) {
                ToastUtil.showShortToastCenter(activity, "请输入姓名")
            } else if (view!!.findViewById<EditText>(R.id.sign_phone).text.isNullOrEmpty()) {
                ToastUtil.showShortToastCenter(activity, "请输入手机号码")
            } else if (view!!.findViewById<EditText>(R.id.sign_card).text.isNullOrEmpty()) {
                ToastUtil.showShortToastCenter(activity, "请输入身份证号码")
            } else {
                // The map is rebuilt on every valid tap and must be set before submit runs. Its
                // values are the raw, untrimmed field text.
                viewModel.map = mapOf(
                    "idNo" to view!!.findViewById<EditText>(R.id.sign_card).text.toString(),
                    "name" to view!!.findViewById<TextView>(R.id.sign_name).text.toString(),
                    "phone" to view!!.findViewById<EditText>(R.id.sign_phone).text.toString()
                )

                viewModel.submit()
            }
        }


    }


    companion object {
        fun newInstance() = SignFragment()
    }
}
