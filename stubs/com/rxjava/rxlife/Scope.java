/*
 * Stand-in for the RxLife library (com.rxjava.rxlife): an owner whose subscriptions end with it.
 */
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

public interface Scope {

    /** Called with each subscription made through this scope. */
    void onScopeStart(Disposable d);

    /** Called when a subscription made through this scope has ended by itself. */
    void onScopeEnd();
}
