/*
 * Drives MainActivity under Robolectric and checks what each action leaves behind: the intents
 * recorded by the activity's shadow, the about dialog's state and the banner's log lines. start()
 * gives every test a fresh activity, but the card test builds one per card, since each click
 * finishes its activity. Cards pair with PagesTest.PAGES by index, so both arrays must keep one
 * order.
 */
package com.Dravotix.jadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Both the share text and the rate address must use this exact address; share only checks that
     * its text ends with it, so a leading message is allowed.
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=com.Dravotix.jadu.com.Dravotix.jadu";
    private static final int[] CARDS = {R.id.page1, R.id.page2, R.id.page3, R.id.page4, R.id.page5, R.id.page6};
    private MainActivity activity;

    @Before
    public void start() {
        // setup() carries the activity through creation to a resumed, visible state, so its views
        // are shown and any creation-time work has already run.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void opensWithSixCardsBannerAndMenu() {
        for (int id : CARDS) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertTrue(activity.findViewById(R.id.adView).isShown());
        // AdView.loadAd writes one line per call under this tag, so a count of one means the
        // banner was asked for exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("About", menu.findItem(R.id.aboutt).getTitle());
    }

    @Test
    public void eachCardOpensItsPageAndFinishesHome() {
        for (int i = 0; i < CARDS.length; i++) {
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            home.findViewById(CARDS[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each card's check sees only
            // the start that its own click caused.
            assertEquals(PagesTest.PAGES[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertTrue(home.isFinishing());
        }
    }

    @Test
    public void shareOffersAChooserWithTheMessage() {
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(LINK));
        assertEquals(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateAndMoreOpenTheirAddresses() {
        shadowOf(activity).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(LINK, rate.getDataString());
        shadowOf(activity).clickMenuItem(R.id.more);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID", more.getDataString());
    }

    @Test
    public void aboutShowsClosesAndShowsAgain() {
        shadowOf(activity).clickMenuItem(R.id.aboutt);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        about.findViewById(R.id.img_close).performClick();
        assertFalse(about.isShowing());
        // The same Dialog object must come back: if the menu built a new dialog each time, about
        // would stay hidden here.
        shadowOf(activity).clickMenuItem(R.id.aboutt);
        assertTrue(about.isShowing());
        about.findViewById(R.id.img_close).performClick();
        assertFalse(about.isShowing());
    }
}
