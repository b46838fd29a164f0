/*
 * Exposes methods to page JavaScript. Image clicks open BigImgActivity with the image URL in the
 * "zoomImg" extra. Link clicks open an external viewer, but only for http or https URLs.
 */
package com.obrador.business.ui.college

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import com.obrador.lib_base.baseactivity.BigImgActivity

class AndroidtoJs(activity: Activity) {
    var ctx : Activity? = null
    init {
        ctx=activity
    }
    @JavascriptInterface
    fun checkImg(url:String){
        var i: Intent = Intent(ctx,BigImgActivity::class.java)
        i.putExtra("zoomImg",url)
        ctx?.startActivity(i)
    }
    @JavascriptInterface
    fun gotoBrowser(url:String){
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        // A string without a scheme gives a null scheme, and the nullable equals then returns
        // false. Such links, and any other scheme, are ignored.
        if(scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)){
            var i = Intent(Intent.ACTION_VIEW, uri)
            i.addCategory(Intent.CATEGORY_BROWSABLE)
            ctx?.startActivity(i)
        }

    }
}
