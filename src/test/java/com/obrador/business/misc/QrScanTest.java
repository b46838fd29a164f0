package com.obrador.business.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obrador.lib_qrcode.CaptureActivity;
import com.obrador.lib_qrcode.camera.QrCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The QR scanner that the scan buttons open: the code in front of the camera comes back as SCAN_RESULT. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
    @Test
    public void returnsTheScannedCode() {
        ActivityController<CaptureActivity> c = Robolectric.buildActivity(CaptureActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("nothing in view: the scanner waits", c.get().isFinishing());
        QrCamera.show("https://x.example/d/CB12345");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        assertEquals("https://x.example/d/CB12345", shadowOf(c.get()).getResultIntent().getStringExtra("SCAN_RESULT"));
    }
}
