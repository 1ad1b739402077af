/*
 * Reports a view's size to Glide SizeReadyCallbacks, answering at once when the view already has a
 * positive width or height and otherwise queuing the callback. A pre-draw listener, added once per
 * wait, calls checkCurrentDimens before each frame. The first time a dimension is positive, it
 * notifies every queued callback, then detaches the listener and empties the queue. The listener
 * holds the determiner only weakly, so the view tree does not keep it alive.
 */
package com.syvirio.jjgs.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.target.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Reports the view's current width and height to {@link SizeReadyCallback}s, waiting for a
 * pre-draw pass if neither dimension is available yet.
 */
public class SizeDeterminer {

    private final List<SizeReadyCallback> cbs = new ArrayList<SizeReadyCallback>();
    private final View view;
    /**
     * Non-null only while a pre-draw listener registered by getSize is waiting.
     */
    private SizeDeterminerLayoutListener layoutListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }


    private void notifyCbs(int width, int height) {
        // Iterates over a copy so a callback may call removeCallback or getSize during
        // notification without a ConcurrentModificationException.
        for (SizeReadyCallback cb : new ArrayList<SizeReadyCallback>(cbs)) {
            cb.onSizeReady(width, height);
        }
    }

    private static boolean isDimensionValid(int dimen) {
        return dimen > 0;
    }

    public void getSize(SizeReadyCallback cb) {
        final int currentWidth = view.getWidth();
        final int currentHeight = view.getHeight();
        // Either dimension is enough: a view 300 wide and 0 high is reported as 300x0 straight
        // away.
        boolean isViewStateAndSizeValid = isViewStateAndSizeValid(currentWidth, currentHeight);
        if (isViewStateAndSizeValid) {
            cb.onSizeReady(currentWidth, currentHeight);
            return;
        }

        // The same callback is queued only once, so it is notified once however often it asks.
        if (!cbs.contains(cb)) {
            cbs.add(cb);
        }
        if (layoutListener == null) {
            final ViewTreeObserver observer = view.getViewTreeObserver();
            layoutListener = new SizeDeterminerLayoutListener(this);
            observer.addOnPreDrawListener(layoutListener);
        }
    }

    public void removeCallback(SizeReadyCallback cb) {
        cbs.remove(cb);
    }

    /**
     * Clears any pending callbacks and removes the pre-draw listener if the observer is still alive.
     */
    public void clearCallbacksAndListener() {
        final ViewTreeObserver observer = view.getViewTreeObserver();
        // A dead ViewTreeObserver rejects listener changes, so removal is attempted only on a live
        // one; the field is reset either way so a later getSize registers afresh.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(layoutListener);
        }
        layoutListener = null;

        cbs.clear();
    }

    private boolean isViewStateAndSizeValid(int currentWidth, int currentHeight) {
        return isDimensionValid(currentWidth) || isDimensionValid(currentHeight);
    }

    void checkCurrentDimens() {

        // Returns before reading the view when no callback is waiting; the listener then stays
        // attached until clearCallbacksAndListener runs.
        if (cbs.isEmpty()) {
            return;
        }

        final int currentWidth = view.getWidth();
        final int currentHeight = view.getHeight();

        boolean isViewStateAndSizeValid = isViewStateAndSizeValid(currentWidth, currentHeight);
        if (!isViewStateAndSizeValid) {
            return;
        }

        notifyCbs(currentWidth, currentHeight);

        clearCallbacksAndListener();
    }

    /**
     * Checks the view's dimensions before each draw.
     */
    public static final class SizeDeterminerLayoutListener implements ViewTreeObserver.OnPreDrawListener {
        private final WeakReference<SizeDeterminer> sizeDeterminerRef;

        SizeDeterminerLayoutListener(SizeDeterminer sizeDeterminer) {
            sizeDeterminerRef = new WeakReference<>(sizeDeterminer);
        }

        @Override
        public boolean onPreDraw() {

            final SizeDeterminer sizeDeterminer = sizeDeterminerRef.get();
            if (sizeDeterminer != null) {
                sizeDeterminer.checkCurrentDimens();
            }
            // Returning true lets the frame draw whether or not a size was found.
            return true;
        }
    }
}
