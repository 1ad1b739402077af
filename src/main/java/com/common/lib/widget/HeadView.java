/*
 * Builds a reusable title bar. The constructor inflates the generated binding into this
 * FrameLayout, applies the XML attributes for the back icon, up to two right icons, the title text
 * and the colors, and then wires the click handlers. Each icon's click handler reads its stored
 * listener at click time, so the listener setters can be called at any point after construction
 * without rewiring. With no back listener, a back tap goes to the hosting Activity's
 * onBackPressed. Later setters change the bound views directly, and titleText mirrors the last
 * title set.
 */
package com.common.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.lib.R;
import com.common.lib.databinding.ViewCommonTitleBinding;
import com.common.lib.interfaces.InitView;

/**
 * 自定义头部view
 */

public class HeadView extends FrameLayout implements InitView {
    private Context context;
    /**
     * Generated binding that holds the title bar's child views; every public setter below acts on
     * these views.
     */
    private final ViewCommonTitleBinding binding;
    private int backVisibility = View.VISIBLE;
    private View.OnClickListener onBackClickListener;
    private View.OnClickListener onRight1ClickListener;
    private View.OnClickListener onRight2ClickListener;
    private Drawable drawableLeft;
    private Drawable drawableRight;
    private Drawable drawableRight2;
    private String titleText;
    /**
     * Defaults to true, so the back icon shows unless the attribute is explicitly set to false.
     */
    private boolean isShowDrawableLeft = true;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Inflated with attachToParent false and then added on the next line, so the binding's
        // root becomes this frame's child.
        binding = ViewCommonTitleBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        // Attributes are applied first to set drawables and visibilities; init only attaches click
        // handlers and does not depend on the attribute values.
        initAttrs(attrs);
        init();
        setListeners();
    }

    private void initAttrs(AttributeSet attrs) {
        // attrs is null for the one-argument constructor, and the reads below then fall back to
        // their defaults unless the theme supplies these attributes.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HeadView);
        drawableLeft = array.getDrawable(R.styleable.HeadView_drawableLeft);
        drawableRight = array.getDrawable(R.styleable.HeadView_drawableRight);
        drawableRight2 = array.getDrawable(R.styleable.HeadView_drawableRight2);
        titleText = array.getString(R.styleable.HeadView_headTitle);
        isShowDrawableLeft = array.getBoolean(R.styleable.HeadView_isShowDrawableLeft, true);
        // 1 marks an unset color attribute
        int titleColor = array.getColor(R.styleable.HeadView_titleColor, 1);
        int bgColor = array.getColor(R.styleable.HeadView_bgColor, 1);
        if (drawableLeft != null)
            binding.imgCommonTitleBack.setImageDrawable(drawableLeft);
        // When absent, the second right icon becomes INVISIBLE and keeps its layout space, while
        // the first right icon below becomes GONE and frees its space.
        if (drawableRight2 != null) {
            binding.imgCommonTitleRight2.setImageDrawable(drawableRight2);
            binding.imgCommonTitleRight2.setVisibility(VISIBLE);
        } else
            binding.imgCommonTitleRight2.setVisibility(INVISIBLE);

        if (drawableRight != null) {
            binding.imgCommonTitleRight1.setImageDrawable(drawableRight);
            binding.imgCommonTitleRight1.setVisibility(VISIBLE);
        } else
            binding.imgCommonTitleRight1.setVisibility(GONE);

        // A null or empty title leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(titleText))
            binding.txtCommonTitle.setText(titleText);

        if (isShowDrawableLeft)
            binding.imgCommonTitleBack.setVisibility(VISIBLE);
        else
            binding.imgCommonTitleBack.setVisibility(GONE);
        // Example: a titleColor of opaque red (0xFFFF0000) differs from 1 and is applied; with no
        // attribute set, getColor returns 1 and the layout's color stays.
        if (1 != titleColor)
            binding.txtCommonTitle.setTextColor(titleColor);
        if (1 != bgColor)
            binding.getRoot().setBackgroundColor(bgColor);
        // Recycling returns the TypedArray to the pool, so it must come after the last read.
        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    @Override
    public void init() {
        // A listener set through setOnBackClickListener takes priority; otherwise an Activity
        // context handles the tap as a back press, and with any other context the tap does
        // nothing.
        binding.imgCommonTitleBack.setOnClickListener(view -> {
            if (onBackClickListener != null)
                onBackClickListener.onClick(view);
            else if (context != null)
                if (context instanceof Activity)
                    ((Activity) context).onBackPressed();
        });
        // Right icon taps are forwarded only when a listener has been set; otherwise they are
        // ignored.
        binding.imgCommonTitleRight1.setOnClickListener(view -> {
            if (onRight1ClickListener != null)
                onRight1ClickListener.onClick(view);
        });
        binding.imgCommonTitleRight2.setOnClickListener(view -> {
            if (onRight2ClickListener != null)
                onRight2ClickListener.onClick(view);
        });
    }

    /**
     * 设置返回按钮的显示状态
     *
     * @param backVisibility View.GONE  View.VISIBLE  View.INVISIBLE
     */
    public void setBackVisibility(int backVisibility) {
        // Applied at once, overriding the visibility chosen earlier from isShowDrawableLeft or
        // setLeftBackBgRes.
        this.backVisibility = backVisibility;
        binding.imgCommonTitleBack.setVisibility(backVisibility);
    }

    /**
     * 设置回退按钮点击事件
     */
    public void setOnBackClickListener(View.OnClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    /**
     * 设置右边1按钮的点击事件
     */
    public void setOnRight1BtnClickListener(View.OnClickListener onRight1ClickListener) {
        this.onRight1ClickListener = onRight1ClickListener;
    }

    /**
     * 设置右边2按钮的点击事件
     */
    public void setOnRight2BtnClickListener(View.OnClickListener onRight2ClickListener) {
        this.onRight2ClickListener = onRight2ClickListener;
    }

    /**
     * 设置右边2按钮的背景样式
     */
    public void setRight2BgRes(int res) {
        // A res of 0 means no image: the icon is hidden but keeps its layout space, which matches
        // how a missing drawableRight2 attribute is handled.
        if (res != 0) {
            binding.imgCommonTitleRight2.setImageResource(res);
            binding.imgCommonTitleRight2.setVisibility(View.VISIBLE);
        } else {
            binding.imgCommonTitleRight2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置左边的的背景图片
     */
    public void setLeftBackBgRes(int res) {
        // A res of 0 hides the back icon with GONE; any other id sets the image and forces the
        // icon visible, overriding an earlier setBackVisibility.
        if (res != 0) {
            binding.imgCommonTitleBack.setImageResource(res);
            binding.imgCommonTitleBack.setVisibility(View.VISIBLE);
        } else {
            binding.imgCommonTitleBack.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右边1文字按钮
     */
    public void setRightTvBtn(String str, OnClickListener clickListener) {
        // Null or empty text hides the text button and also clears its listener, so an old handler
        // is not left attached.
        if (TextUtils.isEmpty(str)) {
            binding.txtCommonTitleRight1.setVisibility(View.GONE);
            binding.txtCommonTitleRight1.setOnClickListener(null);
        } else {
            binding.txtCommonTitleRight1.setText(str);
            binding.txtCommonTitleRight1.setVisibility(View.VISIBLE);
            binding.txtCommonTitleRight1.setOnClickListener(clickListener);
        }
    }

    /**
     * 获取右边1文字按钮
     */
    public TextView getRightTvBtn() {
        // Gives callers direct access to the text button for changes that setRightTvBtn does not
        // cover.
        return binding.txtCommonTitleRight1;
    }

    /**
     * 设置标题
     */
    public void setTitleText(String text) {
        this.titleText = text;
        binding.txtCommonTitle.setText(text);
    }

    public void setTitleText(int strId) {
        if (context == null)
            return;
        // Resolves the id against the constructor's context and keeps the resolved text in
        // titleText, just as the String overload does.
        titleText = context.getString(strId);
        binding.txtCommonTitle.setText(titleText);
    }

    /**
     * 设置标题字体颜色
     */
    public void setTitleTextColor(int color) {
        if (context == null)
            return;
        binding.txtCommonTitle.setTextColor(color);
    }
}
