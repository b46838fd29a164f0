/*
 * Runs the app's launcher activity under Robolectric as a smoke check and reports what it shows.
 * The order is fixed: start the StandInServer, set the base URL, resolve the launch intent from
 * the package manager, build the activity through its lifecycle, idle the main looper for a fixed
 * time, print the visible view tree, then draw the decor view into a PNG. The server is stopped
 * only after the screenshot is written.
 */
package com.obrador.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrador.lib_network.Constans;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The start: starts the server stand-in, points Constans.BASE_URL at it, creates XcApplication
 * (from the manifest), launches the manifest's LAUNCHER activity, lets the main looper run while
 * the stand-in answers, prints the screen's texts and writes target/screenshots/start.png.
 * Not matched by Surefire's default includes; run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        // This runs before the activity is built, so any request made during setup goes to this
        // server's URL.
        Constans.INSTANCE.setBASE_URL(server.baseUrl());
        Context ctx = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest has no MAIN/LAUNCHER activity.
        // The test then prints a note and returns, and passes without building anything.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (launch == null) {
            System.out.println("The manifest has no LAUNCHER activity yet: the login screen is not built.");
            return;
        }
        // This turns the intent's class name into a type that buildActivity accepts. asSubclass
        // throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, resume and visible. Passing the launch intent makes
        // getIntent() return what a real launch would.
        Activity a = Robolectric.buildActivity(cls, launch).setup().get();
        // The main looper only runs what is idled. Fifty rounds of idle plus a 20 ms real sleep
        // give about one second for answers from other threads to be posted back and handled.
        // Anything slower is not reflected in the dump or the screenshot.
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        Activity top = a;
        System.out.println("Started " + cls.getName() + " in " + ctx.getClass().getName());
        dump(top.getWindow().getDecorView(), "  ");
        View root = top.getWindow().getDecorView();
        // createBitmap throws on a zero size. An unlaid-out decor view reports 0x0, and Math.max
        // turns that into a 1x1 bitmap.
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File png = new File("target/screenshots/start.png");
        // Creates target/screenshots under the working directory. An existing directory is fine,
        // since the result is not checked.
        png.getParentFile().mkdirs();
        // For PNG the quality argument is ignored, because the format is lossless.
        try (FileOutputStream out = new FileOutputStream(png)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        server.stop();
    }

    /**
     * Prints one line per visible view, indented two more spaces per level. A view that is
     * INVISIBLE or GONE is skipped with its whole subtree. Any TextView subclass (Button,
     * EditText) also shows its text in quotes.
     */
    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
