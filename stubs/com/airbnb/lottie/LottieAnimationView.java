package com.airbnb.lottie;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Stand-in for the Lottie renderer, which is not rebuilt: it draws nothing, but plays each asset
 * for the length its JSON gives ((op - ip) / fr seconds) times its runs, and calls its listeners
 * (with no Animator) when it starts, is cancelled and ends. A repeat count of -1 never ends.
 */
public class LottieAnimationView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Animator.AnimatorListener> listeners = new ArrayList<>();
    private final Runnable end = () -> stop(false);
    private long duration;
    private int repeatCount;
    private boolean running;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Cancels the animation. */
    public void a() {
        if (running) {
            stop(true);
        }
    }

    /** Loads the animation of an asset. */
    public void a(String asset) {
        try (InputStream in = getContext().getAssets().open(asset)) {
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            duration = (long) ((json.getDouble("op") - json.getDouble("ip")) * 1000 / json.getDouble("fr"));
        } catch (IOException | JSONException e) {
            throw new IllegalArgumentException(asset, e);
        }
    }

    /** Sets the images folder, which only the renderer reads. */
    public void c(String imagesFolder) {
    }

    /** Sets the repeat mode, which only the renderer reads. */
    public void c(int mode) {
    }

    /** Sets the repeat count, -1 for ever. */
    public void b(int count) {
        repeatCount = count;
    }

    public void a(Animator.AnimatorListener listener) {
        listeners.add(listener);
    }

    /** Plays the animation. */
    public void f() {
        running = true;
        for (Animator.AnimatorListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(null);
        }
        if (repeatCount >= 0) {
            handler.postDelayed(end, duration * (repeatCount + 1));
        }
    }

    private void stop(boolean cancelled) {
        handler.removeCallbacks(end);
        running = false;
        for (Animator.AnimatorListener listener : new ArrayList<>(listeners)) {
            if (cancelled) {
                listener.onAnimationCancel(null);
            }
            listener.onAnimationEnd(null);
        }
    }
}
