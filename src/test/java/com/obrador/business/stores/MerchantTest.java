/*
 * Opens the detail of merchant user 4001, moves to its edit screen and changes the reward from 20
 * to 35, then checks businessReward on business 3001. Camera and storage permissions are granted
 * on the application before next is clicked. The edit screen is built from the intent the detail
 * started. The test waits for that screen to finish with RESULT_OK before it reads the server.
 */
package com.obrador.business.stores;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.business.BusinessDetailActivity;
import com.obrador.business.ui.business.BusinessUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** A merchant's detail, then editing it (BusinessDetailActivity -> BusinessUpdateActivity). */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    @Test
    public void detailThenEditTheReward() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        BusinessDetailActivity detail = Robolectric.buildActivity(BusinessDetailActivity.class,
                new Intent().putExtra("userId", "4001")).setup().get();
        // Both the company name and "企业" must show, so the detail's load is complete before next
        // is pressed.
        idleUntil(() -> texts(detail).contains("星光餐饮管理有限公司") && texts(detail).contains("企业"));

        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.next).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(BusinessUpdateActivity.class.getName(), edit.getComponent().getClassName());
        BusinessUpdateActivity update = Robolectric.buildActivity(BusinessUpdateActivity.class, edit).setup().get();
        EditText reward = update.findViewById(R.id.update_reward);
        // Waits for the loaded 20 before typing, so the new value replaces the loaded one rather
        // than being set first.
        idleUntil(() -> "20".equals(reward.getText().toString()));
        reward.setText("35");
        update.findViewById(R.id.next).performClick();
        // The edit screen finishing marks the save as done, after which its result code is
        // checked.
        idleUntil(update::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        // Here the businessId key is passed as the int 3001, while the other lookups use string
        // ids.
        assertEquals(35, server.find("businesses", "businessId", 3001).get("businessReward").getAsInt());
    }
}
