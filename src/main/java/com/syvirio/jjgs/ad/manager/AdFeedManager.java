/*
 * Requests one feed ad from the ad SDK, sized to a given container, and places the rendered ad
 * view in that container. A public loadAd stores the container and calls recycle to drop any
 * earlier ad. It then waits for SizeDeterminer to report the container size, derives the height
 * from the width, and the private loadAd sends the request. On success the first ad is kept, and
 * show binds the render, dislike and download listeners before asking the SDK to render; the
 * render-success callback then swaps the view into the container. When the activity is a
 * FragmentActivity, its destruction triggers destroy, which recycles and drops the activity,
 * container and listener.
 */
package com.syvirio.jjgs.ad.manager;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.syvirio.jjgs.ad.AdListener;
import com.syvirio.jjgs.ad.PrintUtil;
import com.syvirio.jjgs.ad.config.GMAdManagerHolder;
import com.syvirio.jjgs.persistence.model.AdConfig;
import com.syvirio.jjgs.utils.SizeDeterminer;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class AdFeedManager {

    /**
     * Created once in the constructor from the shared GMAdManagerHolder and used for every feed
     * request.
     */
    private TTAdNative mTTAdNative;
    private Activity mActivity;
    /**
     * Set on each public loadAd call and nulled by destroy; callbacks that arrive after destroy
     * check it and add nothing.
     */
    private FrameLayout mAdContainer;
    private final static String TAG = "AdFeedManager";

    /**
     * Holds the first ad of the latest successful load; recycle destroys it before a new request.
     */
    private TTFeedAd mTTAd;
    private AdConfig adConfig;
    /**
     * Optional; every use is null-checked, so the one-argument loadAd works without it.
     */
    private AdListener mAdListener;
    /**
     * Kept so recycle can cancel a size callback that is still pending.
     */
    private SizeDeterminer sizeDeterminer;

    /**
     * Only a FragmentActivity gets automatic cleanup; with other activities the caller has to call
     * destroy.
     */
    public AdFeedManager(Activity activity, AdConfig config) {
        mActivity = activity;
        this.adConfig = config;

        if (mActivity instanceof FragmentActivity) {
            observeLifecycle((FragmentActivity) mActivity);
        }

        mTTAdNative = GMAdManagerHolder.get().createAdNative(mActivity);
    }

    private void observeLifecycle(FragmentActivity activity) {
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                // The observer removes itself after the first onDestroy, so destroy runs once for
                // this registration.
                AdFeedManager.this.destroy();
                owner.getLifecycle().removeObserver(this);
            }
        });
    }

    /**
     * Container width in pixels as reported by SizeDeterminer.
     */
    private int mWidth;

    /**
     * Derived as width times ratio; for example, a 1080 px wide container gives (int)(1080 * 0.9)
     * = 972 px.
     */
    private int mHeight;

    private float ratio = 0.9f;

    /**
     * True from the request until onError or onFeedAdLoad, so a size callback that fires while a
     * request is pending is dropped, not queued.
     */
    private boolean isLoading;

    /**
     * Relies on mWidth and mHeight already being set, which the public loadAd does inside the size
     * callback before calling this.
     */
    private void loadAd() {
        if (isLoading)
            return;

        isLoading = true;

        // 广告位id
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adConfig.getAdCode())
                .setAdCount(1) // 请求广告数量为1
                .setImageAcceptedSize(mWidth, 0)
                // 模板广告需要设置期望个性化模板广告的大小,单位dp
                .setExpressViewAcceptedSize(SizeUtils.px2dp(mWidth), SizeUtils.px2dp(mHeight))
                .build();
        LogUtils.dTag(TAG, "loadAd");
        // 请求广告, 调用feed广告异步请求接口
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                // The flag is cleared before the listener is notified, so a retry started from
                // onAdLoadedFail is not blocked.
                isLoading = false;
                LogUtils.e(s);
                // 加载失败：返回具体的code和message
                if (mAdListener != null) {
                    mAdListener.onAdLoadedFail(i, s);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                isLoading = false;
                // On an empty or null list the flag is cleared, but the listener gets neither a
                // loaded nor a failed callback.
                if (list == null || list.size() == 0) {
                    return;
                }
                if (mAdListener != null) {
                    // Reported as soon as data arrives, before rendering; onAdShowed comes later,
                    // from onRenderSuccess.
                    mAdListener.onAdLoaded();
                }
                // Only one ad is requested, so only the first entry is used.
                mTTAd = list.get(0);

                show();
            }
        });
    }

    private boolean mHasShowDownloadActive = false;

    /**
     * Express ads get their listeners bound before render() so that the render-success callback is
     * caught; non-express ads only trigger a toast, and nothing is added to the container.
     */
    private void show() {
        if (mTTAd == null) {
            return;
        }
        // 打印当前Ad的素材来自哪里
        PrintUtil.Companion.printLoadInfo(mTTAd.getMediationManager());
        if (mTTAd.getMediationManager().isExpress()) {
            //模板Feed广告渲染成功后展示
            bindAdListener(mTTAd);
            mTTAd.render();
        } else {
            ToastUtils.show("信息流自渲染广告");
        }
    }

    /**
     * feed广告的dislike设置
     */
    private void bindDislike(TTFeedAd ad) {
        // Choosing a dislike reason empties the container and reports dismissal; cancel and show
        // are ignored.
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean b) {
                mAdContainer.removeAllViews();
                if (mAdListener != null)
                    mAdListener.onAdDismiss();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
    }

    private void bindAdListener(TTFeedAd ad) {
        ad.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
                LogUtils.dTag(TAG, "onAdShow");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.dTag(TAG, "onRenderFail" + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // After destroy the container is null, so a render that finishes late neither
                // shows a view nor calls onAdShowed.
                if (mAdContainer != null) {
                    if (mAdListener != null) {
                        mAdListener.onAdShowed();
                    }
                    if (ad.getAdView() != null) {
                        // Clearing first keeps at most one ad view in the container.
                        mAdContainer.removeAllViews();
                        mAdContainer.addView(ad.getAdView());
                    }
                }
            }
        });
        bindDislike(ad);
        bindDownloadListener(ad);
    }

    /**
     * 绑定下载监听器
     */
    private void bindDownloadListener(TTFeedAd ad) {
        // Only download-type ads get progress toasts; other interaction types return without a
        // listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                ToastUtils.show("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Progress arrives repeatedly, so the flag lets only the first progress callback
                // of this manager show the toast.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    ToastUtils.show("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                ToastUtils.show("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                ToastUtils.show("下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                ToastUtils.show("点击安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                ToastUtils.show("安装完成，点击图片打开");
            }
        });
    }

    /**
     * Stores the listener before delegating; the one-argument overload keeps whatever listener was
     * set earlier.
     */
    public void loadAd(FrameLayout adContainer, AdListener adListener) {
        this.mAdListener = adListener;
        loadAd(adContainer);
    }

    public void loadAd(FrameLayout adContainer) {
        this.mAdContainer = adContainer;
        // The container is stored even when the config is missing, and the method returns without
        // telling the listener.
        if (adConfig == null) {
            LogUtils.e("adConfig == null");
            return;
        }

        // Destroys the previous ad, empties the container and cancels an earlier pending size
        // callback, so only the latest call goes on to request.
        recycle();

        sizeDeterminer = new SizeDeterminer(adContainer);
        // The width comes straight from the container, and the height is derived from it rather
        // than read from the container.
        sizeDeterminer.getSize((x, y) -> {
            mWidth = x;
            mHeight = (int) (mWidth * ratio);
            loadAd();
        });
    }

    /**
     * Leaves the activity, container and listener in place, so loadAd can be called again
     * afterwards.
     */
    public void recycle() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        if (mAdContainer != null)
            mAdContainer.removeAllViews();
        if (sizeDeterminer != null)
            sizeDeterminer.clearCallbacksAndListener();
    }

    /**
     * Runs recycle first, so the ad is released while the container reference still exists to be
     * emptied.
     */
    public void destroy() {
        recycle();

        mActivity = null;
        mAdContainer = null;
        mAdListener = null;
    }
}
