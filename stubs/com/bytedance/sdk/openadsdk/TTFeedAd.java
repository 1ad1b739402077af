package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * Stand-in for the ad SDK's feed ad (com.bytedance.sdk.openadsdk): a template ad whose render()
 * makes the placeholder view, at the size the slot accepts, and reports it rendered; it reports
 * shown when the view is attached and clicked when tapped. It downloads nothing and offers no
 * "not interested" choice.
 */
public class TTFeedAd {
    /** The placeholder opens nothing when tapped. */
    private static final int INTERACTION_TYPE_NONE = 0;

    private final Context context;
    private final AdSlot adSlot;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediationExpressRenderListener renderListener;
    private View adView;
    private boolean destroyed;

    private final MediationNativeManager mediationManager = new MediationNativeManager() {
        @Override
        public boolean isExpress() {
            return true;
        }

        @Override
        public boolean isReady() {
            return !destroyed;
        }
    };

    TTFeedAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            if (adView == null) {
                adView = createView();
            }
            if (renderListener != null) {
                renderListener.onRenderSuccess(adView, adSlot.getExpressViewAcceptedWidth(),
                        adSlot.getExpressViewAcceptedHeight(), true);
            }
        });
    }

    private View createView() {
        View view = PlaceholderAd.create(context);
        float density = context.getResources().getDisplayMetrics().density;
        float width = adSlot.getExpressViewAcceptedWidth();
        float height = adSlot.getExpressViewAcceptedHeight();
        view.setLayoutParams(new ViewGroup.LayoutParams(
                width > 0 ? Math.round(width * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? Math.round(height * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (renderListener != null) {
                renderListener.onAdClick();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /** The rendered view, or null before render() has finished. */
    public View getAdView() {
        return adView;
    }

    /** The placeholder offers no "not interested" choice, so the callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_NONE;
    }

    /** The placeholder downloads nothing, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** Takes the view off the screen and drops the listener; a pending render is dropped too. */
    public void destroy() {
        destroyed = true;
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
        renderListener = null;
    }
}
