/*
 * Opens WebViewActivity with a url built on the server's base url and a title, then checks that
 * the web view's last loaded url and the title view's middle text match what was passed. It also
 * checks that the application Robolectric created is an XcApplication before the activity is
 * built.
 */
package com.obrador.business.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.XcApplication;
import com.obrador.lib_base.widget.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N2-WB1: a web page opens with the url and title it was given (on the app the manifest starts). */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void opensTheGivenUrlUnderItsTitle() throws Exception {
        String url = AppTestSupport.start().baseUrl() + "agreement/privacy";
        // Checked first, so a wrong application class fails here rather than in the web view
        // checks.
        assertTrue(AppTestSupport.app() instanceof XcApplication);
        Intent intent = new Intent(AppTestSupport.app(), WebViewActivity.class)
                .putExtra("url", url).putExtra("title", "隐私政策");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The condition holds at once; the call is there for the idling it does before the checks.
        AppTestSupport.idleUntil(() -> true);
        WebView web = activity.findViewById(R.id.webview);
        // Robolectric's web view shadow records the last url passed to loadUrl.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("隐私政策", ((TitleView) activity.findViewById(R.id.title_view)).getMidText().getText().toString());
    }
}
