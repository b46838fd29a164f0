/*
 * Checks the about screen's version label and its update button against the appVersions table. The
 * first click, with the seeded table, must raise the up-to-date toast. Then a copy of the first
 * row with versionName 1.1 is appended, the click is repeated, and the test waits for a dialog
 * that shows the offer. The appended row is removed in finally, so the table returns to its seeded
 * state even when an assertion fails.
 */
package com.obrador.business.misc;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.aboutus.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** About us: the manual update check says "up to date", or offers the newer version. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {
    @Test
    public void manualUpdateCheck() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("当前版本:v1.0", ((TextView) a.findViewById(R.id.version)).getText().toString());
        a.findViewById(R.id.version_update).performClick();
        AppTestSupport.idleUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // deepCopy keeps every other field of the first row, so the added row differs only in its
        // version name and does not share state with the seeded row.
        JsonObject newer = server.table("appVersions").get(0).getAsJsonObject().deepCopy();
        newer.addProperty("versionName", "1.1");
        server.table("appVersions").add(newer);
        try {
            a.findViewById(R.id.version_update).performClick();
            // The test polls the latest dialog for an update_version view, which tells the offer
            // apart from any other dialog on screen.
            AppTestSupport.idleUntil(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.update_version) != null;
            });
            TextView offer = ShadowDialog.getLatestDialog().findViewById(R.id.update_version);
            assertEquals("发现新版本：1.1", offer.getText().toString());
        } finally {
            server.table("appVersions").remove(newer);
        }
    }
}
