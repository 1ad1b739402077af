/*
 * Renders each story of a paged reader as one item: title, paragraph-spaced body, word count and
 * heat line, like state and share button. A full bind fills the page and stores its position as a
 * tag on the scroll view; a partial bind by payload code refreshes only the lock cover, the body
 * text or the like check. Each bind installs a scroll listener that sends one "effective click"
 * report once a complete text is read past about its middle. At the bottom it offers a VIP dialog
 * to non-member, ad-gated stories; closing it opens a video-unlock dialog and fills the lock cover
 * with recharge cards and a payment flow.
 */
package com.syvirio.jjgs.module.text;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.databinding.ItemTextViewerBinding;
import com.syvirio.jjgs.databinding.ViewTextViewerLock2Binding;
import com.syvirio.jjgs.dialog.vip.BuyVipDialog;
import com.syvirio.jjgs.dialog.vip.PaymentMethodDialog;
import com.syvirio.jjgs.dialog.vip.VideoUnlockDialog;
import com.syvirio.jjgs.model.Result;
import com.syvirio.jjgs.module.login.LoginActivity;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.premium.MemberCardDialogAdapter;
import com.syvirio.jjgs.module.premium.model.RechargeItem;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.utils.ExtensionFuncKt;
import com.syvirio.jjgs.utils.ShareUtils;
import com.syvirio.jjgs.utils.SpacesItemDecoration;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.DensityUtils;
import com.hjq.toast.ToastUtils;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.cache.CacheMode;

/**
 * 小说阅读适配器
 */
public class TextViewerAdapter extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<ItemTextViewerBinding>> {
    /**
     * Payload codes that the partial convert compares by value; the three values differ, so at
     * most one branch matches each payload.
     */
    public static int PAYLOAD_UPDATE_LOCK_COVER = 10010;
    public static int PAYLOAD_UPDATE_LOCK_STATE = 10011;
    public static int PAYLOAD_UPDATE_LIKE_STATE = 10012;
    public TextViewerAdapter() {
        super(R.layout.item_text_viewer);
        // Clicks on these view ids go to the child-click listener set by the owner of this
        // adapter, which also receives the video dialog's ad request.
        addChildClickViewIds(R.id.check_like);
        addChildClickViewIds(R.id.bt_ad);
        addChildClickViewIds(R.id.bt_ad1);
        addChildClickViewIds(R.id.bt_confirm);
        addChildClickViewIds(R.id.bt_confirm2);
        addChildClickViewIds(R.id.bt_welfare);
        addChildClickViewIds(R.id.iv_return);
        addChildClickViewIds(R.id.header_title);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTextViewerBinding> helper, BookInfo bookInfo, List<?> payloads) {
        ItemTextViewerBinding binding = helper.getDataBinding();
        // Each payload is cast to int, so every payload must be an Integer; codes that match no
        // branch are ignored.
        for (Object n : payloads) {
            int payload = (int) n;
            if (payload == PAYLOAD_UPDATE_LOCK_COVER) {
                updateLockCover(binding, bookInfo);
            } else if (payload == PAYLOAD_UPDATE_LOCK_STATE) {
                setParagraphSpacing(getContext(), binding.content, bookInfo.text, 30, 14);
                updateScrollViewListener(binding, bookInfo);
                updateLockCover(binding, bookInfo);
            } else if (payload == PAYLOAD_UPDATE_LIKE_STATE) {
                binding.checkLike.setChecked(bookInfo.is_like);
            }

        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTextViewerBinding> helper, BookInfo bookInfo) {
        ItemTextViewerBinding binding = helper.getDataBinding();
        binding.checkLike.setChecked(bookInfo.is_like);
        ExtensionFuncKt.setNullableText(binding.title, bookInfo.title);
        setParagraphSpacing(getContext(), binding.content, bookInfo.text, 30, 14);
        binding.desc.setText(String.format("字数 %s字   热度 %s", bookInfo.formatTextWordCount(), bookInfo.formatHotNum()));
        binding.publishDate.setText(String.format("发布于%s", bookInfo.publish_date));
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.share(bookInfo.share_url);
            }
        });
        binding.headerTitle.setText(bookInfo.title);
        // The position is kept as a tag on the scroll view so that up() can look up the story now
        // bound. A reused holder that last showed another position scrolls back to the top; on a
        // first bind the tag is null and the scroll is kept.
        int currentItem = getData().indexOf(bookInfo);
        Integer value = (Integer) binding.scrollView.getTag();
        if (value != null && value != currentItem) {
            binding.scrollView.scrollTo(0, 0);
        }
        binding.scrollView.setTag(currentItem);
        // A recycled page drops the paywall it showed for another story.
        binding.lockCover.setVisibility(View.GONE);
        updateScrollViewListener(binding, bookInfo);


    }

    /**
     * bookPosition is taken at install time and later given to the ad callback. The content end is
     * shown in exactly the cases where showVipTips returns early because of member, unlock mode or
     * ad flags.
     */
    private void updateScrollViewListener(ItemTextViewerBinding binding, BookInfo bookInfo) {
        int bookPosition = getItemPosition(bookInfo);
        if (bookInfo.is_member || bookInfo.unlock_mode == 1 || !bookInfo.is_adv_pop) {
            binding.contentEnd.setVisibility(View.VISIBLE);
        } else {
            binding.contentEnd.setVisibility(View.GONE);
        }
        // A scroll view keeps one such listener, so each install replaces the last one and starts
        // again with story_id 0, which allows the next report.
        binding.scrollView.setOnScrollChangeListener(new ScrollViewGestureDetector(getContext()) {
            int story_id = 0;

            @Override
            public void up() {
                // Reads the story through the tag rather than the captured argument, so the report
                // follows whatever position is bound now.
                Integer tag = (Integer) binding.scrollView.getTag();
                BookInfo bookInfo = getData().get(tag);
                if (bookInfo.isEntireText()) {
                    int height = binding.content.getHeight();
                    Rect rect = new Rect();
                    binding.content.getLocalVisibleRect(rect);
                    int offset = rect.bottom - rect.top;
                    // Example: content height 2000, visible rect 800 to 1400, so offset 600 and
                    // threshold 1000 - 300 = 700. A bottom of 1400 passes, while a bottom equal to
                    // 2000 is rejected by the first test.
                    if (height != rect.bottom && rect.bottom > (height / 2 - offset / 2)) {
                        // 每个监听只上报一次
                        if (story_id == 0) {
                            story_id = bookInfo.story_id;
                            effectiveClick(story_id);
                        }
                    }
                }
            }

            @Override
            public void down() {
            }

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                super.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                Rect rect = new Rect();
                // The pinned header title appears only when the in-page title has no visible part.
                boolean b = binding.title.getLocalVisibleRect(rect);
                binding.headerTitle.setVisibility(b ? View.GONE : View.VISIBLE);

                //到底部
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    LogUtils.d("onScrollChange: 已滑动到底部");
                    showVipTips(binding, bookInfo, bookPosition);
                }
            }
        });
    }

    /**
     * 设置小说段落间隔
     *
     * @param context   context
     * @param tv        显示的控件
     * @param str       需要显示的内容
     * @param paragraph 段落间隔
     * @param textSize  字体大小
     */
    public static void setParagraphSpacing(Context context, TextView tv, String str, int paragraph,
                                           int textSize) {
        //用“\n\r”替换“\r\n”
        if (!str.contains("\n")) {
            // Text without any newline is set as plain text and gets no spacing spans.
            tv.setText(str);
            return;
        }
        // After the swap, the character after each "\n" is the "\r" that the span covers. Text
        // with bare "\n" and no "\r" matches no pair and is shown without extra spacing.
        str = str.replace("\r\n", "\n\r");
        //“\n\r”的下标
        int index = str.indexOf("\n\r");
        //存储所有“\n\r”的下标并添加到List中
        List<Integer> list = new ArrayList<>();
        if (index != -1) {
            list.add(index);
        }
        //得到所有“\n\r”的下标
        while (index != -1) {
            // The search restarts two characters on, past the pair just found, so no pair is
            // counted twice.
            index = str.indexOf("\n\r", index + 2);
            if (index != -1) {
                list.add(index);
            }
        }
        float height = tv.getLineHeight();
        SpannableString ss = new SpannableString(str);
        //用一张图片来分段，通过ImageSpan来显示
        Drawable d = ContextCompat.getDrawable(context, R.drawable.paragraph_space);
        //根据手机分辨率将“dp”转换为“px”
        float scaledDensity = context.getResources().getDisplayMetrics().density;
        //实现图片宽度和段落间隔
        d.setBounds(0, 0, 1, (int) ((height - textSize * scaledDensity) / 1.2 + (paragraph - textSize) * scaledDensity));
        //循环遍历所有位置并进行处理
        for (int l : list) {
            // Each break gets its own span, but all spans share the one Drawable and its bounds.
            ImageSpan span = new ImageSpan(d);
            ss.setSpan(span, l + 1, l + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(ss);
    }

    private void showVipTips(ItemTextViewerBinding binding, BookInfo bookInfo, int bookPosition) {
        //VIP不显示广告
        if (bookInfo.is_member) {
            return;
        }
        //有广告
        if (!bookInfo.is_adv_pop) {
            return;
        }
        // A cover that is already visible stops the dialog from opening again on later bottom
        // hits.
        if (binding.lockCover.getVisibility() == View.VISIBLE) {
            return;
        }
        if (bookInfo.unlock_mode == 1) {
            return;
        }
        BuyVipDialog buyVipDialog = new BuyVipDialog(getContext(), bookInfo,
                new BuyVipDialog.BuyVipDialogListener() {
                    @Override
                    public void close(List<RechargeItem> rechargeItems, boolean isVip) {
                        VideoUnlockDialog videoUnlockDialog = new VideoUnlockDialog("看视频免费阅读",
                                new VideoUnlockDialog.VideoUnlockDialogListener() {
                                    @Override
                                    public void showAd(View v) {
                                        // Passes the dialog's view and the stored position to the
                                        // adapter's child-click listener, so the owning screen
                                        // runs the ad flow.
                                        getOnItemChildClickListener().onItemChildClick(TextViewerAdapter.this, v, bookPosition);
                                    }
                                });
                        videoUnlockDialog.show();

                        // The lock cover is filled and shown only after the VIP dialog reports
                        // close, using the recharge items it supplies.
                        bindLockCover(binding, rechargeItems, bookInfo);

                    }

                });
        buyVipDialog.show();
    }

    /**
     * This only hides the cover; showing it happens in bindLockCover alone.
     */
    private void updateLockCover(ItemTextViewerBinding binding, BookInfo bookInfo) {
        if (bookInfo.is_member || !bookInfo.is_adv_pop) {
            binding.lockCover.setVisibility(View.GONE);
        }
    }

    private void bindLockCover(ItemTextViewerBinding binding, List<RechargeItem> rechargeItems, BookInfo bookInfo) {
        ViewTextViewerLock2Binding lockCover = binding.lockCover.getBinding();
        lockCover.percent.setText(bookInfo.formatTextPercent());

        SpacesItemDecoration divider = new SpacesItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
        divider.setParam(android.R.color.transparent, DensityUtils.dp2px(10.0F));
        // Each call adds one more decoration to the same list.
        lockCover.rv.addItemDecoration(divider);
        lockCover.rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        MemberCardDialogAdapter memberCardDialogAdapter = new MemberCardDialogAdapter(0);
        lockCover.rv.setAdapter(memberCardDialogAdapter);
        lockCover.rv.clearAnimation();
        memberCardDialogAdapter.setNewInstance(rechargeItems);
        memberCardDialogAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //只保留点击项的选中状态
                for (int i = 0; i < adapter.getData().size(); i++) {
                    RechargeItem item = (RechargeItem) adapter.getItem(i);
                    item.isChecked = i == position;
                    if (item.isChecked) {
                        //更新选中会员卡的Tips
                        checkedItem(lockCover, item);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // The tips start from the first card, so rechargeItems must not be empty.
        checkedItem(lockCover, rechargeItems.get(0));
        // Buying needs the agreement box ticked and a non-guest login; a guest is sent to the
        // login screen. The payment dialog opens for the first checked card, and if no card is
        // checked, nothing happens.
        lockCover.open.setOnClickListener(v -> {
            if (!lockCover.checkbox.isChecked()) {
                ToastUtils.show("请先勾选协议");
                return;
            }
            if (UserInfoHelper.isGuestLogin()) {
                LoginActivity.start(getContext());
                return;
            }
            List<RechargeItem> data = memberCardDialogAdapter.getData();
            for (RechargeItem item : data) {
                if (item.isChecked) {
                    PaymentMethodDialog dialog = new PaymentMethodDialog(item, bookInfo.story_id);
                    dialog.show();
                    break;
                }
            }
        });

        binding.lockCover.setVisibility(View.VISIBLE);
        // Posted so that the scroll to the end runs after layout has measured the newly visible
        // cover.
        binding.scrollView.post(() -> {
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
        });
    }

    private void checkedItem(ViewTextViewerLock2Binding lockCover, RechargeItem item) {
        item.buildTips(lockCover.tips);
    }

    private void effectiveClick(int story_id) {
        // The top activity must be an AppCompatActivity; the request is tied to its lifecycle
        // through RxLife, with the callbacks on the main thread.
        AppCompatActivity topActivity = (AppCompatActivity) ActivityUtils.getTopActivity();
        // Sends the story id in signed form params and skips the cache; success is ignored and
        // errors are shown.
        RxHttp.postForm(Url.effective_click)
                .addAll(EncryptHttpParams.newInstance()
                        .put("story_id", story_id)
                        .sign())
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .toObservableResponse(Result.class)
                .as(RxLife.asOnMain(topActivity))
                .subscribe(result -> {
                }, (OnError) error -> {
                    error.show();
                });
    }

    private void toggleHeader(ItemTextViewerBinding binding, int state) {
        // Returns early when the header already has the requested visibility.
        if (state == binding.llHeader.getVisibility()) {
            return;
        }
        // Hiding is skipped while the page is within 44 dp of the top, so the header stays near
        // the top of the story.
        boolean nearTop = binding.scrollView.getScrollY() < SizeUtils.dp2px(44.0F);
        if (state == View.GONE && nearTop) {
            return;
        }
        // The host context must be a TextViewerActivity, which mirrors the header state.
        binding.llHeader.setVisibility(state);
        ((TextViewerActivity) getContext()).setHeaderVisibility(state);
    }
}
