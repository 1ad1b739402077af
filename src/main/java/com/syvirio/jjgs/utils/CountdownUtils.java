/*
 * Counts down once a second from a given number of seconds to 0, on the main thread, and passes
 * each remaining value to the callback. start builds a fresh interval chain each time. stop
 * disposes it and stores the last value seen as the new maxTime, so the next start resumes from
 * there. flagTime and mDisposable carry that state between calls.
 */
package com.syvirio.jjgs.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CountdownUtils {

    /**
     * The last remaining-seconds value delivered; 0 before the first tick.
     */
    private long flagTime = 0;

    private Observable mObservable;
    private Observer mObserver;
    private Disposable mDisposable;
    private CountdownCallBack countdownCallBack;

    /**
     * 设置参数的时候传计时时间 单位 S
     */
    private long maxTime;

    /**
     * The time is in seconds; it is replaced by the remaining value whenever stop is called.
     */
    public CountdownUtils(long time, CountdownCallBack countdownCallBack) {
        this.maxTime = time;
        this.countdownCallBack = countdownCallBack;
    }

    /**
     * 开始计时
     */
    public void start() {
        // A countdown still running is ended first, so only one feeds the callback.
        if (mDisposable != null) mDisposable.dispose();
        // The first tick fires at once, and take(maxTime + 1) ends the chain at 0. With maxTime 3,
        // the values 3, 2, 1, 0 arrive over three seconds.
        mObservable = Observable.interval(0,
                1, TimeUnit.SECONDS)
                // 设置总时长
                .take(maxTime + 1)
                .map(
                        aLong -> maxTime - aLong
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        mObserver = new Observer<Long>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Kept so stop and a later start can end this subscription.
                mDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                flagTime = aLong;
                if (countdownCallBack != null) {
                    countdownCallBack.onNext(aLong);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // 订阅观察者
        mObservable.subscribe(mObserver);
    }

    /**
     * 停止计时
     */
    public void stop() {
        if (mDisposable != null) {
            // Saves the remaining time for the next start. Stopped at 5, the next start emits 5
            // again and then counts down to 0.
            maxTime = flagTime;
            mDisposable.dispose();
        }
    }

    /**
     * 获取时间
     */
    public long getTime(){
        return flagTime;
    }

    public interface CountdownCallBack {
        void onNext(Long time);
    }
}
