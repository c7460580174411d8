/*
 * Base fragment that, on attach, keeps its host activity and the shared AdContext instance, cast
 * unchecked to A. It clears the activity on detach, so that field is non-null only while attached.
 * handleMessage is an empty hook subclasses may override.
 */
package com.as.android.ui.fragments;

import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdContext;

public class MBaseFragment<A extends AdContext> extends Fragment {
    public FragmentActivity activity;
    public A app;

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        app = (A)AdContext.getInstance();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    public void handleMessage(Message message) {

    }
}
