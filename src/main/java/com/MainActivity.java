/*
 * Binds AppPresenter to MainView through BaseActivity's factory methods, then calls refreshState
 * once the base onCreate has returned.
 */
package com;

import android.os.Bundle;

import com.global.rocket.app.base.BaseActivity;
import com.global.rocket.app.ui.main.viewcontroller.MainView;

import app.ads.AppPresenter;

public class MainActivity extends BaseActivity<AppPresenter, MainView> {
    @Override
    public AppPresenter createPresenter() {
        return new AppPresenter();
    }

    @Override
    public MainView createView() {
        // The activity is the view's context, which BaseView.getActivity casts back to an
        // Activity.
        return new MainView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshState();
    }
}
