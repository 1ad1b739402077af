package com.petterp.floatingx.assist.helper;

import android.app.Activity;
import android.content.Context;

import com.petterp.floatingx.assist.FxGravity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for FloatingX's AppHelper (com.petterp.floatingx): the settings of the app-wide floating
 * view, made with builder().
 */
public class AppHelper {
    public final Context context;
    public final int layoutId;
    public final List<Class<? extends Activity>> blackList;
    public final boolean enableFx;
    public final FxGravity gravity;
    /** Distances kept from the screen edges, in px. */
    public final float marginTop;
    public final float marginLeft;
    public final float marginBottom;
    public final float marginRight;

    private AppHelper(Builder builder) {
        context = builder.context;
        layoutId = builder.layoutId;
        blackList = Collections.unmodifiableList(new ArrayList<>(builder.blackList));
        enableFx = builder.enableFx;
        gravity = builder.gravity;
        marginTop = builder.marginTop;
        marginLeft = builder.marginLeft;
        marginBottom = builder.marginBottom;
        marginRight = builder.marginRight;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private int layoutId;
        private final List<Class<? extends Activity>> blackList = new ArrayList<>();
        private boolean enableFx;
        private FxGravity gravity = FxGravity.LEFT_OR_BOTTOM;
        private float marginTop;
        private float marginLeft;
        private float marginBottom;
        private float marginRight;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /** Activities that never show the floating view. */
        public Builder addInstallBlackClass(List<Class<? extends Activity>> classes) {
            blackList.addAll(classes);
            return this;
        }

        /** Shows the floating view as soon as it is installed. */
        public Builder enableFx() {
            enableFx = true;
            return this;
        }

        public Builder setGravity(FxGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setBorderMargin(float top, float left, float bottom, float right) {
            marginTop = top;
            marginLeft = left;
            marginBottom = bottom;
            marginRight = right;
            return this;
        }

        public AppHelper build() {
            return new AppHelper(this);
        }
    }
}
