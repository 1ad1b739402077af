/*
 * Reports an ad's pull, exposure and click to the system_record endpoint in one signed request and
 * hands the parsed GGLog to a listener. It observes the activity's lifecycle and drops the
 * listener on destroy, so a response that arrives late reaches no one.
 */
package com.syvirio.jjgs.ad;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.persistence.model.AdConfig;
import com.blankj.utilcode.util.Utils;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;

/**
 * 广告拉取+曝光+点击的记录
 */

public class ADRecorder implements DefaultLifecycleObserver {
    private FragmentActivity mActivity;
    /**
     * Holds only the latest listener; a second postRecorder call replaces it, so the earlier
     * request's response goes to the new listener.
     */
    private Utils.Consumer<GGLog> mConsumer;

    public ADRecorder(FragmentActivity activity) {
        activity.getLifecycle().addObserver(this);
        this.mActivity = activity;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        mConsumer = null;
    }

    public void postRecorder(AdConfig adConfig, Utils.Consumer<GGLog> listener) {
        this.mConsumer = listener;
        Map<String, Object> params = new HashMap<>();
        params.put("ggId", adConfig.getId());
        params.put("ggCode", adConfig.getAdCode());
        // All three events are recorded as 1 in a single request.
        params.put("pull", 1);
        params.put("exposure", 1);
        params.put("click", 1);
        // Signing runs after every field is in the map, so it sees the full parameter set.
        EncryptHttpParams.sign(params);
        // asOnMain binds the request to the activity's lifecycle and delivers results on the main
        // thread.
        RxHttp.postForm(Url.system_record)
                .addAll(params)
                .toObservableResponse(GGLog.class)
                .as(RxLife.asOnMain(mActivity))
                .subscribe(model -> {
                    if(mConsumer != null) {
                        mConsumer.accept(model);
                    }
                }, (OnError) error -> {
                    // loading失败或者网络异常
                    if(mConsumer != null)
                        mConsumer.accept(null);
                    // On failure, the listener first receives null and then the error is shown.
                    error.show();
                });
    }

    /**
     * Response body of the record call.
     */
    public static class GGLog {

        /**
         * ggLogId : 9753341
         */

        public int ggLogId;
    }
}
