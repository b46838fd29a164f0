/*
 * Shows a web page with a title bar, an optional contract-download button, and a hand-off of
 * alipays links to an external app. initView shows the loading dialog, and initData picks the URL
 * and title. initListener installs the button handler and a WebViewClient whose onPageFinished
 * sets the final title and dismisses the dialog. The fields url, pdfurl and from steer the URL,
 * title and button choices.
 */
package com.obrador.lib_webview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.Constans;

import java.util.List;

public class WebViewActivity extends BaseActivity {

    String url;
    String pdfurl;
    String from;
    String flowId;

    X5WebView webView;
    TitleView titleView;

    private String TAG="sec";

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        webView=(X5WebView)f(R.id.webview);
        titleView=(TitleView)f(R.id.title_view);
        loadingDialog.show();
    }

    @Override
    public void initData() {
        back(titleView);

        // With no from value, url is treated as a path on Constans.WEB_URL; otherwise it is loaded
        // as a full URL and from becomes the title.
        if(TextUtils.isEmpty(from)){
            webView.loadUrl(Constans.WEB_URL+url);
        }else{
            webView.loadUrl(url);
            titleView.setMidText(from);
        }

        if(!TextUtils.isEmpty(pdfurl)){
            titleView.setRightText("下载合同");
            titleView.setRightTextVisible(true);
        }

    }

    @Override
    public void initListener() {
        titleView.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands pdfurl to the system as an ACTION_VIEW intent for another app to open.
                Intent mIntent= new Intent(Intent.ACTION_VIEW, Uri.parse(pdfurl));
                startActivity(mIntent);
            }
        });

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("alipays")) {
                    try {
                        Uri uri = Uri.parse(url);
                        //intent协议
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        if (uri != null) {
                            String alert = uri.toString();
                            String scheme = uri.getScheme();
                            String host = uri.getHost();
                            int port = uri.getPort();
                            String path = uri.getPath();
                            List<String> paths = uri.getPathSegments();
                            String queryString = uri.getQuery();
                            String success = uri.getQueryParameter("success");
                        }
                    } catch (Exception e) {
                        Toast.makeText(WebViewActivity.this, "无法打开支付应用", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // All other links load in this same WebView; returning true below tells the
                    // WebView the load was handled here.
                    view.loadUrl(url);
                }
                return true;
            }




            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Later checks override the page title: a pdfurl shows the view-contract title
                // with the button, and a from equal to the preview label keeps that title but
                // hides the button again.
                titleView.setMidText(view.getTitle());
                if(!TextUtils.isEmpty(pdfurl)){
                    titleView.setMidText("查看合同");
                    titleView.setRightTextVisible(true);
                }
                if(TextUtils.equals(from,"预览合同")){
                    titleView.setMidText("查看合同");
                    titleView.setRightTextVisible(false);
                }
                loadingDialog.dismiss();
            }
        });

    }

}
