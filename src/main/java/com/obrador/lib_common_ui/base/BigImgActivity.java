/*
 * Full-screen viewer for one image whose URL arrives in the zoomImg intent extra, shown in a
 * zoomable view with a close button that finishes the screen.
 */
package com.obrador.lib_common_ui.base;

import android.widget.ImageView;

import com.obrador.lib_common_ui.R;
import com.obrador.lib_common_ui.utils.StatusBarUtil;
import com.obrador.lib_common_ui.view.ZoomImageView;
import com.obrador.lib_imageloader.app.ImageLoaderManager;

public class BigImgActivity extends BaseActivity {

    ZoomImageView img;
    ImageView close;
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    public void initView() {
        StatusBarUtil.transparencyBar(this);
        close = f(R.id.close);
        img = f(R.id.img);
        url = getIntent().getStringExtra("zoomImg");
    }

    @Override
    public void initData() {
        // loadingDialog is created before initView and initData run, so it is non-null here.
        loadingDialog.dismiss();
        ImageLoaderManager.getInstance().displayImageForView(img, url);

    }

    @Override
    public void initListener() {
        close.setOnClickListener(v -> finish());
    }


}
