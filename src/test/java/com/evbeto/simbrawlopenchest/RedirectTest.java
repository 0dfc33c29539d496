/*
 * Exercises ActivityRedirect's button with no config served. A set link opens as a VIEW intent and
 * the activity finishes, while a null or empty link shows the redirect_error toast and the
 * activity stays. The app's own config request is also expected to fail. The tests write
 * CustomUtils.redirectUrl directly instead of getting it from a config.
 */
package com.evbeto.simbrawlopenchest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** With no config server. */
@RunWith(RobolectricTestRunner.class)
public class RedirectTest {

    @Test
    public void tapOpensRedirectLinkAndFinishes() {
        ActivityRedirect activity = Robolectric.setupActivity(ActivityRedirect.class);
        // The link is set after setup, so the test expects the click handler to read redirectUrl
        // when tapped, not in onCreate.
        CustomUtils.redirectUrl = "https://example.org/next";
        activity.findViewById(R.id.btn_redirect).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/next", opened.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapWithoutLinkShowsErrorAndStays() {
        ActivityRedirect activity = Robolectric.setupActivity(ActivityRedirect.class);
        for (String link : new String[] {null, ""}) {
            CustomUtils.redirectUrl = link;
            // The reset makes the latest toast come from this click and not from the previous
            // round of the loop.
            ShadowToast.reset();
            activity.findViewById(R.id.btn_redirect).performClick();

            assertEquals(activity.getString(R.string.redirect_error), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void configFailsWithoutServer() throws Exception {
        ConfigServer.awaitConfig();
        // No server listens where json_link points, so the request fails and 2 is expected.
        assertEquals(2, MyApp.isJsonDone);
    }
}
