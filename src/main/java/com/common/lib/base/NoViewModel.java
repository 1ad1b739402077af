package com.common.lib.base;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * Type argument of a screen that has no view model of its own.
 */
public class NoViewModel extends BaseViewModel {

    public NoViewModel(@NonNull Application application) {
        super(application);
    }
}
