package com.obrador.lib_qrcode.camera;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the device camera and the QR decoder behind lib_qrcode's CaptureActivity: this
 * machine has no camera. A test's own call (show) puts a code in front of the camera; the next
 * open camera then hands its text to the scanner on the main looper. With no code shown it hands
 * over nothing, as a camera pointed at nothing would.
 */
public final class QrCamera {
    public interface DecodeCallback {
        void onDecoded(String text);
    }

    private static String shown;
    private static DecodeCallback open;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private QrCamera() {}

    /** Puts a code in front of the camera (a test's own call); null takes it away. */
    public static synchronized void show(String text) {
        shown = text;
        deliver();
    }

    /** Starts the preview; each code in view is decoded once and handed to the callback. */
    public static synchronized void open(DecodeCallback callback) {
        open = callback;
        deliver();
    }

    public static synchronized void close() {
        open = null;
    }

    private static void deliver() {
        if (open == null || shown == null) return;
        final DecodeCallback cb = open;
        final String text = shown;
        shown = null;
        MAIN.post(() -> cb.onDecoded(text));
    }
}
