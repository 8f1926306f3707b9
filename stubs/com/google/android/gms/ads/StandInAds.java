// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds every ad load that waits for an answer. A load never completes by itself: only a test's own
 * call to deliver or fail answers the oldest load of a kind, on the main thread. A rewarded show
 * grants the reward only after a test's own call to grantNextReward.
 */
public final class StandInAds {
    public static final String BANNER = "banner", NATIVE = "native", INTERSTITIAL = "interstitial",
            REWARDED = "rewarded", APP_OPEN = "app_open";

    /** One waiting load; texts are the ad's text assets, in the order the kind reads them. */
    public interface Load {
        void deliver(String[] texts);

        void fail(int code, String message);
    }

    static final Map<String, Deque<Load>> waiting = new HashMap<>();
    static boolean rewardNextShow;

    public static void request(String kind, Load load) {
        waiting.computeIfAbsent(kind, k -> new ArrayDeque<>()).add(load);
    }

    public static int pending(String kind) {
        Deque<Load> loads = waiting.get(kind);
        return loads == null ? 0 : loads.size();
    }

    /** Answers the oldest waiting load of this kind with an ad; false when none waits. */
    public static boolean deliver(String kind, String... texts) {
        Deque<Load> loads = waiting.get(kind);
        Load load = loads == null ? null : loads.poll();
        if (load != null) post(() -> load.deliver(texts));
        return load != null;
    }

    /** Answers the oldest waiting load of this kind with an error; false when none waits. */
    public static boolean fail(String kind, int code, String message) {
        Deque<Load> loads = waiting.get(kind);
        Load load = loads == null ? null : loads.poll();
        if (load != null) post(() -> load.fail(code, message));
        return load != null;
    }

    public static void grantNextReward() {
        rewardNextShow = true;
    }

    /** True once, after grantNextReward. */
    public static boolean takeReward() {
        boolean granted = rewardNextShow;
        rewardNextShow = false;
        return granted;
    }

    public static void reset() {
        waiting.clear();
        rewardNextShow = false;
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
