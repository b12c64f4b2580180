/*
 * Checks the six page activities, each described by one index p into the parallel arrays PAGES,
 * SECONDS, LENGTH, FIRST and LAST. On each page btn_pri steps img_view forward and btn_next
 * backward through a drawable cycle, wrapping at both ends, and a seconds counter shows a toast
 * and asks for the full-screen ad at SECONDS[p]. Time moves only when wait() idles the main
 * looper.
 */
package com.Dravotix.jadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    static final Class<?>[] PAGES = {page1.class, page2.class, page3.class, page04.class, page5.class, page6.class};
    private static final int[] SECONDS = {5, 7, 5, 5, 9, 8};
    /**
     * LENGTH[p] forward clicks carry page p from FIRST[p] round to FIRST[p] again; one fewer lands
     * on LAST[p].
     */
    private static final int[] LENGTH = {16, 13, 13, 13, 13, 13};
    private static final int[] FIRST = {R.drawable.a1, R.drawable.a16, R.drawable.a28, R.drawable.a40, R.drawable.a52, R.drawable.a64};
    private static final int[] LAST = {R.drawable.a15, R.drawable.a27, R.drawable.a39, R.drawable.a51, R.drawable.a63, R.drawable.a75};

    private static Activity open(int page) {
        return Robolectric.buildActivity(PAGES[page].asSubclass(Activity.class)).setup().get();
    }

    /**
     * Reads the resource id the ImageView's drawable was created from, which the shadow records,
     * so it can be compared with R.drawable ids.
     */
    private static int shown(Activity page) {
        return shadowOf(((ImageView) page.findViewById(R.id.img_view)).getDrawable()).getCreatedFromResId();
    }

    private static void click(Activity page, int id, int times) {
        for (int i = 0; i < times; i++) {
            page.findViewById(id).performClick();
        }
    }

    /**
     * idleFor moves the paused main looper's clock forward and runs every task falling due in that
     * span; wait(1) runs one counter tick.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void forwardStepsAndWrapsToTheFirst() {
        for (int p = 0; p < PAGES.length; p++) {
            Activity page = open(p);
            assertEquals(FIRST[p], shown(page));
            // For page one, LENGTH 16: fifteen clicks from a1 reach a15, and the sixteenth wraps
            // back to a1.
            click(page, R.id.btn_pri, LENGTH[p] - 1);
            assertEquals(LAST[p], shown(page));
            click(page, R.id.btn_pri, 1);
            assertEquals(FIRST[p], shown(page));
            assertNotNull(page.findViewById(R.id.btn_pri).getAnimation());
        }
    }

    @Test
    public void backwardWrapsFromTheFirstToTheLast() {
        for (int p = 0; p < PAGES.length; p++) {
            Activity page = open(p);
            click(page, R.id.btn_next, 1);
            assertEquals(PAGES[p].getName(), LAST[p], shown(page));
            click(page, R.id.btn_next, LENGTH[p] - 1);
            assertEquals(FIRST[p], shown(page));
            assertNotNull(page.findViewById(R.id.btn_next).getAnimation());
        }
    }

    @Test
    public void counterEndsInTheFullScreenAd() {
        for (int p = 0; p < PAGES.length; p++) {
            ShadowLog.clear();
            // Toasts pile up across loop passes, so each page is measured against the count before
            // it opened.
            int toasts = ShadowToast.shownToastCount();
            Activity page = open(p);
            TextView count = page.findViewById(R.id.counttime);
            assertEquals("0", count.getText().toString());
            wait(1);
            assertEquals("1", count.getText().toString());
            // For SECONDS 5 this reaches second four with no toast yet, and the next second brings
            // it, so the ad fires at SECONDS[p] and not before.
            wait(SECONDS[p] - 2);
            assertEquals(toasts, ShadowToast.shownToastCount());
            wait(1);
            assertEquals(PAGES[p].getName(), "Full Screen AD", ShadowToast.getTextOfLatestToast());
            assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        }
    }

    @Test
    public void backArrowAndBackKeyGoHomeAndStopTheTimer() {
        for (int p = 0; p < PAGES.length; p++) {
            Activity arrow = open(p);
            arrow.findViewById(R.id.back_errow).performClick();
            Activity key = open(p);
            key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            for (Activity page : new Activity[] {arrow, key}) {
                assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
                assertTrue(page.isFinishing());
            }
        }
        // Ten seconds exceeds the largest SECONDS value, nine, so any timer left running on the
        // twelve finished pages would have toasted here.
        int toasts = ShadowToast.shownToastCount();
        wait(10);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void destroyingAPageStopsItsTimer() {
        ShadowLog.clear();
        int toasts = ShadowToast.shownToastCount();
        for (Class<?> page : PAGES) {
            // destroy() comes without any finish or back press, so each page's timer must stop on
            // destruction alone.
            Robolectric.buildActivity(page.asSubclass(Activity.class)).setup().destroy();
        }
        wait(10);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void bannerLoadsOnPagesOneFourAndSix() {
        // Indices 0, 3 and 5 are pages one, four and six; the others are not checked for a banner.
        for (int p : new int[] {0, 3, 5}) {
            ShadowLog.clear();
            open(p);
            assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
        }
    }
}
