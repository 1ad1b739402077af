/*
 * Reads colours, sizes, thumb text, touch switch and initial fraction from XML attributes, with
 * defaults scaled by screen density. Every change from code or touch goes through change, which
 * clamps to 0..1, redraws and notifies the listeners. onDraw places the thumb's centre on a track
 * that is narrower than the view by one thumb width, so the thumb never overflows either edge.
 * onTouchEvent inverts that same mapping to turn a finger's x into a fraction. The thumb's width
 * depends on its text, so setThumbText shifts the track as well.
 */
package com.syvirio.jjgs.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syvirio.jjgs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio player's seek bar: a track, the part played, and a thumb carrying a text such as
 * "01:10/05:00". Its position is a fraction 0..1; listeners hear of every change: type 2 when the
 * user lets go of it, 1 while it is dragged or when code moves it.
 */
public class SeekBarView extends View {

    /**
     * Hears the clamped fraction and whether the change came from a release or from a drag or
     * code.
     */
    public interface OnChangeListener {
        void onChange(float percent, ChangeEvent event);
    }

    public static class ChangeEvent {
        public static final int TYPE_MOVE = 1;
        public static final int TYPE_USER = 2;
        private final int type;

        ChangeEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Several listeners may be registered, and each is called in the order it was added.
     */
    private final List<OnChangeListener> listeners = new ArrayList<>();
    private final int backgroundColor;
    private final int progressColor;
    private final int thumbColor;
    private final float barHeight;
    private final float thumbHeight;
    private final boolean touchEnable;
    private float percent;
    private int max;
    private int progress;
    private String thumbText;

    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekBarView);
        float density = getResources().getDisplayMetrics().density;
        backgroundColor = a.getColor(R.styleable.SeekBarView_backgroundProgressBarColor, 0x33FFFFFF);
        progressColor = a.getColor(R.styleable.SeekBarView_prospectProgressBarColor, Color.WHITE);
        thumbColor = a.getColor(R.styleable.SeekBarView_thumbBackgroundColor, Color.WHITE);
        barHeight = a.getDimension(R.styleable.SeekBarView_backgroundProgressBarHeight, 3 * density);
        thumbHeight = a.getDimension(R.styleable.SeekBarView_thumbHeight, 16 * density);
        textPaint.setColor(a.getColor(R.styleable.SeekBarView_thumbTextColor, Color.DKGRAY));
        textPaint.setTextSize(a.getDimension(R.styleable.SeekBarView_thumbTextSize, 10 * density));
        thumbText = a.getString(R.styleable.SeekBarView_thumbText);
        touchEnable = a.getBoolean(R.styleable.SeekBarView_touchEnable, true);
        // This initial value is stored as read, without the clamping that change applies.
        percent = a.getFloat(R.styleable.SeekBarView_progress, 0f);
        a.recycle();
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }

    public void clearOnChangeListeners() {
        listeners.clear();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setProgressInt(int progress) {
        this.progress = progress;
    }

    public void setThumbText(String thumbText) {
        this.thumbText = thumbText;
        invalidate();
    }

    /** Moves the bar to the fraction, as code does. */
    public void changePercent(float percent) {
        change(percent, ChangeEvent.TYPE_MOVE);
    }

    private void change(float percent, int type) {
        // Clamping means touches past either end and out-of-range calls give 0 or 1: a value of
        // 1.3 becomes 1.
        this.percent = Math.max(0f, Math.min(1f, percent));
        invalidate();
        ChangeEvent event = new ChangeEvent(type);
        // Iterating over a copy lets a listener add or clear listeners during the callback without
        // a ConcurrentModificationException.
        for (OnChangeListener listener : new ArrayList<>(listeners)) {
            listener.onChange(this.percent, event);
        }
    }

    private float thumbWidth() {
        // The thumb is the text's width plus one thumbHeight, leaving half a height on each side
        // for the rounded ends. With no text it is a thumbHeight-wide circle.
        return thumbText == null ? thumbHeight : textPaint.measureText(thumbText) + thumbHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float thumbWidth = thumbWidth();
        // Worked case: width 200 and thumb 40 give a track of 160. Fraction 0.5 puts the thumb
        // centre at 20 + 0.5 × 160 = 100, and fraction 0 or 1 puts it at 20 or 180.
        float track = getWidth() - thumbWidth;
        float cy = getHeight() / 2f;
        float x = thumbWidth / 2f + percent * track;
        barPaint.setColor(backgroundColor);
        // The background bar spans from one end position of the thumb centre to the other, not the
        // whole view.
        rect.set(thumbWidth / 2f, cy - barHeight / 2, getWidth() - thumbWidth / 2f, cy + barHeight / 2);
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, barPaint);
        barPaint.setColor(progressColor);
        // The played part reuses the bar's rectangle and cuts it at the thumb centre, so it starts
        // where the bar starts.
        rect.right = x;
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, barPaint);
        barPaint.setColor(thumbColor);
        rect.set(x - thumbWidth / 2, cy - thumbHeight / 2, x + thumbWidth / 2, cy + thumbHeight / 2);
        canvas.drawRoundRect(rect, thumbHeight / 2, thumbHeight / 2, barPaint);
        if (thumbText != null) {
            // ascent is negative, so subtracting half of descent + ascent moves the baseline down
            // until the text is centred vertically on cy.
            float textY = cy - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(thumbText, x - textPaint.measureText(thumbText) / 2, textY, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with touch disabled lets the touch pass to views beneath.
        if (!touchEnable || !isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the parent, such as a scrolling list, from taking over the drag once it
                // has begun here.
                getParent().requestDisallowInterceptTouchEvent(true);
                // A press alone moves nothing; the fraction changes on the first move or on
                // release.
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float thumbWidth = thumbWidth();
                // Inverts the layout in onDraw: with width 200 and thumb 40, a finger at x = 100
                // gives (100 − 20) / 160 = 0.5, and x = 10 gives a negative value that change
                // clamps to 0.
                change((event.getX() - thumbWidth / 2f) / (getWidth() - thumbWidth),
                        event.getActionMasked() == MotionEvent.ACTION_UP ? ChangeEvent.TYPE_USER : ChangeEvent.TYPE_MOVE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
