/*
 * Checks the start path end to end: Robolectric starts MyApp, the local server answers its config
 * request with the stub config, and the parsed values are checked. Then ActivityRedirect's button
 * is tapped, which should open the configured link.
 */
package com.evbeto.simbrawlopenchest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app as it starts, with the stubs' config served: the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ConfigServer.serve(ConfigServer.stubConfig());
    }

    @AfterClass
    public static void stopServer() {
        ConfigServer.stop();
    }

    @Test
    public void startFetchesConfigAndRedirectOpensItsLink() throws Exception {
        ConfigServer.awaitConfig();
        // 1 marks a parsed config, while BadConfigTest and RedirectTest expect 2 on failure.
        assertEquals(1, MyApp.isJsonDone);
        assertEquals("admob", CustomUtils.TypeAd);
        assertEquals(3, CustomUtils.adcountdisplay);
        assertTrue(CustomUtils.showbanner);
        assertEquals("https://config.example/open", CustomUtils.redirectUrl);

        ActivityRedirect activity = Robolectric.setupActivity(ActivityRedirect.class);
        // The println lines only write to the test output and assert nothing.
        System.out.println("On screen: " + activity.getLocalClassName());
        activity.findViewById(R.id.btn_redirect).performClick();
        // getNextStartedActivity gives the intent that startActivity recorded, or null if there
        // was none, and a null here makes the next line throw.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        System.out.println("Opened: " + opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://config.example/open", opened.getDataString());
    }
}
