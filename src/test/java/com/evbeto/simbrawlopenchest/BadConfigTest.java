/*
 * Serves the stub config with AdsClick turned into a string, then checks that MyApp reports
 * failure with 2 in isJsonDone and keeps only values read before that key. The server runs once
 * for the class, and awaitConfig clears the fields before it polls.
 */
package com.evbeto.simbrawlopenchest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A config whose AdsClick is no number: the reads stop there. */
@RunWith(RobolectricTestRunner.class)
public class BadConfigTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ConfigServer.serve(ConfigServer.stubConfig().replaceFirst("\"AdsClick\": 3", "\"AdsClick\": \"three\""));
    }

    @AfterClass
    public static void stopServer() {
        ConfigServer.stop();
    }

    @Test
    public void mistypedKeyFailsAndLeavesLaterFieldsUnset() throws Exception {
        ConfigServer.awaitConfig();
        assertEquals(2, MyApp.isJsonDone);
        assertEquals("ironsource-app-key", CustomUtils.idiron);
        // 0 is the value awaitConfig writes, so the mistyped key left adcountdisplay untouched.
        assertEquals(0, CustomUtils.adcountdisplay);
        assertNull(CustomUtils.dataurl);
        assertNull(CustomUtils.redirectUrl);
    }
}
