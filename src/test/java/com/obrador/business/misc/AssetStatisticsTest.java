/*
 * Opens the asset statistics screen, waits for its view model's list, then follows the subtitle
 * click into the agent picker, which is built from the intent the screen started. The picker's
 * result is passed back with receiveResult, because Robolectric does not forward results between
 * activities built separately. The screen then shows the partner's name and reloads its rows. rows
 * reads the BaseQuickAdapter's data list rather than the rendered views.
 */
package com.obrador.business.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.statictis.AssetStatisticsActivity;
import com.obrador.lib_network.bean.AssetStatictisBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N2-SA1 asset statistics per device type, for a partner chosen in the agent picker (N2-PK). */
@RunWith(RobolectricTestRunner.class)
public class AssetStatisticsTest {
    @Test
    public void countsOfAChosenPartner() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        AssetStatisticsActivity a = Robolectric.buildActivity(AssetStatisticsActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> a.getMViewModel().getList().getValue() != null);
        a.findViewById(R.id.subtitle).performClick();
        Intent toPicker = shadowOf(a).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(com.obrador.business.ui.screen.AgentScreenActivity.class, toPicker).setup().get();
        RecyclerView partners = picker.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> partners.getAdapter().getItemCount() == 3);
        // Of the three partners listed, position 1 is the second; its name, 褚三, then becomes the
        // subtitle.
        MapPickerTest.tap(partners, 1);
        shadowOf(a).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("褚三", ((TextView) a.findViewById(R.id.subtitle)).getText().toString());
        // The test waits on both the row count and the first row's total, so a list of the same
        // length loaded before the partner was chosen does not satisfy it.
        AppTestSupport.idleUntil(() -> rows(a).size() == 2 && rows(a).get(0).getTotalNum() == 2);
        AssetStatictisBean six = rows(a).get(0);
        assertEquals("6口机柜", six.getDeviceTypeName());
        assertEquals(0, six.getDeployedNum());
        // Nothing of this type is deployed, so the two undeployed units make up the whole total of
        // 2.
        assertEquals(2, six.getNoDeployNum());
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<AssetStatictisBean> rows(Activity a) {
        // The cast is checked only as BaseQuickAdapter at runtime; the element type is assumed.
        // Any other adapter fails here with a ClassCastException.
        return ((BaseQuickAdapter<AssetStatictisBean, ?>) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }
}
