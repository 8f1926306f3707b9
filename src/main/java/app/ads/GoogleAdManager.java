/*
 * Loads and shows banner, native, interstitial and rewarded ads for an Activity through one shared
 * manager returned by getInstance. Banner and native loads put their view into a caller's
 * FrameLayout, replacing what was there. Interstitial and rewarded loads keep the loaded ad in a
 * field, and showInterstitialAd later shows the stored interstitial. A caller's DismissCallback or
 * RewardCallback waits in a single field and is fired once, then cleared, by whichever path
 * reaches it first: a show with nothing loaded, a load failure, an earned reward, or a show
 * callback. Failed interstitial and rewarded loads retry after the caller's delay, while a failed
 * native load retries at once.
 */
package app.ads;

import a.f.b.b.a.a0.a.f0;
import a.f.b.b.a.a0.a.i_2;
import a.f.b.b.a.a0.a.j0;
import a.f.b.b.a.a0.a.o;
import a.f.b.b.a.a0.a.o3;
import a.f.b.b.a.a0.a.p;
import a.f.b.b.a.a0.a.q2;
import a.f.b.b.a.a0.a.q3;
import a.f.b.b.a.a0.a.v2;
import a.f.b.b.a.a0.a.y2;
import a.f.b.b.a.a0.a.y3;
import a.f.b.b.a.a0.a.z2;
import a.f.b.b.a.f_2;
import a.f.b.b.a.g0.b_2;
import a.f.b.b.a.m_2;
import a.f.b.b.a.s;
import a.f.b.b.a.u.c_2;
import a.f.b.b.a.u.g_2;
import a.f.b.b.i.a.gu;
import a.f.b.b.i.a.ic0;
import a.f.b.b.i.a.if0;
import a.f.b.b.i.a.k80;
import a.f.b.b.i.a.l80;
import a.f.b.b.i.a.n50;
import a.f.b.b.i.a.rv;
import a.f.b.b.i.a.sw;
import a.f.b.b.i.a.tf0;
import a.f.b.b.i.a.w20;

import android.app.Activity;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import valrito.ios13.icamera.hdcameraforiphone.R;

public class GoogleAdManager {
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    public static GoogleAdManager instance;
    /**
     * Set by a successful rewarded load, and set back to null on load failure or by
     * RewardedAdCallback when the ad is dismissed or fails to show.
     */
    public b_2 rewardedAd;
    /**
     * Static, so one loaded interstitial is shared across manager instances; it is set on load
     * success, cleared on load failure and read by showInterstitialAd.
     */
    public static c_2 interstitialAd;
    /**
     * Single pending slot for a caller waiting on an interstitial: each path here that fires it
     * sets it back to null so it runs once, and a new showInterstitialAd call overwrites any
     * earlier value.
     */
    public DismissCallback dismissCallback;

    /**
     * Pending result slot for a rewarded flow, fired with true on an earned reward or the "0"
     * placement and with false on a load or show failure, then cleared.
     */
    public RewardCallback rewardCallback;

    /**
     * Lazily creates the shared instance on first use; later calls return the same object.
     */
    public static GoogleAdManager getInstance(){
        if(instance==null){
            instance = new GoogleAdManager();
        }
        return instance;
    }

    /**
     * Adds a banner sized to the full width of layout once the layout has been measured; key is
     * the ad unit id set on the banner view.
     */
    public void loadBannerAd(Activity activity, FrameLayout layout, String key){
        // One-element array so the listener lambda can change it; the listener stays registered
        // and fires on every later layout pass, so this flag makes its body run only once.
        boolean[] spaceAvailable = {false};
        final List<String> testDeviceIds = new ArrayList<>();
        a.f.b.b.a.q configuration = new a.f.b.b.a.q(-1, -1, null, testDeviceIds);
        q2.b().a(configuration);
        // The banner is sized from the layout width, so wait for the first layout pass.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!spaceAvailable[0]) {
                spaceAvailable[0] = true;
                Display mDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                mDisplay.getMetrics(outMetrics);
                float density = outMetrics.density;
                float width = layout.getWidth();
                if (width == 0.0f) {
                    width = outMetrics.widthPixels;
                }
                // Converts pixels to density-independent units and truncates, e.g. a 1080 px
                // layout at density 2.75 gives 392.7, stored as 392; if the layout still reports 0
                // width, the full display width in pixels is used instead.
                int adWidth = (int) (width / density);
                a.f.b.b.a.g_2 bannerAdSize = a.f.b.b.a.g_2.a(activity, adWidth);
                final a.f.b.b.a.u.b_2 adView = new a.f.b.b.a.u.b_2(activity);
                adView.setAdUnitId(key);
                adView.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));

                // Clears whatever the frame held, so repeated calls leave one banner rather than
                // stacking views.
                layout.removeAllViews();
                layout.addView(adView);
                adView.setAdSizes(bannerAdSize);
                a.f.b.b.a.u.a_2.a_3 builder = new a.f.b.b.a.u.a_2.a_3();

                a.f.b.b.a.u.a_2 adRequest = new a.f.b.b.a.u.a_2(builder);

                // Throws unless running on the main thread; global layout callbacks are delivered
                // there.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                gu.a(adView.getContext());
                // Load off the UI thread when the flags allow it.
                if (((Boolean) rv.f.a()).booleanValue()) {
                    if (((Boolean) p.d.c.a(gu.T7)).booleanValue()) {
                        if0.b.execute(new a.f.b.b.a.u.f_2(adView, adRequest));
                        return;
                    }
                }
                // Reached when either flag is false: the request is loaded directly on the main
                // thread.
                adView.d.a(adRequest.a);
            }
        });
    }

    /**
     * Shows a loader layout in nativeLayout, requests one native ad for key and, when it arrives,
     * replaces the loader with a NativeAdView filled from the ad's assets.
     */
    public void loadNativeAd(final Activity activity, final FrameLayout nativeLayout, String key){
        // Inflated with attachToRoot false and added by hand after clearing the frame, so the
        // loader is the only child until the ad view replaces it.
        LinearLayout startLoaderView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.loadernatuve,  nativeLayout, false);
        nativeLayout.removeAllViews();
        nativeLayout.addView(startLoaderView);


        Preconditions.checkNotNull(activity, "context cannot be null");
        a.f.b.b.a.a0.a.m_2 adClient = o.f.b;
        n50 adapterCreator = new n50();
        f0 loaderBuilder = (f0) new i_2(adClient, activity, key, adapterCreator).a(activity, false);
        a.f.b.b.a.d0.b_2.b_3 nativeAdListener = nativeAd -> {
            // If the activity is going away when the ad arrives, z() is called on the ad and no
            // views are touched, so nothing is added to a closing window.
            if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                k80 nativeAdImpl = (k80) nativeAd;
                try {
                    nativeAdImpl.a_5.z();
                } catch (RemoteException e) {
                    tf0.b("", e);
                }
                return;
            }
            // Inflated with no parent; it is added to nativeLayout only at the end, after every
            // asset is set.
            NativeAdView adView =
                    (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_template, null);
            // Set the media view.
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            // Asset views are looked up by id and any may be missing from the template, so each
            // use checks for null first.
            if (adView.getHeadlineView() != null) {
                TextView headlineView = (TextView) adView.getHeadlineView();
                k80 nativeAdImpl = (k80) nativeAd;
                String headline;
                try {
                    headline = nativeAdImpl.a_5.t();
                } catch (RemoteException e) {
                    tf0.b("", e);
                    headline = null;
                }
                headlineView.setText(headline);
            }
            if(adView.getMediaView() != null && nativeAd.a()!=null){
                adView.getMediaView().setMediaContent(nativeAd.a());
            }
            // Each text asset below follows one pattern: a RemoteException while reading it is
            // logged and treated as null, a null value hides its view with GONE, and a non-null
            // value shows the view with VISIBLE and sets its text.
            k80 nativeAdImpl = (k80) nativeAd;
            String body;
            try {
                body = nativeAdImpl.a_5.n();
            } catch (RemoteException e) {
                tf0.b("", e);
                body = null;
            }
            if (body == null) {
                if(adView.getBodyView()!=null) {
                    adView.getBodyView().setVisibility(View.GONE);
                }
            } else {
                if(adView.getBodyView()!=null) {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    TextView bodyView = (TextView) adView.getBodyView();
                    String bodyText;
                    try {
                        bodyText = nativeAdImpl.a_5.n();
                    } catch (RemoteException e) {
                        tf0.b("", e);
                        bodyText = null;
                    }
                    bodyView.setText(bodyText);
                }
            }
            String callToAction;
            try {
                callToAction = nativeAdImpl.a_5.l();
            } catch (RemoteException e) {
                tf0.b("", e);
                callToAction = null;
            }
            if (callToAction == null) {
                if(adView.getCallToActionView()!=null) {
                    adView.getCallToActionView().setVisibility(View.GONE);
                }
            } else {
                if(adView.getCallToActionView()!=null) {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    Button callToActionView = (Button) adView.getCallToActionView();
                    String callToActionText;
                    try {
                        callToActionText = nativeAdImpl.a_5.l();
                    } catch (RemoteException e) {
                        tf0.b("", e);
                        callToActionText = null;
                    }
                    callToActionView.setText(callToActionText);
                }
            }


            // The icon comes from field c rather than a remote call; a null c hides the icon view.
            if (nativeAdImpl.c == null) {
                if(adView.getIconView()!=null) {
                    adView.getIconView().setVisibility(View.GONE);
                }
            } else {
                if(adView.getIconView()!=null) {
                    ((ImageView) adView.getIconView())
                            .setImageDrawable(nativeAdImpl.c.b);
                }
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            String price;
            try {
                price = nativeAdImpl.a_5.q();
            } catch (RemoteException e) {
                tf0.b("", e);
                price = null;
            }
            if (price == null) {
                if(adView.getPriceView()!=null) {
                    adView.getPriceView().setVisibility(View.GONE);
                }
            } else {
                if(adView.getPriceView()!=null) {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    TextView priceView = (TextView) adView.getPriceView();
                    String priceText;
                    try {
                        priceText = nativeAdImpl.a_5.q();
                    } catch (RemoteException e) {
                        tf0.b("", e);
                        priceText = null;
                    }
                    priceView.setText(priceText);
                }
            }
            String store;
            try {
                store = nativeAdImpl.a_5.s();
            } catch (RemoteException e) {
                tf0.b("", e);
                store = null;
            }
            if (store == null) {
                if(adView.getStoreView()!=null) {
                    adView.getStoreView().setVisibility(View.GONE);
                }
            } else {
                if(adView.getStoreView()!=null) {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    TextView storeView = (TextView) adView.getStoreView();
                    String storeText;
                    try {
                        storeText = nativeAdImpl.a_5.s();
                    } catch (RemoteException e) {
                        tf0.b("", e);
                        storeText = null;
                    }
                    storeView.setText(storeText);
                }
            }
            // A null rating hides the RatingBar; otherwise its floatValue is set, e.g. 4.5 shows
            // four and a half stars.
            if (nativeAd.b() == null) {
                if(adView.getStarRatingView()!=null) {
                    adView.getStarRatingView().setVisibility(View.GONE);
                }
            } else {
                if(adView.getStarRatingView()!=null) {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(nativeAd.b().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
            }
            String advertiser;
            try {
                advertiser = nativeAdImpl.a_5.k();
            } catch (RemoteException e) {
                tf0.b("", e);
                advertiser = null;
            }
            if (advertiser == null) {
                if(adView.getAdvertiserView()!=null) {
                    adView.getAdvertiserView().setVisibility(View.GONE);
                }
            } else {
                if(adView.getAdvertiserView()!=null) {
                    TextView advertiserView = (TextView) adView.getAdvertiserView();
                    String advertiserText;
                    try {
                        advertiserText = nativeAdImpl.a_5.k();
                    } catch (RemoteException e) {
                        tf0.b("", e);
                        advertiserText = null;
                    }
                    advertiserView.setText(advertiserText);
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
            }


            // Hand the populated view to the native ad.
            adView.setNativeAd(nativeAd);

            // For ads with media content, the controller is refreshed from the media, and when its
            // a() returns true a NativeVideoCallback is attached; inside this lambda, this is the
            // GoogleAdManager, not the listener.
            if (nativeAd.a() != null) {
                v2 mediaContent = (v2) nativeAd.a();
                try {
                    if (mediaContent.a.e() != null) {
                        mediaContent.b.a(mediaContent.a.e());
                    }
                } catch (RemoteException e) {
                    tf0.b("Exception occurred while getting video controller", e);
                }
                s videoController = mediaContent.b;
                if (videoController.a()) {
                    videoController.a(new NativeVideoCallback(this));
                }
            }
            // Swaps the loader view for the finished ad view.
            nativeLayout.removeAllViews();
            nativeLayout.addView(adView);
        };

        try {
            // A RemoteException here is only logged and the build continues without this listener.
            loaderBuilder.a(new l80(nativeAdListener));
        } catch (RemoteException e) {
            tf0.c("Failed to add google native ad listener", e);
        }


        // Video options with field a set to true are wrapped, together with fixed values, into the
        // options passed to the builder.
        a.f.b.b.a.t.a_2 videoOptionsBuilder = new a.f.b.b.a.t.a_2();
        videoOptionsBuilder.a = true;
        a.f.b.b.a.t videoOptions = new a.f.b.b.a.t(videoOptionsBuilder);
        try {
            loaderBuilder.a(new sw(4, false, -1, false, 1, new o3(videoOptions), false, 0));
        } catch (RemoteException e2) {
            tf0.c("Failed to specify native ad options", e2);
        }

        a.f.b.b.a.c_2 adListener = new a.f.b.b.a.c_2() {
            @Override
            public void a(m_2 adError) {
                // On any load error the whole method runs again with the same arguments and no
                // delay, which first puts the loader layout back.
                loadNativeAd(activity,nativeLayout,key);
            }
        };
        try {
            loaderBuilder.a(new q3(adListener));
        } catch (RemoteException e) {
            tf0.c("Failed to set AdListener.", e);
        }

        a.f.b.b.a.e_2 adLoader = null;
        try {
            // If building from loaderBuilder throws, a loader built from new y2 and z2 objects is
            // used instead, so adLoader is never null at the load call below.
            adLoader = new a.f.b.b.a.e_2(activity, loaderBuilder.a(), y3.a_5);
        } catch (RemoteException e3) {
            tf0.b("Failed to build AdLoader.", e3);
            adLoader = new a.f.b.b.a.e_2(activity, new y2(new z2()), y3.a_5);
        }
        a.f.b.b.a.u.a_2.a_3 builder = new a.f.b.b.a.u.a_2.a_3();
        // Starts the load with an empty request; results arrive through the listeners registered
        // above.
        adLoader.a(new a.f.b.b.a.u.a_2(builder).a);
    }

    /**
     * Loads an interstitial into the static interstitialAd only when showAdtype is "1"; a null or
     * other value, a null key or a negative delay returns without loading. delay is the wait in
     * milliseconds before each retry after a failed load.
     */
    public void loadInterstitialAd(final Activity activity, String key,long delay,String showAdtype){
        if (showAdtype != null) {
            if (showAdtype.equals("1")) {
                if(key==null || delay<0){
                    return;
                }
                a.f.b.b.a.u.a_2.a_3 builder = new a.f.b.b.a.u.a_2.a_3();
                a.f.b.b.a.u.a_2 adRequest = new a.f.b.b.a.u.a_2(builder);
                // The anonymous subclass carries this call's arguments in its fields, so the show
                // callback built from it on success can reload with the same settings.
                a.f.b.b.a.u.d_2 fullScreenContentCallback = new InterstitialLoadCallback(this, activity, key, delay, showAdtype) {
                    @Override
                    public void a(m_2 loadAdError) {
                        // Handle the error
                        Log.e("Cam_GoogleInterstitial", "onAdFailedToLoad: " + loadAdError.b+" getCode "+loadAdError.a);
                        // Clearing the ad makes a later showInterstitialAd take its no-ad path.
                        interstitialAd = null;

                        // A caller already waiting on a show is released now instead of waiting
                        // for an ad that did not load.
                        if (dismissCallback != null) {
                            dismissCallback.onDismissed();
                            dismissCallback = null;
                        }

                        // Retries after delay ms with identical arguments, e.g. a delay of 30000
                        // retries every 30 seconds until a load succeeds; new Handler() binds to
                        // the Looper of the thread running this callback.
                        new Handler().postDelayed(() -> loadInterstitialAd(activity,key,delay,showAdtype), delay);
                    }

                    @Override
                    public void a(Object ad) {
                        c_2 loadedAd = (c_2) ad;
                        Log.e("Cam_GoogleInterstitial", "onAdLoaded: ");
                        interstitialAd = loadedAd;
                        // this is the load callback, so the show callback receives the load's
                        // arguments.
                        InterstitialCallback fullScreenCallback = new InterstitialCallback(this);
                        w20 interstitialImpl = (w20) loadedAd;
                        try {
                            j0 adClient = interstitialImpl.c;
                            // When field c is null no show callback is attached, yet the ad stays
                            // stored and can still be shown.
                            if (adClient != null) {
                                adClient.a(new a.f.b.b.a.a0.a.q(fullScreenCallback));
                            }
                        } catch (RemoteException e2) {
                            tf0.d("#007 Could not call remote method.", e2);
                        }
                    }
                };
                // Each check throws on a null argument before any load work starts.
                Preconditions.checkNotNull(activity, "Context cannot be null.");
                Preconditions.checkNotNull(key, "AdUnitId cannot be null.");
                Preconditions.checkNotNull(adRequest, "AdManagerAdRequest cannot be null.");
                Preconditions.checkNotNull(fullScreenContentCallback, "LoadCallback cannot be null.");
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                gu.a(activity);
                // Load off the UI thread when the flags allow it.
                if (((Boolean) rv.i.a()).booleanValue()) {
                    if (((Boolean) p.d.c.a(gu.T7)).booleanValue()) {
                        if0.b.execute(new g_2(activity, key, adRequest, fullScreenContentCallback));
                        return;
                    }
                }
                // Reached when either flag is false: the load runs on the main thread with a new
                // w20 for this activity and key.
                new w20(activity, key).a(adRequest.a, fullScreenContentCallback);

            }
        }
    }

    /**
     * Stores dismissCallback first so it stays pending while a loaded ad shows; with no ad loaded
     * it is fired at once and cleared, so the caller can continue without waiting.
     */
    public void showInterstitialAd(Activity activity, DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
        if (interstitialAd != null) {
            interstitialAd.a(activity);
        } else if (dismissCallback != null) {
            dismissCallback.onDismissed();
            this.dismissCallback = null;
        }

    }

    /**
     * The interstitial load callback, holding the arguments of its load so that the show callback
     * (InterstitialCallback) can load again with them.
     */
    public static class InterstitialLoadCallback extends a.f.b.b.a.u.d_2 {
        public final GoogleAdManager manager;
        public final Activity activity;
        public final String adUnitId;
        public final long delay;
        /**
         * The showAdtype value the load was started with.
         */
        public final String placement;

        public InterstitialLoadCallback(GoogleAdManager manager, Activity activity, String adUnitId, long delay, String placement) {
            this.manager = manager;
            this.activity = activity;
            this.adUnitId = adUnitId;
            this.delay = delay;
            this.placement = placement;
        }
    }

    public interface DismissCallback {

        void onDismissed();
    }

    public interface RewardCallback {

        /**
         * isEarnedReward is true on an earned reward or the "0" placement, and false when a
         * rewarded ad fails to load or show.
         */
        void onResult(boolean isEarnedReward);
    }

    /**
     * Fires the pending rewardCallback with true once and clears it; rewardItem is not read.
     */
    public void onUserEarnedReward(a.f.b.b.a.g0.a_2 rewardItem) {
        Log.e("Cam_GoogleInterstitial", "onUserEarnedReward: ");
        if (rewardCallback != null) {
            rewardCallback.onResult(true);
            rewardCallback = null;
        }
    }

    /**
     * Loads a rewarded ad only when showAdtype is "1", key is non-null and delay is non-negative;
     * for "0" nothing loads and any pending reward is granted at once with true, while other
     * values, including null, do nothing.
     */
    public void loadRewardedAd(Activity activity, String key,long delay,String showAdtype){
        Log.e("Cam_GoogleInterstitial", "LoadRewarded: ");
        if (showAdtype != null) {
            if (showAdtype.equals("1")) {
                if(key==null || delay<0){
                    return;
                }
                Log.e("Cam_GoogleInterstitial", "LoadRewarded in: ");

                f_2.a_2 builder = new f_2.a_2();
                f_2 adRequest = new f_2(builder);
                a.f.b.b.a.g0.c_2 loadCallback = new a.f.b.b.a.g0.c_2() {
                    @Override
                    public void a(m_2 loadAdError) {
                        // Handle the error.
                        Log.e("Cam_GoogleInterstitial", "reward onAdFailedToLoad: " + loadAdError.b);
                        // Clears the stored ad and fails any pending reward with false before
                        // scheduling the retry after delay ms.
                        rewardedAd = null;

                        if (rewardCallback != null) {
                            rewardCallback.onResult(false);
                            rewardCallback = null;
                        }

                        new Handler().postDelayed(() -> loadRewardedAd(activity, key,delay,showAdtype), delay);
                    }

                    @Override
                    public void a(Object ad) {
                        b_2 loadedAd = (b_2) ad;
                        Log.d("Cam_GoogleInterstitial", "reward Ad was loaded." + loadedAd);
                        rewardedAd = loadedAd;
                        // Built with GoogleAdManager.this because this inside the anonymous class
                        // is the load callback; it keeps the load arguments so it can reload after
                        // the ad closes or fails to show.
                        RewardedAdCallback adCallback = new RewardedAdCallback(GoogleAdManager.this, activity, key, delay, showAdtype);
                        ic0 rewardedImpl = (ic0) loadedAd;
                        // The callback is stored in field d of rewardedImpl.c, replacing any
                        // earlier one.
                        rewardedImpl.c.d = adCallback;
                    }
                };
                Preconditions.checkNotNull(activity, "Context cannot be null.");
                Preconditions.checkNotNull(key, "AdUnitId cannot be null.");
                Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
                Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                gu.a(activity);
                // Load off the UI thread when the flags allow it.
                if (((Boolean) rv.l.a()).booleanValue()) {
                    if (((Boolean) p.d.c.a(gu.T7)).booleanValue()) {
                        if0.b.execute(new a.f.b.b.a.g0.d_2(activity, key, adRequest, loadCallback));
                        return;
                    }
                }
                tf0.b("Loading on UI thread");
                // Reached when either flag is false: the load runs on the main thread.
                new ic0(activity, key).a(adRequest.a, loadCallback);
            }else if (showAdtype.equals("0")) {
                Log.e("Cam_GoogleInterstitial", "LoadRewarded else: ");
                if (rewardCallback != null) {
                    rewardCallback.onResult(true);
                    rewardCallback = null;
                }

            }

        }
    }


}
