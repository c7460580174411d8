/*
 * Robolectric tests of the BaseActivity contract, run through a Screen that requires login, a
 * Recorder presenter and a Blank view. They check the sign-in redirect, that only one
 * authorization runs at a time, the threads tasks run and report on, and how delayed messages are
 * replaced, cancelled, broadcast and dropped. The main looper runs queued work only when a test
 * idles it, so every check on posted work comes after idle or await.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.global.rocket.app.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.BasePresenter;
import app.ads.BaseView;
import app.ads.ErrorEvent;
import app.ads.ErrorInfo;
import app.ads.LoginActivity;
import app.ads.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /** A screen that requires login and records what reaches it. */
    public static class Screen extends BaseActivity<Recorder, Blank> {
        /**
         * Holds one entry per result, telling whether it arrived on the main thread.
         */
        final List<Boolean> resultsOnMainThread = new ArrayList<>();

        @Override
        public boolean requiresLogin() {
            // With LoginActivity.account null, this makes setup send the user to the sign-in
            // screen; the first test depends on that.
            return true;
        }

        @Override
        public Recorder createPresenter() {
            return new Recorder();
        }

        @Override
        public Blank createView() {
            return new Blank(this);
        }

        @Override
        public void onTaskResult(Object result) {
            resultsOnMainThread.add(Looper.myLooper() == Looper.getMainLooper());
        }
    }

    public static class Recorder extends BasePresenter<Blank> {
        final List<Integer> messages = new ArrayList<>();
        final List<Object> errors = new ArrayList<>();

        @Override
        public void handleMessage(Message message) {
            messages.add(message.what);
        }

        @Override
        public void onError(ErrorEvent event, ErrorInfo error, Object tag) {
            // Keeps only the cause, so a test can check that it is the very object that was
            // thrown.
            errors.add(error.cause);
        }
    }

    public static class Blank extends BaseView<Recorder> {
        public Blank(Context context) {
            super(context);
        }

        @Override
        public View inflateLayout(Context context) {
            // Returns this without inflating anything, since BaseView's constructor calls it and
            // these tests need no layout.
            return this;
        }

        @Override
        public void bindViews(View rootView) {
        }
    }

    static void idle(long millis) {
        // idleFor moves the main looper's clock on by millis and runs everything due by then;
        // idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 s in all, giving the worker thread time and then
        // draining the main looper so its posted callback can run. The final assert fails the test
        // if the time runs out.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(0);
        }
        assertTrue(done.getAsBoolean());
    }

    @After
    public void signOut() {
        // account is static, so clearing it keeps one test's login from reaching the next test.
        LoginActivity.account = null;
    }

    @Test
    public void withoutLoginTheSignInScreenOpens() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // tryAcquire(false) succeeds only when no authorization is held, and it leaves none held,
        // so this checks that the redirect started no authorization.
        assertTrue(RocketApp.getInstance().getPreferencesHolder().tryAcquire(false));
    }

    @Test
    public void signedInOneAuthorizationRunsAtATime() {
        LoginActivity.account = "user";
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertNull(shadowOf(screen).getNextStartedActivity());
        PreferencesHolder preferences = RocketApp.getInstance().getPreferencesHolder();
        screen.startConnection();
        // startConnection holds the claim until its queued work runs, so a second claim fails now.
        assertFalse(preferences.tryAcquire(true));
        idle(0);
        // The authorize stand-in has ended it; this call starts another one.
        assertTrue(preferences.tryAcquire(true));
        // The test's own claim is now held, so this call is refused and must leave that claim in
        // place, as the last assert shows.
        screen.startConnection();
        idle(0);
        assertFalse(preferences.tryAcquire(true));
    }

    @Test
    public void tasksReportResultsAndFailuresOnTheMainThread() throws InterruptedException {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        List<Boolean> ranOnMainThread = new ArrayList<>();
        screen.runTask(() -> {
            ranOnMainThread.add(Looper.myLooper() == Looper.getMainLooper());
            return null;
        });
        await(() -> screen.resultsOnMainThread.size() == 1);
        // The task itself ran on the worker thread, and its result arrived on the main thread.
        assertEquals(List.of(false), ranOnMainThread);
        assertEquals(List.of(true), screen.resultsOnMainThread);

        IllegalStateException failure = new IllegalStateException("offline");
        screen.runTask(() -> {
            throw failure;
        });
        await(() -> screen.presenter.errors.size() == 1);
        // assertSame shows that the thrown object reaches onError as the cause itself, not a copy
        // or a wrapper.
        assertSame(failure, screen.presenter.errors.get(0));

        screen.runTask(null);
        // A null task still yields one result, which brings the count to two.
        await(() -> screen.resultsOnMainThread.size() == 2);
    }

    @Test
    public void messagesAreReplacedCancelledAndDroppedWhenFinishing() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        Screen other = Robolectric.buildActivity(Screen.class).setup().get();
        List<Integer> messages = screen.presenter.messages;
        screen.sendDelayedMessage(7, 1000);
        idle(200);
        // Sending 7 again at 200 ms replaces the pending one, so it is now due at 700 ms instead
        // of 1000 ms.
        screen.sendDelayedMessage(7, 500);
        idle(499);
        assertEquals(List.of(), messages);
        idle(1);
        assertEquals(List.of(7), messages);
        // Nothing more arrives by 1700 ms, so the message due at 1000 ms really was removed.
        idle(1000);
        assertEquals(List.of(7), messages);

        screen.sendDelayedMessage(8, 100);
        screen.cancelMessage(8);
        screen.sendMessage(9);
        RocketApp.getInstance().sendDelayedMessage(10, 50);
        idle(200);
        // 8 was cancelled before its 100 ms were up, 9 came at once, and 10 came at 50 ms through
        // RocketApp's broadcast, which reached the other screen too.
        assertEquals(List.of(7, 9, 10), messages);
        assertEquals(List.of(10), other.presenter.messages);

        screen.finish();
        screen.sendMessage(11);
        idle(0);
        // Once it is finishing, the screen drops new messages.
        assertEquals(List.of(7, 9, 10), messages);
    }
}
