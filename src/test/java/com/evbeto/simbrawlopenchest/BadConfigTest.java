package com.evbeto.simbrawlopenchest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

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
        String config = new String(Files.readAllBytes(Paths.get("stubs/goal/confignew.json")), StandardCharsets.UTF_8);
        ConfigServer.serve(config.replaceFirst("\"AdsClick\": 3", "\"AdsClick\": \"three\"")
                .getBytes(StandardCharsets.UTF_8));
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
        assertEquals(0, CustomUtils.adconutdisplay);
        assertNull(CustomUtils.dataurl);
        assertNull(CustomUtils.getRedirectUrl);
    }
}
