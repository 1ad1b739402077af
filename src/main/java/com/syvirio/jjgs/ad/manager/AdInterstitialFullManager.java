/*
 * Declares an empty class that takes every default lifecycle-observer callback unchanged.
 */
package com.syvirio.jjgs.ad.manager;

import androidx.lifecycle.DefaultLifecycleObserver;

public class AdInterstitialFullManager implements DefaultLifecycleObserver {

}
