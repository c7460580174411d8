/*
 * Base dialog fragment that, on attach, keeps the host as a FragmentActivity (the cast throws for
 * any other host type) and the shared AdContext cast to A. handleMessage is an empty hook for
 * subclasses.
 */
package com.as.android.ui.fragments;

import android.app.Activity;
import android.os.Message;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdContext;

public class MBaseDialogFragment<A extends AdContext> extends DialogFragment {
    public FragmentActivity activity;
    public A app;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (FragmentActivity) activity;
        app = (A)AdContext.getInstance();
    }

    public void handleMessage(Message message) {

    }

}
