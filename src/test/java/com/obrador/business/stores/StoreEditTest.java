/*
 * Covers editing a store from its detail screen and deploying a device to a store, with
 * AppTestSupport supplying the server, the login and cached dictionaries. The edit tests open
 * StoreDetailActivity for store 2005, grant the permission groups its view model asks for, and
 * press update. They build EditStoreActivity from the intent the detail started for a result and,
 * after submitting, check the toast, RESULT_OK and the stored row. The first test then hands the
 * result back to the detail and checks its refreshed text and what it passes to a second edit. The
 * deploy test picks one store from StoreDeployActivity's filtered list and confirms.
 */
package com.obrador.business.stores;

import static com.obrador.business.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.storeabout.activity.EditStoreActivity;
import com.obrador.business.ui.storeabout.activity.StoreDetailActivity;
import com.obrador.business.ui.storeabout.activity.StoreDeployActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** N2-SO3 edit a store's info (EditStoreActivity), N2-MD3 deploy an idle device to one of my stores (StoreDeployActivity). */
@RunWith(RobolectricTestRunner.class)
public class StoreEditTest {

    @Test
    public void editTheStoresName() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        AppTestSupport.cacheDicts();
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, new Intent().putExtra("storeId", "2005")).setup().get();
        idleUntil(() -> AppTestSupport.texts(detail).contains("河畔书店"));
        // The groups come from the detail's own view model, so the grant covers exactly what it
        // asks for before update opens the editor.
        shadowOf(detail.getApplication()).grantPermissions(detail.mViewModel.getPermissionsGroups());
        detail.findViewById(R.id.store_detail_update).performClick();
        // The editor is started for a result; the same intent is handed back through receiveResult
        // further down.
        ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        EditStoreActivity a = Robolectric.buildActivity(EditStoreActivity.class, edit.intent).setup().get();
        ((EditText) a.findViewById(R.id.store_name)).setText("");
        a.findViewById(R.id.submit).performClick();
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.store_name)).setText("河畔书店二店");
        a.findViewById(R.id.update_store_person_type).performClick();
        // Opens the contact-type picker, then tapInDialog from CreateStoreTest presses the dialog
        // button with the given text, accepting the current choice.
        CreateStoreTest.tapInDialog("确定");
        a.findViewById(R.id.submit).performClick();
        // A successful save finishes the editor, so the test waits for that before reading the
        // toast and the result code.
        idleUntil(a::isFinishing);
        assertEquals("修改门店信息成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("河畔书店二店", server.find("stores", "storeId", "2005").get("storeName").getAsString());
        // the detail shows the area's names and hands the contact type's name to the next edit
        shadowOf(detail).receiveResult(edit.intent, Activity.RESULT_OK, null);
        idleUntil(() -> AppTestSupport.texts(detail).contains("河畔书店二店"));
        // The area is shown as province, city and district names joined by dashes.
        assertTrue(AppTestSupport.texts(detail).contains("广东省-深圳市-福田区"));
        detail.findViewById(R.id.store_detail_update).performClick();
        EditStoreActivity again = Robolectric.buildActivity(EditStoreActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The second editor is built from whatever the detail started, so the contact type's name
        // has to travel in that intent to appear here.
        assertEquals("店长", ((TextView) again.findViewById(R.id.update_store_person_type)).getText().toString());
    }

    /** A store without a photo, saved without picking one, keeps no photo: not the text "null". */
    @Test
    public void savingAStoreWithoutAPhotoStoresNoPhoto() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        AppTestSupport.cacheDicts();
        // find hands back the table's row object itself: the change below is what the server
        // serves, and the final check reads this same object after the save.
        JsonObject store = server.find("stores", "storeId", "2005");
        // The image is set to JSON null rather than removed from the row.
        store.add("storeImage", JsonNull.INSTANCE);
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, new Intent().putExtra("storeId", "2005")).setup().get();
        idleUntil(() -> AppTestSupport.texts(detail).contains("河畔书店"));
        shadowOf(detail.getApplication()).grantPermissions(detail.mViewModel.getPermissionsGroups());
        detail.findViewById(R.id.store_detail_update).performClick();
        EditStoreActivity a = Robolectric.buildActivity(EditStoreActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        // Submitted without touching any field, so the image value can only come from the null the
        // store loaded with.
        a.findViewById(R.id.submit).performClick();
        idleUntil(a::isFinishing);
        assertEquals("修改门店信息成功", ShadowToast.getTextOfLatestToast());
        // The message shows the stored value if it is not JSON null.
        assertTrue(String.valueOf(store.get("storeImage")), store.get("storeImage").isJsonNull());
    }

    @Test
    public void deployAnIdleDeviceToMyStore() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        StoreDeployActivity a = Robolectric.buildActivity(StoreDeployActivity.class,
                new Intent().putExtra("deviceId", "860005").putExtra("deviceType", "801")).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The store list loads asynchronously; the filter is typed only once the first items are
        // in.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        ((EditText) a.findViewById(R.id.store_search_ed)).setText("星光");
        // Typing filters the list; waiting for exactly one item and one laid-out child makes
        // getChildAt(0) the matching store.
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // Deploying asks for confirmation; common_ok sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        idleUntil(a::isFinishing);
        assertEquals("部署成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The store that matched the filter has id 2001, which is now set on device 860005's row.
        assertEquals(2001, server.find("devices", "deviceId", "860005").get("storeId").getAsInt());
    }
}
