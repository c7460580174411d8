/*
 * Base activity for screens built as a presenter plus a view. onCreate asks subclasses for both,
 * links them, shows the view and registers a UiHandler with the shared AdContext, so handler
 * messages reach presenter.handleMessage. Back presses, activity results, lifecycle events and
 * errors go to the presenter after the framework's own handling. While resumed, the activity is
 * the AdContext's current context; it is cleared on pause. launchActivity and finish apply the
 * same transition animation pair.
 */
package com.global.rocket.app.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.RocketApp;
import com.global.rocket.vpn.R;

import java.lang.ref.WeakReference;

import app.ads.ActivityHost;
import app.ads.AdController;
import app.ads.AdContext;
import app.ads.AppState;
import app.ads.BaseHandler;
import app.ads.BasePresenter;
import app.ads.BaseView;
import app.ads.EmptyTask;
import app.ads.ErrorEvent;
import app.ads.ErrorInfo;
import app.ads.ErrorListener;
import app.ads.FailureListener;
import app.ads.ImmersiveHelper;
import app.ads.LifecycleCallbacks;
import app.ads.LoginIntent;
import app.ads.NetworkUtil;
import app.ads.ResultListener;
import app.ads.Task;
import app.ads.TaskRunner;

public abstract class BaseActivity<P extends BasePresenter, V extends BaseView>
        extends AppCompatActivity
        implements ErrorListener, LifecycleCallbacks, ActivityHost {

    /**
     * Set in onCreate by createPresenter and null before that, so the lifecycle forwarders below
     * assume onCreate has run.
     */
    public P presenter;
    public RocketApp app;
    public UiHandler handler;
    public Bundle savedState;

    /**
     * Runs from onCreate before the presenter exists. Only subclasses that return true from
     * requiresLogin trigger the check.
     */
    public final void authorizeIfNeeded() {
        if (requiresLogin()) {
            ensureAuthorized();
        }
    }

    public final void startConnection() {
        // tryAcquire acts as a gate: the authorizing flag and the authorize call happen only when
        // it returns true, otherwise this does nothing.
        if (app.getPreferencesHolder().tryAcquire(true)) {
            app.getPreferencesHolder().setAuthorizing(true);
            app.getAdStats().authorize(app);
        }
    }

    /**
     * A user who is not logged in is sent to the login screen and no connection starts.
     * startConnection runs only for logged-in users.
     */
    public void ensureAuthorized() {
        boolean logged = NetworkUtil.isLoggedIn(this);
        if (!logged) {
            LoginIntent login = new LoginIntent();
            launchActivity(login);
            return;
        }

        startConnection();
    }

    public abstract P createPresenter();

    public abstract V createView();

    public boolean requiresLogin() {
        return false;
    }

    /**
     * The shutdown flag is set inside try, so AppState is still released if setting it throws.
     */
    public void shutdown() {
        try {
            app.setShuttingDown(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppState.getInstance().release();
    }

    /**
     * A null task is replaced by EmptyTask, so the runner always has one. Both result and error
     * callbacks come back to this activity.
     */
    public void runTask(@Nullable Task<Void> task) {
        TaskRunner runner = NetworkUtil.builder(this).build();
        if (null == task) {
            task = new EmptyTask();
        }

        runner.setTask(task);
        runner.setResultListener(new ResultListener(this));
        runner.setErrorListener(new FailureListener(this));
        runner.start();
    }

    public Bundle getSavedState() {
        return savedState;
    }

    public final void applyStartAnimation() {
        super.overridePendingTransition(R.anim.n, R.anim.o);
    }

    /**
     * overridePendingTransition affects only a transition started just before it, so the animation
     * call comes right after startActivity (and after super.finish in finish).
     */
    public void launchActivity(Intent intent) {
        startActivity(intent);
        applyStartAnimation();
    }

    public final void applyFinishAnimation() {
        super.overridePendingTransition(R.anim.n, R.anim.o);
    }

    public void applyImmersiveMode() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            ImmersiveHelper.apply(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        presenter.onBackPressed();
    }

    /**
     * The presenter is created before the view, so setPresenter and attachView get a non-null
     * presenter. The handler is registered and the context set before presenter.init, and
     * notifyViewReady runs last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedState = savedInstanceState;
        app = RocketApp.getInstance();
        applyImmersiveMode();
        authorizeIfNeeded();
        presenter = createPresenter();
        V view = createView();
        setContentView(view);
        view.setPresenter(presenter);
        presenter.attachView(view);
        handler = new UiHandler(this);
        AdContext.getInstance().addListener(handler);
        AdContext.getInstance().setContext(this);
        presenter.init();
        view.notifyViewReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler is null only if onCreate never got as far as creating it. Removing it stops
        // AdContext from holding a listener for this destroyed activity.
        if (null != handler) {
            AdContext.getInstance().removeListener(handler);
        }

        presenter.onDestroy();
        presenter.release();
    }

    @Override
    public void onPause() {
        // The context is cleared before pausing, so AdContext never points at a paused activity;
        // onResume sets it back.
        AdContext.getInstance().setContext(null);
        super.onPause();
        presenter.onPause();
        // A failed logger flush is printed and swallowed, so pausing continues.
        try {
            app.getLoggerModule().flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        AdContext.getInstance().setContext(this);
        super.onResume();
        presenter.onResume();
        app.initVpnManager();

    }

    /**
     * Re-initializes the AdController with the app's ad module, then has the app, not this
     * activity's handler, post R.id.hq after 1500 ms.
     */
    public void refreshState() {
        AdController.getInstance().init(app, app.getAdModule());
        app.sendDelayedMessage(R.id.hq, 1500L);
    }

    public void sendMessage(int code) {
        handler.sendEmptyMessage(code);
    }

    /**
     * Any pending message with the same code is removed first, so only the last request stays.
     * Calling with 1000 ms and then with 500 ms leaves one message, firing 500 ms after the second
     * call.
     */
    public void sendDelayedMessage(int code, long delay) {
        cancelMessage(code);
        handler.sendEmptyMessageDelayed(code, delay);
    }

    public void cancelMessage(int code) {
        handler.removeMessages(code);
    }

    public void scheduleTick() {
        app.sendDelayedMessage(R.id.hq, 1500L);
    }

    /**
     * Entry point for UiHandler: each message that reaches a live, non-finishing activity goes to
     * the presenter.
     */
    public void dispatchMessage(Message message) {
        presenter.handleMessage(message);
    }

    @Override
    public void onError(ErrorEvent event, ErrorInfo error, Object tag) {
        presenter.onError(event, error, tag);
    }

    @Override
    public void finish() {
        super.finish();
        applyFinishAnimation();
    }

    // Holds the activity weakly so pending messages do not keep it alive.
    private static class UiHandler extends BaseHandler {

        public final WeakReference<BaseActivity> activityRef;

        public UiHandler(BaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            // A cleared reference or a finishing activity drops the message, so the presenter gets
            // no handler messages once the activity is gone or finishing.
            BaseActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }

            activity.dispatchMessage(message);

        }
    }
}
