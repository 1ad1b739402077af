package com.kunminx.player.domain;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the KunMinX player library's event dispatcher: each activity holds one observer (a
 * later output() from it takes the place of the earlier one), which gets the events sent while the
 * activity is started and goes when the activity is destroyed.
 */
public class PlayerInfoDispatcher<B, M, A> {
    private final Map<LifecycleOwner, Observer<PlayerEvent<B, M, A>>> observers = new HashMap<>();

    public void output(AppCompatActivity activity, Observer<PlayerEvent<B, M, A>> observer) {
        if (observers.put(activity, observer) == null) {
            activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    observers.remove(owner);
                }
            });
        }
    }

    public void input(PlayerEvent<B, M, A> event) {
        for (Map.Entry<LifecycleOwner, Observer<PlayerEvent<B, M, A>>> entry : observers.entrySet()) {
            if (entry.getKey().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                entry.getValue().onChanged(event);
            }
        }
    }
}
