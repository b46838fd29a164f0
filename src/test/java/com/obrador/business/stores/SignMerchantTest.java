/*
 * Exercises SignBusinessActivity, opened for store 2006 with way "1", against the rows the server
 * is seeded with. The first test presses next before any search, then searches a phone that
 * matches an existing merchant and waits for the merchant block to show. It then enters a reward
 * and confirms the dialog; afterwards the store row carries that merchant's id and reward, and
 * DeviceEditActivity is started in deploy mode for that merchant. The second test searches a phone
 * with no merchant, which shows the add-merchant form, and checks that a name made only of spaces
 * is refused and no merchant row is created.
 */
package com.obrador.business.stores;

import static com.obrador.business.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.createstore.activity.SignBusinessActivity;
import com.obrador.business.ui.deviceedit.activity.DeviceEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Signing a store to an existing merchant found by phone, then on to deploying devices. */
@RunWith(RobolectricTestRunner.class)
public class SignMerchantTest {

    @Test
    public void signTheFoundMerchant() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        SignBusinessActivity a = Robolectric.buildActivity(SignBusinessActivity.class,
                new Intent().putExtra("storeId", "2006").putExtra("way", "1")).setup().get();
        // Pressing next before a search shows its toast synchronously and opens no dialog.
        a.findViewById(R.id.next).performClick();
        assertEquals("请先搜索签约商户", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.sign_search)).setText("13900003001");
        a.findViewById(R.id.search_btn).performClick();
        // The search answer arrives asynchronously; business_ll turning visible marks that a
        // merchant was found for the phone.
        idleUntil(() -> a.findViewById(R.id.business_ll).getVisibility() == View.VISIBLE);
        ((EditText) a.findViewById(R.id.store_reward)).setText("25");
        a.findViewById(R.id.next).performClick();
        // Signing asks for confirmation first; the latest dialog's common_ok button submits.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent deploy = shadowOf(a).getNextStartedActivity();
        assertEquals(DeviceEditActivity.class.getName(), deploy.getComponent().getClassName());
        assertEquals("deploy", deploy.getStringExtra("editType"));
        // The merchant id travels as the string "3001" in the intent but is stored as the number
        // 3001 in the row.
        assertEquals("3001", deploy.getStringExtra("businessId"));
        JsonObject store = server.find("stores", "storeId", "2006");
        assertEquals(3001, store.get("businessId").getAsInt());
        assertEquals(25, store.get("businessReward").getAsInt());
    }

    @Test
    public void aMerchantNameOfSpacesIsRefused() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        SignBusinessActivity a = Robolectric.buildActivity(SignBusinessActivity.class,
                new Intent().putExtra("storeId", "2006").putExtra("way", "1")).setup().get();
        ((EditText) a.findViewById(R.id.sign_search)).setText("13900009001");
        a.findViewById(R.id.search_btn).performClick();
        // No merchant matches this phone, so the add form sign_add is shown in place of
        // business_ll.
        idleUntil(() -> a.findViewById(R.id.sign_add).getVisibility() == View.VISIBLE);
        ((EditText) a.findViewById(R.id.business_name)).setText("   ");
        ((EditText) a.findViewById(R.id.business_reward)).setText("20");
        a.findViewById(R.id.next).performClick();
        // The blank-name check runs only after confirmation, and its toast can be read without
        // idling.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        assertEquals("请输入商户主体名称", ShadowToast.getTextOfLatestToast());
        // find returns null when no row matches, so no merchant was created for this phone.
        assertNull(server.find("businesses", "businessPhone", "13900009001"));
    }
}
