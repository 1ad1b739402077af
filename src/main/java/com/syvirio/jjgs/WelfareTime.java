/*
 * Singleton that tracks one welfare offer: its remaining seconds, its wall-clock expiry and its
 * first and last pop-up flags. setWelfare stores the offer, computes the expiry, then stops, marks
 * the offer expired, or starts a countdown whose ticks are posted on the "update_welfare" bus. The
 * background callback cancels the countdown, and the foreground callback rebuilds the remaining
 * time from the stored expiry, so time spent in the background still counts. Both discardWelfare
 * overloads post to the welfare_pop endpoint and set the flags, and the match methods read those
 * flags together with timeRemain.
 */
package com.syvirio.jjgs;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.syvirio.jjgs.model.Result;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.persistence.model.MeInfo;
import com.syvirio.jjgs.utils.CountdownUtils;
import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;

/**
 * 福利时 维护类
 */
public class WelfareTime implements Utils.OnAppStatusChangedListener {

    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to reach it.
     */
    private static final WelfareTime welfareTime = new WelfareTime();

    private CountdownUtils countdown;


    private long timeRemain; //剩余时间
    /**
     * Absolute wall-clock millis, set only in setWelfare; onForeground derives the remaining
     * seconds from it.
     */
    private long expiredMillis; //到期时间

    private MeInfo.Welfare welfare;

    public static WelfareTime getInstance() {
        return welfareTime;
    }

    private WelfareTime() {
    }

    /**
     * welfare must be non-null because it is dereferenced at once; for example, limit_time_seconds
     * 600 gives expiredMillis = now + 600000.
     */
    public void setWelfare(MeInfo.Welfare welfare) {
        this.welfare = welfare;
        timeRemain = welfare.limit_time_seconds;
        expiredMillis = System.currentTimeMillis() + timeRemain * 1000L;
        if(isOverdue()) {
            stop();
        } else {
            // Since expiredMillis was just built from the current time, this branch is taken only
            // when limit_time_seconds is negative, or zero and the clock has moved on by a
            // millisecond.
            if(expiredMillis < System.currentTimeMillis()) {
                timeRemain = 0;
                this.welfare.has_first_pop = true;
                cancelWelfareTime();
                LiveEventBus.get("update_welfare", Long.class).post(timeRemain);
            } else {
                updateWelfareTime(timeRemain);
            }
        }
    }

    public MeInfo.Welfare getWelfare() {
        return welfare;
    }

    /**
     * Requires setWelfare to have run first, because welfare is read here without a null check.
     */
    public boolean isOverdue() {
        return welfare.has_first_pop && welfare.has_last_pop;
    }

    /**
     * @return 是否满足首次福利弹窗
     */
    public boolean matchFirstCondition() {
        return welfare != null && !welfare.has_first_pop;
    }

    public boolean matchLastCondition() {
        // The last pop-up becomes due only after the first has been shown and the countdown has
        // reached zero.
        return welfare != null && welfare.has_first_pop && !welfare.has_last_pop && timeRemain == 0;
    }

    public void updateWelfareTime(long timeRemain) {
        // Cancelling first keeps a single countdown posting to the bus at a time.
        cancelWelfareTime();
        this.timeRemain = timeRemain;
        this.countdown = new CountdownUtils(this.timeRemain, new CountdownUtils.CountdownCallBack() {
            @Override
            public void onNext(Long remain) {
                // Reaching zero marks the first pop-up as done, so matchFirstCondition turns false
                // and matchLastCondition can turn true.
                if(remain == 0) {
                    welfare.has_first_pop = true;
                }
                WelfareTime.this.timeRemain = remain;
                LiveEventBus.get("update_welfare", Long.class).post(remain);
            }
        });
        this.countdown.start();
    }

    public long getTimeRemain() {
        return timeRemain;
    }

    /**
     *
     * @param firstOnly 丢弃首次,否则丢弃终身
     */
    public void discardWelfare(LifecycleOwner owner, boolean firstOnly) {
        Map<String, Object> params = new HashMap<>();
        // Type 1 discards only the first pop-up, and type 2 discards both.
        params.put("type", firstOnly ? 1 : 2);
        EncryptHttpParams.sign(params);
        // The flags change only after a successful response, and errors are ignored; RxLife ties
        // the subscription to the owner's lifecycle and delivers results on the main thread.
        RxHttp.postForm(Url.welfare_pop)
                .addAll(params)
                .toObservableResponse(Result.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(result -> {
                    if(firstOnly)
                        welfare.has_first_pop = true;
                    else {
                        welfare.has_first_pop = true;
                        welfare.has_last_pop = true;
                        cancelWelfareTime();
                    }
                }, (OnError) error -> {

                });
    }

    /**
     * 丢弃福利弹窗
     * @param force 强制丢弃
     */
    public void discardWelfare(boolean force) {
        if(welfare == null) return;
        if(isOverdue()) return;
        if(!force) {
            // Without force, the discard waits until the countdown has finished.
            if(timeRemain > 0) return;//等待倒计时完成
        }
        // 丢弃福利
        welfare.has_first_pop = true;
        welfare.has_last_pop = true;
        // A forced discard may still have a running countdown, so it is stopped and 0 is posted.
        if(force)
            stop();

        Map<String, Object> params = new HashMap<>();
        params.put("type", 2);
        EncryptHttpParams.sign(params);
        // The flags were already set above, so they stay set whether this request succeeds or
        // fails.
        RxHttp.postForm(Url.welfare_pop)
                .addAll(params)
                .toObservableResponse(Result.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                }, (OnError) error -> {

                });
    }



    /**
     * Posting 0 lets observers on the bus see that the countdown has ended.
     */
    public void stop() {
        cancelWelfareTime();
        this.timeRemain = 0;
        LiveEventBus.get("update_welfare", Long.class).post(timeRemain);
    }


    public void cancelWelfareTime() {
        if(countdown != null) {
            countdown.stop();
            countdown = null;
        }
    }


    @Override
    public void onForeground(Activity activity) {
        if(welfare == null) return;
        if(isOverdue()) {
            stop();
        } else {
            // The expiry passed while the app was in the background.
            if(expiredMillis < System.currentTimeMillis()) {
                timeRemain = 0;
                this.welfare.has_first_pop = true;
                cancelWelfareTime();
                LiveEventBus.get("update_welfare", Long.class).post(timeRemain);
             } else {
                // Integer division truncates; for example, 2500 ms left restarts the countdown at
                // 2 seconds.
                updateWelfareTime((expiredMillis - System.currentTimeMillis()) / 1000);
            }
        }
    }

    @Override
    public void onBackground(Activity activity) {
        // Only the countdown is cancelled; expiredMillis is kept for the next onForeground.
        cancelWelfareTime();
    }
}
