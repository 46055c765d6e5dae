/*
 * Connects the 4399 ad union native SDK to the DAU native adapter callbacks. startRequestAd reads
 * "appId,pid" from adIdVals and, on the UI thread, creates an AdUnionNative for pid, sized full
 * width by wrapped height, with mAuNativeAdListener. A loaded view goes through initNativeView,
 * which wraps it in a single DAUNativeAdsInfo and reports success with it; that item's show, click
 * and remove events then drive notifyShowAd, notifyClickAd and finish. A load error is passed
 * straight to notifyRequestAdFail.
 */
package com.jh.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.jh.config.DAUAdPlatDistribConfig;
import com.jh.config.DAUNativeConfig;
import com.jh.listenser.DAUNativeCoreListener;
import com.jh.utils.DAULogger;
import com.mob4399.adunion.AdUnionNative;
import com.mob4399.adunion.listener.AuNativeAdListener;
import com.mob4399.adunion.model.NativeAdSize;
import com.pdragon.ad.FeedAdsType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class M4399NativeAdapter extends DAUNativeAdapter {
    public final static int ADPLAT_ID = 686;
    private static String TAG = ADPLAT_ID + "-----M4399 Native ";

    private AdUnionNative mAdUnionNative;

    public M4399NativeAdapter(Context ctx, DAUNativeConfig dauNativeConfig,
                              DAUAdPlatDistribConfig dauAdPlatDistribConfig, DAUNativeCoreListener listener) {
        super(ctx, dauNativeConfig, dauAdPlatDistribConfig, listener);
    }

    @Override
    public boolean startRequestAd(int sdkType) {
        log("广告开始");
        // "111,222" yields appId "111" and pid "222"; fewer than two entries returns false, and
        // only pid reaches the SDK.
        String[] adStrArray = adPlatConfig.adIdVals.split(",");
        if (adStrArray.length >= 2) {
            String appId = adStrArray[0];
            final String pid = adStrArray[1];
            log(" appid : " + appId);
            log(" pid : " + pid);
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(pid)) {
                return false;
            }

            if (this.ctx == null || ((Activity) ctx).isFinishing()) {
                return false;
            }

            ((Activity) ctx).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NativeAdSize size = new NativeAdSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Constructing the SDK object starts the load. Only onNativeAdLoaded and
                    // onNativeAdError are acted on.
                    mAdUnionNative = new AdUnionNative((Activity) ctx, pid, size, mAuNativeAdListener);
                }
            });

            // True only means creation was posted to the UI thread; the result arrives through
            // mAuNativeAdListener.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the one-item result list from the SDK's view: the view is stored under "parent_view"
     * with type DATA_VIEW, and the item is tagged with "M4399" as both ration_name and company.
     */
    private void initNativeView(View view) {
        List<DAUNativeAdsInfo> nativeAdList = new ArrayList<>();
        DAUNativeAdsInfo nativeAdsInfo = new DAUNativeAdsInfo(new DAUNativeAdsInfo.DAUNativeAdsInfoListener() {
            @Override
            public void onShowNativeAd(View view) {
                log("DAUNativeAdsInfoListener onShowNativeAd : ");
                notifyShowAd();
            }

            @Override
            public void onClickNativeAd(View view) {
                log("DAUNativeAdsInfoListener onClickNativeAd : ");
                notifyClickAd();
            }

            @Override
            public void onRemoveNativeAd(View view) {
                log("DAUNativeAdsInfoListener onRemoveNativeAd : ");
                // Removing the ad view ends this adapter's cycle through finish.
                finish();
            }
        });
        HashMap<String, Object> nativeAdContent = new HashMap<>();
        nativeAdContent.put("ration_name", "M4399");
        nativeAdContent.put("company", "M4399");
        nativeAdContent.put("parent_view", view);
        nativeAdContent.put("type", FeedAdsType.DATA_VIEW);
        nativeAdsInfo.setContent(nativeAdContent);
        nativeAdList.add(nativeAdsInfo);

        // Success always carries exactly this one item.
        notifyRequestAdSuccess(nativeAdList);
    }

    @Override
    public void onFinishClearCache() {
        // The SDK object is destroyed, but the reference is kept until the next request replaces
        // it.
        if (mAdUnionNative != null) {
            mAdUnionNative.onAdDestroy();
        }
    }

    @Override
    public void requestTimeOut() {
        log("requestTimeOut");
        finish();
    }

    private void log(String msg) {
        DAULogger.LogDByDebug(TAG + msg);
    }

    private AuNativeAdListener mAuNativeAdListener = new AuNativeAdListener() {

        // Load results are forwarded with no isTimeOut or activity check.
        @Override
        public void onNativeAdLoaded(View view) {
            initNativeView(view);
        }

        @Override
        public void onNativeAdError(String error) {
            notifyRequestAdFail(error);
        }

        // The SDK's own exposure, click and close events are not used; show and click are reported
        // through the DAUNativeAdsInfo listener instead.
        @Override
        public void onNativeAdExposure() {

        }

        @Override
        public void onNativeAdClicked() {

        }

        @Override
        public void onNativeAdClosed() {

        }
    };
}
