package com.obrador.business.devices;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.texts;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import java.time.Duration;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.deviceassemble.AssembleEditRecordActivity;
import com.obrador.business.ui.screen.AssembleRecordScreen;
import com.obrador.lib_base.widget.TitleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Device assembly: the states, one device's rental modules, the records. */
@RunWith(RobolectricTestRunner.class)
public class AssembleTest {
    private StandInServer server;

    @Before
    public void login() throws Exception {
        server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
    }

    /** N2-DA3: the records, then only one device's through the filter. */
    @Test
    public void recordsWithFilter() {
        Activity a = Robolectric.buildActivity(AssembleEditRecordActivity.class).setup().get();
        idleUntil(() -> texts(a).contains("660023") && texts(a).contains("660024"));
        a.<TitleView>findViewById(R.id.titleView).getRightText().performClick();
        Intent screen = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity f = Robolectric.buildActivity(AssembleRecordScreen.class, screen).setup().get();
        f.<EditText>findViewById(R.id.in_device_num).setText("660024");
        f.findViewById(R.id.screen_sure).performClick();
        shadowOf(a).receiveResult(screen, Activity.RESULT_OK, shadowOf(f).getResultIntent());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pull-down animation, then the reload
        idleUntil(() -> !texts(a).contains("660023"));
        assertTrue(texts(a).contains("M660241\nM660242"));
    }
}
