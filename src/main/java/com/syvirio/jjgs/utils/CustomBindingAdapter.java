/*
 * Connects custom layout attributes to view setters for Android data binding: the generated
 * binding code calls the matching static method whenever a bound expression changes. Image
 * attributes load through Glide with a placeholder, and colour strings go through
 * Color.parseColor. Layout attributes rewrite the view's LayoutParams, and the PAG attributes
 * load, size and start an animation. The methods share no state, so each one stands alone and may
 * run again on every rebind. Several of them skip a zero resource id or an empty string, which
 * leaves whatever the view showed before.
 */
package com.syvirio.jjgs.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.header.MaterialHeader;

import org.libpag.PAGFile;
import org.libpag.PAGText;
import org.libpag.PAGView;

public class CustomBindingAdapter {


    /**
     * Cancels any running fade first so the new one starts from a stopped animator; setListener
     * replaces the listener left on the view's animator by the previous call. Fading in makes the
     * view visible at alpha 0 and animates to 1. Fading out restores alpha 1 before setting GONE,
     * so a later plain show is not left transparent.
     */
    @BindingAdapter("visibleFade")
    public static void setFadeVisible(final View view, boolean visible) {
        view.animate().cancel();
        if (visible) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0f);
            view.animate()
                    .alpha(1f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setAlpha(1f);
                        }
                    });
        } else {
            view.animate()
                    .alpha(0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setAlpha(1f);
                            view.setVisibility(View.GONE);
                        }
                    });
        }
    }

    @BindingAdapter("android:button")
    public static void setButton(CheckBox checkBox, int resid) {
        checkBox.setButtonDrawable(resid);
    }

    /**
     * Each of these three setters sets all four compound drawables at once, so the sides it does
     * not name are cleared to 0; for example, binding app:drawableRight removes an existing left
     * drawable.
     */
    @BindingAdapter("app:drawableRight")
    public static void setDrawableRight(TextView textView, int res) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
    }

    @BindingAdapter("android:drawableLeft")
    public static void setDrawableLeft(TextView textView, int res) {
        textView.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }

    @BindingAdapter("android:drawableTop")
    public static void setDrawableTop(TextView textView, int res) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0);
    }

    /**
     * An empty URL shows the default resource directly and skips Glide, unless the default is 0,
     * in which case the view keeps its current image. Otherwise Glide loads the URL and shows the
     * default while it loads.
     */
    @BindingAdapter(value = {"bind_image_res", "bind_image_res_default"}, requireAll = true)
    public static void setImageRes(ImageView imageView, String url, int defaultRes) {
        if (TextUtils.isEmpty(url)) {
            if (defaultRes != 0) {
                imageView.setImageResource(defaultRes);
            }
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(defaultRes)
                .into(imageView);
    }

    /**
     * Loading through Glide rather than setImageResource lets an animated GIF resource play.
     */
    @BindingAdapter(value = {"bind_gif_res"}, requireAll = false)
    public static void setGifRes(ImageView imageView, int resId) {
        Glide.with(imageView.getContext())
                .load(resId)
                .into(imageView);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot read, so each bound
     * value must be a colour string such as #RRGGBB.
     */
    @BindingAdapter(value = {"bind_shap_text_start_gradient_color", "bind_shap_text_end_gradient_color"}, requireAll = false)
    public static void setShapeTextStartAndEndColor(ShapeTextView shapeTextView, String start, String end) {
        // An unbound colour is null; the other one is then used for both ends.
        shapeTextView.getTextColorBuilder()
                .setTextGradientColors(Color.parseColor(start != null ? start : end), Color.parseColor(end != null ? end : start))
                .intoTextColor();
    }

    /**
     * With requireAll false, an unbound default arrives as 0. For an empty URL, Glide's clear
     * cancels any earlier load for this view, so a late result does not replace the default.
     */
    @BindingAdapter(value = {"bind_image_url", "bind_image_url_default"}, requireAll = false)
    public static void setImageUrl(ImageView imageView, String netUrl, int defaultRes) {
        if (TextUtils.isEmpty(netUrl)) {
            if (defaultRes != 0) {
                imageView.setImageResource(defaultRes);
            }
            Glide.with(imageView.getContext()).clear(imageView);
            return;
        }
        Glide.with(imageView.getContext()).load(netUrl).placeholder(defaultRes).into(imageView);
    }


    @BindingAdapter(value = {"bind_rv_adapter"})
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        if (adapter == null) {
            return;
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each call adds another decoration and never removes one, so binding a new decoration leaves
     * the earlier ones in place.
     */
    @BindingAdapter(value = {"bind_rv_item_decoration"})
    public static void setItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        if (itemDecoration == null) {
            return;
        }
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Hiding uses GONE, so the view also gives up its layout space.
     */
    @BindingAdapter(value = {"bind_visibility"})
    public static void setVisibility(View view, boolean visibility) {
        if (visibility) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Every update resets the text, which is why the cursor has to be moved again afterwards.
     */
    @BindingAdapter(value = "bind_edit_text")
    public static void setText(EditText editText, String text) {
        editText.setText(text);
        if (editText.getText() == null) return;
        editText.setSelection(editText.getText().length());//将光标移至文字末尾
    }

    /**
     * A null or empty string leaves the existing text unchanged rather than clearing it.
     */
    @BindingAdapter({"bind_html_text"})
    public static void setHtmlText(TextView textView, String html) {

        if (textView != null && !TextUtils.isEmpty(html)) {
            textView.setText(Html.fromHtml(html));
        }
    }

    /**
     * The index must lie within the current text length, or setSelection throws
     * IndexOutOfBoundsException; the field then takes focus so the cursor shows.
     */
    @BindingAdapter(value = "bind_edit_selection")
    public static void setSelection(EditText editText, int selection) {
        editText.setSelection(selection);
        editText.requestFocus();
    }

    /**
     * Resource id 0 is skipped here, in setImageResource, in the int bind_text and in
     * bind_text_color_res, so binding 0 keeps the previous value instead of clearing it.
     */
    @BindingAdapter(value = "bind_background")
    public static void setBackground(View view, int resid) {
        if (resid == 0)
            return;
        view.setBackgroundResource(resid);
    }

    @BindingAdapter(value = "bind_background_color")
    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    @BindingAdapter(value = "bind_image_resource")
    public static void setImageResource(ImageView imageView, int resid) {
        if (resid == 0)
            return;
        imageView.setImageResource(resid);
    }

    @BindingAdapter(value = "bind_progress_drawable")
    public static void setProgressDrawable(ProgressBar progressBar, Drawable drawable) {
        if (drawable == null)
            return;
        progressBar.setProgressDrawable(drawable);
    }

    @BindingAdapter(value = "bind_on_item_click")
    public static void setOnItemClickListener(ListView listView,
                                              AdapterView.OnItemClickListener clickListener) {
        listView.setOnItemClickListener(clickListener);
    }

    /**
     * setFlags replaces every paint flag, so the bound value must hold all wanted flags;
     * anti-aliasing is then switched back on. For example, Paint.STRIKE_THRU_TEXT_FLAG alone gives
     * struck-through, anti-aliased text.
     */
    @BindingAdapter(value = "bind_paint_flags")
    public static void setPaintFlags(TextView textView, int flags) {
        Paint paint = textView.getPaint();
        paint.setFlags(flags);
        paint.setAntiAlias(true);
    }

    @BindingAdapter(value = "bind_text")
    public static void setText(TextView textView, int resid) {
        if (resid == 0)
            return;
        textView.setText(resid);
    }

    /**
     * Shares the bind_text attribute with the int overload; the expression's type, String or
     * resource id, decides which one runs.
     */
    @BindingAdapter(value = "bind_text")
    public static void setText(TextView textView, String text) {
        textView.setText(text);
    }

    @BindingAdapter(value = "bind_text_color_res")
    public static void setTextColor(TextView textView, int id) {
        if (id == 0)
            return;
        textView.setTextColor(textView.getContext().getResources().getColor(id));
    }

    /**
     * Because 0 is skipped, fully transparent black (0x00000000) cannot be set through this
     * attribute.
     */
    @BindingAdapter(value = "bind_text_color")
    public static void setTextColorInt(TextView textView, int color) {
        if (color == 0)
            return;
        textView.setTextColor(color);
    }

    /**
     * Color.parseColor throws on a null or unreadable string.
     */
    @BindingAdapter(value = "bind_text_color_str")
    public static void setTextColor(TextView textView, String color) {
        textView.setTextColor(Color.parseColor(color));
    }


    /**
     * Either colour may be unbound or empty; that half is then skipped and the other half still
     * applies.
     */
    @BindingAdapter(value = {"bind_shap_text_color_str", "bind_shap_bg_color_str"}, requireAll = false)
    public static void setShapeTextAndBgColor(ShapeTextView shapeTextView, String textColor, String bgColor) {
        if (!TextUtils.isEmpty(textColor)) {
            shapeTextView.getTextColorBuilder().setTextColor(Color.parseColor(textColor)).intoTextColor();
        }
        if (!TextUtils.isEmpty(bgColor)) {
            shapeTextView.getShapeDrawableBuilder().setSolidColor(Color.parseColor(bgColor)).intoBackground();
        }
    }

    /**
     * Both underline overloads wrap whatever text the view holds when they run in one span
     * covering all of it, coloured by resource id here or by colour string below.
     */
    @BindingAdapter(value = "bind_text_underscore_and_color")
    public static void setTextColorAndUnderscore(TextView textView, int id) {
        if (id == 0)
            return;
        textView.setText(new SpanUtils().append(textView.getText()).setUnderline().
                setForegroundColor(textView.getContext().getResources().getColor(id)).
                create());
    }

    @BindingAdapter(value = "bind_text_underscore_and_color_str")
    public static void setTextColorAndUnderscore(TextView textView, String color) {
        if (color == null || color.equals(""))
            return;
        textView.setText(new SpanUtils().append(textView.getText()).setUnderline().
                setForegroundColor(Color.parseColor(color)).
                create());
    }

    /**
     * The float is truncated to whole pixels with no dp conversion, so 12.7 becomes 12; a view
     * whose params carry no margins is left unchanged.
     */
    @BindingAdapter(value = "bind_layout_margin_bottom")
    public static void setMarginBottom(View view, final float bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {

            final ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.bottomMargin = (int) bottom;
            view.setLayoutParams(p);
        }
    }


    @BindingAdapter(value = "bind_header_color_scheme_colors")
    public static void setColorSchemeColors(MaterialHeader view, int color) {
        view.setColorSchemeColors(color);
    }

    @BindingAdapter(value = "bind_view_tag")
    public static void setTag(View view, Object obj) {
        view.setTag(obj);
    }


    /**
     * Loads the named asset, resizes the view to the file's aspect ratio, optionally swaps in new
     * text and starts playback. When the width is positive, the height follows it: a 200x100 file
     * at width 300 gets 300 / 2.0 = 150. MATCH_PARENT and WRAP_CONTENT are negative, so when both
     * sides are one of these the size is left as it is.
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"bind_pag_src", "bind_pag_text", "bind_pag_pause", "bind_pag_maxFrameRate"}, requireAll = false)
    public static void setPagSrc(PAGView pagView, String path, String text, boolean pause, int repeatCount) {

        if (TextUtils.isEmpty(path)) {
            return;
        }
        //解析PAGFile，获取到宽和高, 解析PAGFile 文件。
        PAGFile pagFile = PAGFile.Load(pagView.getContext().getAssets(), path);
        PAGText textData = null;
        ViewGroup.LayoutParams layoutParams = pagView.getLayoutParams();
        if (layoutParams.width > 0) {
            layoutParams.height = (int) (layoutParams.width / ((double) pagFile.width() / (double) pagFile.height()));
        } else if (layoutParams.height > 0) {
            // With no positive width, the width is derived from a positive height instead. Example:
            // a 200x100 file at height 50 gets a width of 50 / 0.5 = 100.
            layoutParams.width = (int) (layoutParams.height / ((double) pagFile.height() / (double) pagFile.width()));
        }
        // Only text layer 0 is replaced, and only when new text is given and the file has text
        // data at that index.
        if (!TextUtils.isEmpty(text)) {
            textData = pagFile.getTextData(0);
            if (textData != null) {
                textData.text = text;
                pagFile.replaceText(0, textData);
            }
        }
        pagView.setLayoutParams(layoutParams);
        pagView.setComposition(pagFile);
        // The value bound to bind_pag_maxFrameRate is what gets passed as the repeat count; when
        // unbound it is 0. Playback starts unless bind_pag_pause is true.
        pagView.setRepeatCount(repeatCount);
        if (!pause) {
            pagView.play();
        }
    }

    /**
     * The corner radius is in dp and is converted to pixels, so 8 gives about 24 px on a density-3
     * screen; a radius of zero or below loads without rounding. For an empty URL, only a default
     * above 0 is shown.
     */
    @BindingAdapter(value = {"bind_image_res", "bind_image_res_default", "bind_image_res_corner"}, requireAll = true)
    public static void setImageRes(ImageView imageView, String url, int defaultRes, float round) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            if (defaultRes > 0) {
                imageView.setImageResource(defaultRes);
            }
            return;
        }
        RequestBuilder<Drawable> drawableRequestBuilder;
        if (round > 0) {
            drawableRequestBuilder = Glide.with(imageView.getContext())
                    .load(url)
                    .transform(new RoundedCorners(SizeUtils.dp2px(round)));
        } else {
            drawableRequestBuilder = Glide.with(imageView.getContext())
                    .load(url);
        }
        drawableRequestBuilder.placeholder(defaultRes).into(imageView);
    }

    /**
     * Only the left margin changes, and the other three are copied from the current params;
     * requestLayout makes the in-place change take effect. The top variant below works the same
     * way.
     */
    @BindingAdapter(value = "bind_layout_margin_left")
    public static void setLayoutMarginLeft(View view, final float left) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {

            final ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins((int) left, p.topMargin, p.rightMargin, p.bottomMargin);
            view.requestLayout();
        }
    }

    @BindingAdapter(value = "bind_layout_margin_top")
    public static void setLayoutMarginTop(View view, float top) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(p.leftMargin, (int) top, p.rightMargin, p.bottomMargin);
            view.requestLayout();
        }
    }

    /**
     * The view must already have layout params. Values are cast to whole pixels, so -1 and -2 give
     * MATCH_PARENT and WRAP_CONTENT.
     */
    @BindingAdapter(value = "bind_layout_width")
    public static void setLayoutWidth(View view, final float width) {

        final ViewGroup.LayoutParams p = view.getLayoutParams();
        p.width = (int) width;
        view.setLayoutParams(p);
    }

    @BindingAdapter(value = "bind_layout_height")
    public static void setLayoutHeight(View view, final float height) {

        final ViewGroup.LayoutParams p = view.getLayoutParams();
        p.height = (int) height;
        view.setLayoutParams(p);
    }
}
