/*
 * Displays caller-supplied HTML in a WebView inside a dialog with one close button. The
 * constructor keeps the context and the HTML fragment. onCreate wraps the fragment in a full page
 * and loads it. A WebViewClient then resizes the window and the notice_ll container once the page
 * finishes loading. The context must be an Activity, because onCreate casts it to reach the
 * display.
 */
package com.obrador.business.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obrador.business.R;
import com.obrador.lib_base.dialog.BaseDialog;
import com.obrador.lib_base.utils.DensityUtil;

public class NoticeDialog extends BaseDialog {

    private Context context;
    private String cont;
    private WebView notice_web;
    private Button notice_btn;
    private LinearLayout notice_ll, dialog_ll;

    public NoticeDialog(Context context, String cont) {
        super(context);
        this.context = context;
        this.cont = cont;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_dialog);
        notice_btn = findViewById(R.id.notice_btn);
        notice_web = findViewById(R.id.notice_web);
        notice_ll = findViewById(R.id.notice_ll);
        dialog_ll = findViewById(R.id.dialog_ll);
        StringBuilder sb = new StringBuilder();
        sb.append("<html>");
        sb.append("<head>");
        // The viewport fixes the scale at 1 and disables user zoom, so content lays out at device
        // width.
        sb.append("<meta name='viewport' content='width=device-width,initial-scale=1," +
                "maximum-scale=1,minimum-scale=1,user-scalable=no'>");
        sb.append("</head>");
        sb.append("<body>");
        sb.append(cont);
        sb.append("</body>");
        sb.append("</html>");
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setGravity(Gravity.CENTER);
        Display d = ((Activity) (context)).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        Point point = new Point();
        d.getSize(point);
        // These first values are only written to lp. The page-finished callback replaces them and
        // applies them with setAttributes.
        lp.height = DensityUtil.dp2px(580f);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        notice_web.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
        notice_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Chooses the compact size when the rendered WebView is under 490 px tall, or when
                // the wrapped page, markup included, is under 300 characters.
                if (notice_web.getMeasuredHeight() < 490 || sb.toString().length() < 300) {
                    lp.height = DensityUtil.dp2px(400f);
                    // Both branches give the window 95% of the display width and notice_ll 85%; on
                    // a 1080 px display that is 1026 and 918 px. Only the heights differ: a 400 dp
                    // window with 200 dp content, or a 580 dp window with 400 dp content.
                    lp.width = (int) (d.getWidth() * 0.95);
                    getWindow().setAttributes(lp);
                    notice_ll.setLayoutParams(new LinearLayout.LayoutParams((int) (d.getWidth() * 0.85), DensityUtil.dp2px(200f)));
                }else {
                    lp.height = DensityUtil.dp2px(580f);
                    lp.width = (int) (d.getWidth() * 0.95);
                    getWindow().setAttributes(lp);
                    notice_ll.setLayoutParams(new LinearLayout.LayoutParams((int) (d.getWidth() * 0.85), DensityUtil.dp2px(400f)));
                }
            }
        });
        notice_btn.setOnClickListener(v -> dismiss());
    }
}
