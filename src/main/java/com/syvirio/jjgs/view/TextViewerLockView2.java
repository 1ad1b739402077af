package com.syvirio.jjgs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.syvirio.jjgs.databinding.ViewTextViewerLock2Binding;

/**
 * The cover over a locked story's text, offering the membership cards; hidden until it is shown.
 */
public class TextViewerLockView2 extends FrameLayout {

    private final ViewTextViewerLock2Binding binding;

    public TextViewerLockView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewTextViewerLock2Binding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }

    public ViewTextViewerLock2Binding getBinding() {
        return binding;
    }
}
