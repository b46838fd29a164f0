package com.obrador.lib_qrcode;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obrador.lib_qrcode.camera.QrCamera;

/**
 * QR scanner: shows the camera preview and returns the first decoded code as the extra
 * "SCAN_RESULT" (RESULT_OK). Back leaves with RESULT_CANCELED.
 */
public class CaptureActivity extends AppCompatActivity {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        findViewById(R.id.capture_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        QrCamera.open(text -> {
            setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
            finish();
        });
    }

    @Override
    protected void onPause() {
        QrCamera.close();
        super.onPause();
    }
}
