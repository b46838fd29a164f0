/*
 * Shows a centered, fixed-size loading dialog whose image is an animated GIF loaded with Glide;
 * outside touches do not dismiss it. The context must be an Activity, because onCreate casts it.
 * onCreate sets up the view and the window once. onStart and onStop then resume and pause the GIF
 * each time the dialog is shown or hidden.
 */
package com.obrador.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.obrador.lib_common_ui.R;
import com.obrador.lib_common_ui.utils.DensityUtil;
import com.obrador.lib_common_ui.view.AnimView;

import java.util.Arrays;
import java.util.List;

public class LoadingDialog extends Dialog {
    private Context context;
    private AnimView animview;

    AnimationDrawable animationDrawable;

    private List<Integer> asList = Arrays.asList(
            R.mipmap.loading_1, R.mipmap.loading_2, R.mipmap.loading_3, R.mipmap.loading_6,
            R.mipmap.loading_7, R.mipmap.loading_9, R.mipmap.loading_10, R.mipmap.loading_12,
            R.mipmap.loading_14, R.mipmap.loading_16, R.mipmap.loading_18, R.mipmap.loading_19);

    public LoadingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loadings);

        // When the Activity is null, finishing or destroyed, setup stops after setContentView. No
        // GIF is loaded, the window keeps its default size, and setCanceledOnTouchOutside(false)
        // is skipped.
        if (isDestroy((Activity)context)) return;

        ImageView view = findViewById(R.id.img);
        Glide.with(context).asGif().load(R.mipmap.loadinggif).into(view);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = DensityUtil.dp2px(200);
        // 140 + 10 gives a window 150 dp tall and 200 dp wide.
        wlp.height = DensityUtil.dp2px(140 + 10);
        getWindow().setAttributes(wlp);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes any paused Glide requests for this dialog's context before the GIF is restarted.
        Glide.with(getContext()).resumeRequests();
        ImageView img = findViewById(R.id.img);
        // Until Glide has set the GIF, the drawable is not a GifDrawable, so nothing is started.
        if (img != null && img.getDrawable() instanceof GifDrawable) ((GifDrawable) img.getDrawable()).start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the GIF animation while the dialog is hidden.
        ImageView img = findViewById(R.id.img);
        if (img != null && img.getDrawable() instanceof GifDrawable) ((GifDrawable) img.getDrawable()).stop();
    }

    private static boolean isDestroy(Activity mActivity) {
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1). On older versions only null and
        // finishing are checked.
        if (mActivity== null ||mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }

    }

}
