package app.ads;

/**
 * Stand-in for the ad network's native ad.
 */
public class NativeAd {
}
