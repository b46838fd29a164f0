/*
 * Fills the store creation form step by step as a user would, then checks both the order of its
 * validation and the record the server stores. Helpers drive the pickers. find walks the view tree
 * for an exact text, tapInDialog clicks inside the latest dialog, hours confirms both time
 * pickers, and photo feeds album and crop results back to the activity. form starts the server,
 * logs in and caches dictionaries before the activity is built. The full-path test follows the new
 * store into the price screen and then the store detail.
 */
package com.obrador.business.stores;

import static com.obrador.business.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvavel.lib_map.NewResetLocationActivity;
import com.google.gson.JsonObject;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.createstore.activity.CreateStoreActivity;
import com.obrador.business.ui.createstore.activity.PriceEditActivity;
import com.obrador.business.ui.storeabout.activity.StoreDetailActivity;
import com.obrador.lib_base.widget.TitleView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Creating a store (location from the map picker, type, hours, door photo), and the form's required fields. */
@RunWith(RobolectricTestRunner.class)
public class CreateStoreTest {

    /** Clicks the view showing text in the dialog shown last (a picker's confirm). */
    static void tapInDialog(String text) {
        // Only the most recently shown dialog is searched, so the picker to confirm must be the
        // last dialog opened.
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " in the dialog");
        v.performClick();
    }

    /**
     * A depth-first search that returns the first TextView, Buttons included, whose whole text
     * equals text. Partial matches do not count, and null comes back when nothing matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    static void hours(CreateStoreActivity a) {
        // Each picker is confirmed through tv_finish right after it opens, so the value accepted
        // is whatever the picker shows first. The start time is set before the end time.
        a.findViewById(R.id.store_start_date).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        a.findViewById(R.id.store_end_date).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
    }

    /** The door photo: chosen from the album, then cropped. */
    static void photo(CreateStoreActivity a) throws Exception {
        // An 8x8 PNG is written to the cache directory so that the album and crop replies point to
        // a real file.
        File png = new File(a.getCacheDir(), "door.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        a.findViewById(R.id.store_img).performClick();
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview);
        // The sheet's list fills asynchronously. Its second entry, index 1, is the one clicked
        // here, and it is followed by the album request.
        idleUntil(() -> sheet.getChildCount() == 2);
        sheet.getChildAt(1).performClick();
        // The album pick and the crop are both started for a result and are answered in that order
        // with the PNG's file URI. The crop's reply carries the URI as EXTRA_OUTPUT.
        ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(png)));
        // Empties the plain started-activity queue, so the test's later check of the next started
        // activity sees only what the submit starts.
        while (shadowOf(a).getNextStartedActivity() != null) { } // the screens started for a result so far
    }

    static CreateStoreActivity form() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        AppTestSupport.cacheDicts();
        // Setup runs only after start, login and dictionary caching, so the activity is created
        // with all three in place.
        return Robolectric.buildActivity(CreateStoreActivity.class).setup().get();
    }

    @Test
    public void createAStoreThenSetItsPrice() throws Exception {
        StandInServer server = AppTestSupport.start();
        CreateStoreActivity a = form();
        ((EditText) a.findViewById(R.id.store_name)).setText("测试新店");
        ((EditText) a.findViewById(R.id.store_phone)).setText("13700001111");
        ((TitleView) a.findViewById(R.id.titleView)).getRightText().performClick();
        // The title's right text opens the map picker for a result. Its reply carries province,
        // city, district, address and coordinates, and the area field shows the first three joined
        // by hyphens.
        ShadowActivity.IntentForResult map = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(NewResetLocationActivity.class.getName(), map.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("province_name", "广东省")
                .putExtra("city_name", "深圳市").putExtra("ad_name", "南山区").putExtra("address", "科技园1号")
                .putExtra("lat", 22.54).putExtra("lng", 113.94));
        assertEquals("广东省-深圳市-南山区", ((TextView) a.findViewById(R.id.store_area)).getText().toString());
        a.findViewById(R.id.store_type).performClick();
        // The type picker is confirmed without changing its selection; the stored type is then
        // expected to be "餐饮-火锅".
        tapInDialog("确定");
        hours(a);
        photo(a);
        // The image reaches the view model asynchronously after the crop, so submitting waits for
        // it.
        idleUntil(() -> a.mViewModel.getStoreImage() != null);

        a.findViewById(R.id.submit).performClick();
        // Submitting shows a confirm dialog whose ok button sends the create request. The price
        // screen then opens with from "new" and the new storeId.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent price = shadowOf(a).getNextStartedActivity();
        assertEquals(PriceEditActivity.class.getName(), price.getComponent().getClassName());
        assertEquals("new", price.getStringExtra("from"));
        // The storeId extra is the key used to find the created record; agentUserId is expected to
        // be 10001.
        JsonObject store = server.find("stores", "storeId", price.getStringExtra("storeId"));
        assertEquals("测试新店", store.get("storeName").getAsString());
        assertEquals("餐饮-火锅", store.get("storeType").getAsString());
        assertEquals("科技园1号", store.get("storeAddress").getAsString());
        assertEquals(10001, store.get("agentUserId").getAsLong());
        // The detail screen is built from the same storeId to check that the area text is shown
        // back.
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, new Intent().putExtra("storeId", price.getStringExtra("storeId"))).setup().get();
        idleUntil(() -> AppTestSupport.texts(detail).contains("测试新店"));
        assertTrue(AppTestSupport.texts(detail).contains("广东省-深圳市-南山区"));
    }

    /** The checks run in order and stop at the first missing field. */
    @Test
    public void requiredFieldsInOrder() throws Exception {
        CreateStoreActivity a = form();
        String[] expected = {"请输入门店名称", "请输入正确的门店联系电话", "请选择门店品类", "请选择营业时间", "请上传门头照片"};
        // Each pass submits, expects the toast for the first field still missing, and then fills
        // exactly that field. Step 4, the photo, is never filled, so the last submit stops at
        // "请上传门头照片".
        for (int step = 0; step < expected.length; step++) {
            a.findViewById(R.id.submit).performClick();
            assertEquals(expected[step], ShadowToast.getTextOfLatestToast());
            switch (step) {
                case 0: ((EditText) a.findViewById(R.id.store_name)).setText("测试新店"); break;
                case 1: ((EditText) a.findViewById(R.id.store_phone)).setText("13700001111"); break;
                case 2: a.findViewById(R.id.store_type).performClick(); tapInDialog("确定"); break;
                case 3: hours(a); break;
                default: break;
            }
        }
        // Passes only if the latest dialog is not a CommonDialog, that is, if the form never
        // reached its submit confirm. On failure the message reads "confirm shown".
        assertEquals(null, ShadowDialog.getLatestDialog() instanceof com.obrador.business.dialog.CommonDialog ? "confirm shown" : null);
    }
}
