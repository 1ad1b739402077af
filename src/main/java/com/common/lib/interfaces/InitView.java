package com.common.lib.interfaces;

/**
 * The set-up steps of a screen or view, run in this order: init, setListeners.
 */
public interface InitView {

    void init();

    default void setListeners() {
    }
}
