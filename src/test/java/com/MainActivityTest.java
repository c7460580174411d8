/*
 * End-to-end Robolectric tests of the main screen: connecting and disconnecting, the disconnect
 * ad, the notice under a zh-rCN locale, choosing a server, opening every screen, the drawer, the
 * ad slots, premium users and the rate dialog. The tests drive the main looper through their own
 * idle, because the screen's animations keep asking for frames. AdConfig slots belong to enum
 * constants shared by every test in the process, so emptySlots clears them after each test; where
 * a test needs a stored flag, it writes the shared preferences directly.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.airbnb.lottie.LottieTask;
import com.global.rocket.app.ui.main.RateFragment;
import com.global.rocket.app.ui.main.viewcontroller.MainView;
import com.global.rocket.vpn.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.ads.AdConfig;
import app.ads.AdController;
import app.ads.AdPanel;
import app.ads.AdEvent;
import app.ads.AdResult;
import app.ads.ConnectionState;
import app.ads.FlagResolver;
import app.ads.NativeAd;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static {
        // Lottie loads its animations on a thread pool: load them on the test's thread instead.
        LottieTask.EXECUTOR = Runnable::run;
    }

    /**
     * Runs the main looper's tasks up to millis and one frame from now. Robolectric moves the clock
     * a frame on with each frame an animation asks for, so a plain idle would chase the playing
     * animations for ever: the tasks run one by one up to that time instead.
     */
    static void idle(long millis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // For example, at 5000 ms with a frame delay of 16 ms, idle(1000) runs every task due by
        // 6016 ms and leaves the later ones queued.
        long end = SystemClock.uptimeMillis() + millis + ShadowChoreographer.getFrameDelay().toMillis();
        // A next time of 0 means the queue is empty, which ends the loop.
        for (long next = looper.getNextScheduledTaskTime().toMillis(); next != 0 && next <= end;
                next = looper.getNextScheduledTaskTime().toMillis()) {
            looper.runOneTask();
        }
        // Moves the clock the rest of the way to end; max keeps the step at zero when running the
        // tasks has already taken the clock past end.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, end - SystemClock.uptimeMillis())));
    }

    static MainActivity start() {
        // setup takes the activity through create, start and resume, so it is ready to be tapped.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static MainActivity connected() {
        MainActivity activity = start();
        activity.findViewById(R.id.pt).performClick();
        // 1500 ms leaves time for the connection, which reached Connected within 1000 ms in the
        // tap test.
        idle(1500);
        assertEquals(ConnectionState.Connected, vpn(activity));
        // Clears the debounce, so the caller's next tap on R.id.pt is not dropped.
        passDebounce(activity);
        return activity;
    }

    /** Moves the last accepted tap 1500 ms back, as if that time had passed. */
    static void passDebounce(MainActivity activity) {
        // Edits the field rather than advancing the clock, which would also run the queued tasks
        // and animations.
        activity.presenter.view.lastClickTime -= 1500;
    }

    static ConnectionState vpn(MainActivity activity) {
        // Reads the state from the VpnManager that the view took from RocketApp, the one instance
        // the whole app shares.
        return activity.presenter.view.getVpn().getState();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int drawable(View view) {
        // getCreatedFromResId gives the resource a drawable was loaded from, so drawables can be
        // compared by id.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @After
    public void emptySlots() {
        for (AdConfig placement : AdConfig.values()) {
            // Slots outlive a test, so an ad left in one would change what the next test's screen
            // shows.
            placement.getSlot().ad = null;
        }
    }

    @Test
    public void launcherScreenShowsMainView() {
        // A fresh start is Idle, so R.id.pt shows drawable fy next to the default labels.
        MainActivity activity = start();
        assertEquals("Rocket VPN", text(activity, R.id.ov));
        assertEquals("Tap to connect", text(activity, R.id.start));
        assertEquals("Select a server", text(activity, R.id.pi));
        assertEquals("Speed test", text(activity, R.id.mg));
        assertEquals("Feedback", text(activity, R.id.ei));
        assertEquals(R.drawable.fy, drawable(activity.findViewById(R.id.pt)));
    }

    @Test
    public void tapConnectsThenPlaysTheConnectedPair() {
        MainActivity activity = start();
        activity.findViewById(R.id.pt).performClick();
        // The tap sets Connecting synchronously; the label is checked only after idle(0) has run
        // the queued work.
        assertEquals(ConnectionState.Connecting, vpn(activity));
        idle(0);
        assertEquals("Connecting…", text(activity, R.id.start));
        idle(1000);
        assertEquals("Connected", text(activity, R.id.start));
        assertEquals(R.drawable.fx, drawable(activity.findViewById(R.id.pt)));
        // R.id.g5 stays INVISIBLE when Connected is first reached and turns VISIBLE within the
        // next 2000 ms.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.g5).getVisibility());
        idle(2000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.g5).getVisibility());
    }

    @Test
    public void repeatTapsAreDroppedAndFreeUsersDisconnectThroughTheAd() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.pt).performClick();
        // A tap on R.id.start straight after the first tap is dropped by the debounce, so only one
        // connection starts.
        activity.findViewById(R.id.start).performClick();
        idle(1000);
        assertEquals(ConnectionState.Connected, vpn(activity));
        activity.findViewById(R.id.pt).performClick();
        // Without passDebounce this tap is dropped too, and nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        passDebounce(activity);
        activity.findViewById(R.id.pt).performClick();
        IntentForResult ad = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DisconnectAdActivity.class.getName(), ad.intent.getComponent().getClassName());
        // A free user's disconnect goes through DisconnectAdActivity with request code 5, and the
        // VPN stays Connected until its RESULT_OK arrives.
        assertEquals(5, ad.requestCode);
        assertEquals(ConnectionState.Connected, vpn(activity));
        shadowOf(activity).receiveResult(ad.intent, Activity.RESULT_OK, null);
        idle(0);
        // AppPresenter.onActivityResult has stopped the VPN, and idle(0) lets the state message
        // update the label.
        assertEquals(ConnectionState.Stopped, vpn(activity));
        assertEquals("Tap to connect", text(activity, R.id.start));

        // The log holds these events only after a flush, so pausing the screen flushed the logger,
        // in the order the events were logged.
        controller.pause();
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("LoggerModule");
        assertEquals("fun/click/connect", logged.get(0).msg);
        assertEquals("fun/click/disconnect", logged.get(1).msg);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chinaShowsOnlyTheNotice() {
        MainActivity activity = start();
        activity.findViewById(R.id.pt).performClick();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertEquals(ConnectionState.Idle, vpn(activity));
        // The positive button closes the notice, and idle(0) lets the dismissal settle.
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(notice.isShowing());
    }

    @Test
    public void chosenServerShowsWithItsFlag() {
        MainActivity activity = start();
        activity.findViewById(R.id.pn).performClick();
        IntentForResult list = shadowOf(activity).getNextStartedActivityForResult();
        // The server list opens for result with request code 3001, so AppPresenter refreshes the
        // view when the list returns.
        assertEquals(3001, list.requestCode);
        // ServerActivity is built from the very intent the main screen started, just as the system
        // would build it.
        ServerActivity servers = Robolectric.buildActivity(ServerActivity.class, list.intent).setup().get();
        ListView view = (ListView) ((ViewGroup) servers.findViewById(android.R.id.content)).getChildAt(0);
        // Row 1 shows Germany, the display name read from servers.json.
        assertEquals("Germany", view.getItemAtPosition(1).toString());
        shadowOf(view).performItemClick(1);
        assertTrue(servers.isFinishing());
        // Delivering the result runs AppPresenter's 3001 branch, which updates the view.
        shadowOf(activity).receiveResult(list.intent, Activity.RESULT_OK, null);
        TextView row = activity.findViewById(R.id.pi);
        assertEquals("Germany", row.getText().toString());
        assertEquals(R.drawable.flag_de, shadowOf(row.getCompoundDrawables()[0]).getCreatedFromResId());
        // Non-zero bounds show the flag was sized, since a compound drawable without bounds draws
        // nothing.
        assertTrue(row.getCompoundDrawables()[0].getBounds().width() > 0);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pj).getVisibility());
        // No drawable named flag_zz exists, so the resolver falls back to flag_default.
        assertEquals(R.drawable.flag_default, FlagResolver.resourceFor("ZZ"));
    }

    @Test
    public void everyScreenOpens() {
        MainActivity activity = start();
        // Each row holds a view id, the screen it should open and the request code; -1 is what
        // startActivity passes on to startActivityForResult.
        Object[][] rows = {{R.id.g, AboutActivity.class, 3001}, {R.id.o1, GiftActivity.class, -1},
                {R.id.mg, SpeedTestActivity.class, 3001}, {R.id.pn, ServerActivity.class, 3001},
                {R.id.p6, UpgradeActivity.class, -1}, {R.id.o3, UpgradeActivity.class, 3001},
                {R.id.ly, SettingActivity.class, 3001}};
        for (Object[] row : rows) {
            activity.findViewById((Integer) row[0]).performClick();
            IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(((Class<?>) row[1]).getName(), started.intent.getComponent().getClassName());
            assertEquals(row[2], started.requestCode);
            // resolveActivity finds the screen only if the manifest declares it.
            assertNotNull(activity.getPackageManager().resolveActivity(started.intent, 0));
            // Setting each screen up shows that it also opens without crashing.
            Robolectric.buildActivity((Class<? extends Activity>) row[1], started.intent).setup();
        }
        activity.findViewById(R.id.mg).performClick();
        // With the VPN Idle, the speed test gets isConnected 0.
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("isConnected", -1));
        activity.findViewById(R.id.ei).performClick();
        // Feedback here and the low-rating path in rateDialogShowsOnceConnected both produce this
        // same mail intent.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void drawerOpensAndItsSlideMovesTheContent() {
        MainActivity activity = start();
        MainView view = activity.presenter.view;
        View menu = activity.findViewById(R.id.jb);
        View content = view.drawerLayout.getChildAt(0);
        // At half a slide, content scale 0.9 and menu alpha 0.8 fall short of their fully open
        // values, 0.8 and 1, which are checked below, and the content moves by half the menu's
        // width.
        view.applyDrawerSlide(menu, 0.5f);
        assertEquals(0.85f, menu.getScaleX(), 1e-4);
        assertEquals(0.8f, menu.getAlpha(), 1e-4);
        assertEquals(0.9f, content.getScaleX(), 1e-4);
        assertEquals(menu.getMeasuredWidth() * 0.5f, content.getTranslationX(), 1e-4);
        // Tapping R.id.c9 starts the drawer opening.
        activity.findViewById(R.id.c9).performClick();
        // Robolectric draws no frames: settle the drawer as frames would.
        for (int frame = 0; frame < 60; frame++) {
            // 60 steps of 16 ms give the drawer about a second to finish opening.
            view.drawerLayout.computeScroll();
            idle(16);
        }
        assertTrue(view.drawerLayout.isDrawerOpen(menu));
        assertEquals(0.8f, content.getScaleX(), 1e-4);
        assertEquals(1f, menu.getAlpha(), 1e-4);
    }

    @Test
    public void backToMainAdShowsOnlyWhileBusy() {
        // The back-to-main ad is loaded before the screen starts, so it is there from the first
        // tap.
        AdConfig.BACK_MAIN_UI.getSlot().ad = new AdResult(List.of(new NativeAd()));
        MainActivity activity = start();
        activity.findViewById(R.id.g).performClick();
        // With the VPN Idle, opening R.id.g shows no ad dialog.
        assertNull(ShadowDialog.getLatestDialog());
        activity.findViewById(R.id.pt).performClick();
        activity.findViewById(R.id.ly).performClick();
        // Still Connecting from the tap just before, with no idle in between, opening settings
        // shows the ad dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void premiumHidesUpgradesAndSkipsTheDisconnectAd() {
        // Writes the premium flag into the app preferences that PreferencesHolder reads; commit is
        // synchronous, so the flag is there before the screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("app", 0).edit()
                .putBoolean("premium", true).commit();
        AdConfig.TRIGGER.getSlot().ad = new AdResult(List.of(new NativeAd()));
        MainActivity activity = connected();
        for (int id : new int[] {R.id.p6, R.id.o3, R.id.f1, R.id.o1}) {
            // Premium hides all four views even with a trigger ad loaded.
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        activity.findViewById(R.id.pt).performClick();
        // A premium user's tap disconnects at once, and no ad screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(ConnectionState.Stopped, vpn(activity));
    }

    @Test
    public void giftIconFollowsTheTriggerSlot() {
        AdConfig.TRIGGER.getSlot().ad = new AdResult(List.of(new NativeAd()));
        MainActivity activity = start();
        // After 1500 ms, the loaded trigger ad makes R.id.o1 visible with drawable gx.
        idle(1500);
        View gift = activity.findViewById(R.id.o1);
        assertEquals(View.VISIBLE, gift.getVisibility());
        assertEquals(R.drawable.gx, drawable(gift));
        AdConfig.TRIGGER.getSlot().ad = new AdResult(List.of("banner"));
        // update posts R.id.hq to every screen, idle(0) runs it, and refreshView then shows fk for
        // a result holding a String rather than a NativeAd.
        AdController.getInstance().update();
        idle(0);
        assertEquals(R.drawable.fk, drawable(gift));
        AdConfig.TRIGGER.getSlot().ad = null;
        AdPanel panel = new AdPanel(RocketApp.getInstance(), AdConfig.TRIGGER);
        // CLOSED hides the panel at once; the gift icon is gone once idle(0) has run the queued
        // work.
        panel.onAdEvent(AdEvent.CLOSED);
        idle(0);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.GONE, gift.getVisibility());
        // Showing an empty trigger slot opens no dialog.
        RocketApp.getInstance().getAdModule().show(AdConfig.TRIGGER);
        assertNull(ShadowDialog.getLatestDialog());
    }

    static RateFragment rate(MainActivity activity) {
        // The dialog is shown directly, with no connection needed; idle(0) runs the fragment
        // transaction that show commits.
        RateFragment rate = new RateFragment();
        rate.show(activity.getSupportFragmentManager(), "test");
        idle(0);
        return rate;
    }

    static void submit(RateFragment rate, int star) {
        // Picks a star, then taps R.id.op to submit.
        rate.getView().findViewById(star).performClick();
        rate.getView().findViewById(R.id.op).performClick();
        idle(0);
    }

    @Test
    public void rateDialogShowsOnceConnected() {
        MainActivity activity = connected();
        // AppPresenter showed the dialog under the tag rate when the Connected message arrived.
        RateFragment rate = (RateFragment) activity.getSupportFragmentManager().findFragmentByTag("rate");
        // Submitting with no star picked only warns, and the dialog stays open.
        rate.getView().findViewById(R.id.op).performClick();
        assertEquals("Rate us first, thank you !", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.getDialog().isShowing());
        int[] stars = {R.id.fn, R.id.fo, R.id.fp, R.id.fq, R.id.fr};
        rate.getView().findViewById(R.id.fp).performClick();
        for (int i = 0; i < stars.length; i++) {
            // Picking the third star fills stars one to three with gq and leaves four and five as
            // gr.
            assertEquals(i < 3 ? R.drawable.gq : R.drawable.gr, drawable(rate.getView().findViewById(stars[i])));
        }
        submit(rate, R.id.fp);
        // Three stars lead to the feedback mail and close the dialog.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("rate"));

        activity.findViewById(R.id.pt).performClick();
        // getNextStartedActivity now returns the disconnect ad, since the mail intent was taken
        // above; the ad's RESULT_OK stops the VPN.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        passDebounce(activity);
        activity.findViewById(R.id.pt).performClick();
        idle(1000);
        assertEquals(ConnectionState.Connected, vpn(activity));
        // Reconnecting shows no second rate dialog, because submitting recorded the prompt.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("rate"));
    }

    @Test
    public void highRatingsOpenTheStoreAndCloseRecordsThePrompt() {
        MainActivity activity = start();
        RateFragment rate = rate(activity);
        submit(rate, R.id.fq);
        // With no store app installed, four stars only toast and still close the dialog.
        assertEquals("Latest Google Play is not installed. Please install one.", ShadowToast.getTextOfLatestToast());
        assertNull(rate.getDialog());

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Installing a package named com.android.vending makes five stars start a view intent
        // aimed at that package.
        shadowOf(activity.getPackageManager()).installPackage(store);
        submit(rate(activity), R.id.fr);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("com.android.vending", page.getPackage());

        // Clearing the preferences resets the prompted flag, so the test can show that closing
        // sets it.
        RocketApp.getInstance().getSharedPreferences("app", 0).edit().clear().commit();
        rate = rate(activity);
        // R.id.or closes the dialog without a rating and still records the prompt.
        rate.getView().findViewById(R.id.or).performClick();
        idle(0);
        assertNull(rate.getDialog());
        assertTrue(RocketApp.getInstance().getPreferencesHolder().isRatePrompted());
    }
}
