/*
 * Drives a first launch through the welcome screen's privacy prompt using the Phone helpers. Each
 * test launches the app, taps a button by its label and lets two seconds pass. It then checks that
 * the welcome screen is finishing and which activity, if any, the app started next.
 */
package cn.torlenia.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.time.Duration;

import org.junit.Test;

import cn.torlenia.app.AppTest;
import cn.torlenia.app.Phone;
import cn.torlenia.app.page.activity.SplashActivity;
import cn.torlenia.app.page.activity.WelcomeActivity;

/** J1: first launch, the privacy terms, then the guide pages. */
public class StartJobTest extends AppTest {

    @Test
    public void agreeingLeadsToTheGuidePages() {
        Activity welcome = Phone.launch();
        assertTrue(welcome instanceof WelcomeActivity);
        assertTrue(Phone.waitForText(welcome, "《隐私政策》"));

        Phone.tap(welcome, "同意");
        // The checks run only after two seconds have passed, so a finish or start that happens
        // with a delay still counts.
        Phone.pass(Duration.ofSeconds(2));

        assertTrue(welcome.isFinishing());
        Activity splash = Phone.next();
        assertTrue(splash instanceof SplashActivity);
        // The guide pages live in the splash screen's view pager, and its adapter must hold
        // exactly three of them.
        assertEquals(3, ((SplashActivity) splash).binding.viewPager.getAdapter().getItemCount());
    }

    @Test
    public void decliningClosesTheApp() {
        Activity welcome = Phone.launch();
        Phone.tap(welcome, "不同意");
        Phone.pass(Duration.ofSeconds(2));

        assertTrue(welcome.isFinishing());
        // Declining must start no further activity, so Phone.next() is expected to give null here.
        assertNull(Phone.next());
        assertNotNull(welcome);
    }
}
