package com.petterp.floatingx.assist;

import android.view.Gravity;

/**
 * Stand-in for FloatingX's FxGravity (com.petterp.floatingx): the corner or edge of the screen
 * where the floating view sits, as an android.view.Gravity value.
 */
public enum FxGravity {
    LEFT_OR_BOTTOM(Gravity.START | Gravity.BOTTOM);

    private final int gravity;

    FxGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }
}
