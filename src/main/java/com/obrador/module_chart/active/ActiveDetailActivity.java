/*
 * Shows one activity passed in as the serialized "activeListBean" extra: its name, its validity
 * and its HTML content rendered in a WebView. The loading dialog opened in initView stays up until
 * the WebView reports that the page has finished. The title's right-hand text opens
 * ActiveMineActivity for this activity and is shown only to a user who has joined.
 */
package com.obrador.module_chart.active;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.ActiveListBean;
import com.obrador.module_chart.R;

/**
 * 活动详情
 */
public class ActiveDetailActivity extends BaseActivity {

    TitleView title_view;
    TextView active_detail_name;
    TextView active_detail_time;
    WebView notice_web;
    ActiveListBean activeListBean;
    @Override
    public int getLayoutId() {
        // The program's layout of this name holds other views: this screen's are under old_.
        return R.layout.old_activity_active_detail;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        active_detail_name = f(R.id.active_detail_name);
        active_detail_time = f(R.id.active_detail_time);
        notice_web = f(R.id.notice_web);
        loadingDialog.show();
        notice_web.setHorizontalScrollBarEnabled(false);
        //取消垂直滚动条
        notice_web.setVerticalScrollBarEnabled(false);
    }

    @Override
    public void initData() {
        activeListBean = (ActiveListBean) getIntent().getSerializableExtra("activeListBean");
        // The right title text stays visible only when joinStatus is exactly "1"; null or any
        // other value hides it.
        if(!TextUtils.equals(activeListBean.getJoinStatus(),"1")){
            title_view.setRightTextVisible(false);
        }
        active_detail_name.setText(activeListBean.getActivityName());
        active_detail_time.setText("活动期限："+activeListBean.getValidity());
        String html = activeListBean.getActivityContent();
        // Wraps the activity's HTML in a page whose viewport meta sets the width to the device
        // width and locks the scale at 1, so the content is not zoomed or scaled.
        notice_web.loadDataWithBaseURL(null, "<html><head>" +
                "<meta name='viewport' content='width=device-width,initial-scale=1,maximum-scale=1,minimum-scale=1,user-scalable=no'>" +
                "</head>" +
                "" +
                "<body>" + html + "</body>" +
                "</html>",
                "text/html", "utf-8", null);
        notice_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                //页面加载完毕
                super.onPageFinished(view, url);
                // Hides the dialog shown in initView once the content has rendered.
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void initListener() {
        back(title_view);
        title_view.setRightTextOnClickListener(view -> {
            Intent intent = new Intent(ActiveDetailActivity.this, ActiveMineActivity.class);
            // ActiveMineActivity reads activityId back to request this activity's devices, along
            // with the activity status.
            intent.putExtra("activityId", activeListBean.getId());
            intent.putExtra("activityStatus", activeListBean.getActivityStatus());
            startActivity(intent);
        });
    }
}
