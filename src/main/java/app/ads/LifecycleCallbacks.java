package app.ads;

/**
 * Marks a screen whose lifecycle calls are forwarded to its presenter.
 */
public interface LifecycleCallbacks {
}
