/*
 * The Application that owns one instance of each module for the process, reached through
 * getInstance. Broadcasts go through the inherited listeners list: initVpnManager relays VPN state
 * changes, and sendDelayedMessage posts one code to every registered handler. preferencesHolder
 * exists only after onCreate, so any caller before that gets null.
 */
package com;

import android.os.Message;

import app.ads.AdContext;
import app.ads.AdModule;
import app.ads.AdStats;
import app.ads.AppPresenter;
import app.ads.BaseHandler;
import app.ads.DataModule;
import app.ads.LoggerModule;
import app.ads.PreferencesHolder;
import app.ads.VpnManager;

public class RocketApp extends AdContext {
    private final AdStats adStats = new AdStats();
    private final AdModule adModule = new AdModule();
    private final LoggerModule loggerModule = new LoggerModule();
    private final DataModule dataModule = new DataModule();
    private final VpnManager vpnManager = new VpnManager();
    private PreferencesHolder preferencesHolder;
    private boolean shuttingDown;

    public static RocketApp getInstance() {
        // Throws ClassCastException if the Application is some other AdContext.
        return (RocketApp) AdContext.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built in onCreate rather than as a field, because getSharedPreferences needs the base
        // context, which is attached only after construction.
        preferencesHolder = new PreferencesHolder(this);
    }

    public PreferencesHolder getPreferencesHolder() {
        return preferencesHolder;
    }

    public AdStats getAdStats() {
        return adStats;
    }

    public AdModule getAdModule() {
        return adModule;
    }

    public LoggerModule getLoggerModule() {
        return loggerModule;
    }

    public DataModule getDataModule() {
        return dataModule;
    }

    public VpnManager getVpnManager() {
        return vpnManager;
    }

    public void setShuttingDown(boolean shuttingDown) {
        this.shuttingDown = shuttingDown;
    }

    /**
     * Each VPN state change reaches every open screen as a message.
     */
    public void initVpnManager() {
        vpnManager.setListener(state -> {
            for (BaseHandler handler : listeners) {
                // Message.obtain takes a pooled Message whose what 0 is STATE_CHANGED and whose
                // obj is the new state; each handler handles it on the main looper.
                Message.obtain(handler, AppPresenter.STATE_CHANGED, state).sendToTarget();
            }
        });
    }

    /**
     * Like BaseActivity.sendDelayedMessage, for every open screen.
     */
    public void sendDelayedMessage(int code, long delay) {
        for (BaseHandler handler : listeners) {
            // Removing first makes a later call replace a pending one: sending code 10 for 1000
            // ms, then sending it again 200 ms later for 500 ms, leaves a single message, due at
            // 700 ms.
            handler.removeMessages(code);
            handler.sendEmptyMessageDelayed(code, delay);
        }
    }
}
