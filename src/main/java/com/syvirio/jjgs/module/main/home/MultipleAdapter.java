/*
 * Binds the rows of a home feed that mixes several kinds of row. Each MultipleItem's type selects
 * a layout registered in the constructor and a branch in convert that fills that layout. Slide
 * rows host a banner that shares one HomeBannerAdapter and this adapter's Lifecycle. Recommend and
 * audio rows each nest a two-line grid RecyclerView whose child adapter is kept across rebinds and
 * fed by diffing. Title rows show a heading with an optional more button, and more rows show one
 * book card. A tap goes to Router, TextViewerActivity or AudioPlayerActivity, depending on the
 * row.
 */
package com.syvirio.jjgs.module.main.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.Router;
import com.syvirio.jjgs.module.audio.AudioPlayerActivity;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.main.home.model.Slide;
import com.syvirio.jjgs.module.main.home.subAdapter.BookInfoDiffCallback;
import com.syvirio.jjgs.module.main.home.subAdapter.HomeAudioGridAdapter;
import com.syvirio.jjgs.module.main.home.subAdapter.HomeBannerAdapter;
import com.syvirio.jjgs.module.main.home.subAdapter.HomeRecommendGridAdapter;
import com.syvirio.jjgs.module.text.TextViewerActivity;
import com.syvirio.jjgs.utils.GridSpaceItemDecoration;
import com.syvirio.jjgs.utils.RandomColors;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.lib.utils.DensityUtils;
import com.zhpan.bannerview.BannerViewPager;

public class MultipleAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> implements
        LoadMoreModule {
    /**
     * Passed to registerLifecycleObserver on every banner bound in a slide row.
     */
    private Lifecycle lifecycle;
    /**
     * One instance serves every slide row this adapter binds.
     */
    private HomeBannerAdapter homeBannerAdapter;

    public MultipleAdapter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // TYPE_RECOMMEND and TYPE_AUDIO share item_recycle_view, so one recycled view can come
        // back as either kind; updateRecommend and updateAudio check the nested adapter with
        // instanceof for this reason.
        addItemType(MultipleItem.TYPE_SLIDE, R.layout.item_slides);
        addItemType(MultipleItem.TYPE_RECOMMEND, R.layout.item_recycle_view);
        addItemType(MultipleItem.TYPE_AUDIO, R.layout.item_recycle_view);
        addItemType(MultipleItem.TYPE_MORE, R.layout.item_more);
        addItemType(MultipleItem.TYPE_TITLE, R.layout.item_title);
        // TYPE_TITLE_MORE_DIVIDER has no case in convert, so its layout is shown exactly as
        // inflated.
        addItemType(MultipleItem.TYPE_TITLE_MORE_DIVIDER, R.layout.item_title_more_divider);
        homeBannerAdapter = new HomeBannerAdapter();
    }

    /**
     * Builds a fresh grid adapter on each call; tapping a cell opens the audio player for that
     * cell's book. The diff callback lets setDiffNewData apply only the changed cells.
     */
    protected HomeAudioGridAdapter createHomeAudioGridAdapter() {
        HomeAudioGridAdapter homeAudioGridAdapter = new HomeAudioGridAdapter();
        homeAudioGridAdapter.setOnItemClickListener(
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        AudioPlayerActivity.start(view.getContext(), homeAudioGridAdapter.getItem(position));
                    }
                });
        homeAudioGridAdapter.setDiffCallback(new BookInfoDiffCallback());
        return homeAudioGridAdapter;
    }

    /**
     * Same pattern as the audio grid, but a tap opens the text viewer for the tapped book.
     */
    protected HomeRecommendGridAdapter createRecommendAdapter() {
        HomeRecommendGridAdapter homeRecommendGridAdapter = new HomeRecommendGridAdapter();
        homeRecommendGridAdapter.setOnItemClickListener(
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        TextViewerActivity.start(view.getContext(), homeRecommendGridAdapter.getItem(position));
                    }
                });
        homeRecommendGridAdapter.setDiffCallback(new BookInfoDiffCallback());
        return homeRecommendGridAdapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        // Recommend, audio and title rows are painted white on every bind, because recycled views
        // keep their old state; slide and more rows keep their layout's own background.
        switch (item.getItemType()) {
            case MultipleItem.TYPE_SLIDE:
                updateSlide(helper, item);
                break;
            case MultipleItem.TYPE_RECOMMEND:
                updateRecommend(helper, item);
                helper.itemView.setBackgroundColor(Color.WHITE);
                break;
            case MultipleItem.TYPE_AUDIO:
                updateAudio(helper, item);
                helper.itemView.setBackgroundColor(Color.WHITE);
                break;
            case MultipleItem.TYPE_MORE:
                updateMoreItem(helper, item);
                break;
            case MultipleItem.TYPE_TITLE:
                updateTitle(helper, item);
                helper.itemView.setBackgroundColor(Color.WHITE);
                break;
        }
    }

    private void updateSlide(BaseViewHolder helper, MultipleItem item) {
        BannerViewPager<Slide> bannerViewPager =
                helper.getView(R.id.banner_view);
        // The banner is re-created on every bind of a slide row; refreshData then replaces its
        // pages with this item's slides.
        bannerViewPager
                .registerLifecycleObserver(lifecycle)
                .setAdapter(homeBannerAdapter)
                .create();
        bannerViewPager.refreshData(item.slides);
        bannerViewPager.setIndicatorSliderWidth(SizeUtils.dp2px(4), SizeUtils.dp2px(6))
        ;
        bannerViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                // The page is read back from the banner's current data, so a tap maps to the list
                // given to the last refreshData call; Router chooses the destination from the
                // Slide.
                Router.getInstance().dispatch(bannerViewPager.getData().get(position));
            }
        });
    }

    private void updateTitle(BaseViewHolder helper, MultipleItem item) {
        // A title at adapter position 1 is the one right after the first row, so both spacers are
        // hidden. For a feed of [slide, title, grid, title, grid], the title at 1 has no spacers
        // and the title at 3 has both. Both branches set visibility explicitly because holders are
        // reused.
        if (getItemPosition(item) == 1) {
            helper.setGone(R.id.spacer_1, true);
            helper.setGone(R.id.spacer_2, true);
        } else {
            helper.setGone(R.id.spacer_1, false);
            helper.setGone(R.id.spacer_2, false);
        }
        helper.setText(R.id.title, item.title);
        TextView bt = helper.getView(R.id.bt_more);
        // A disabled button is hidden with GONE, so a listener left over from a recycled view
        // cannot be tapped.
        if (item.moreButtonEnable) {
            bt.setVisibility(View.VISIBLE);
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.getInstance().toMore(item.template);
                }
            });
            // Needs item.template to be non-null whenever the button is enabled, which
            // setTemplateTitle ensures. Template type 2 gets the "完整榜单" label and any other type
            // gets "更多".
            if (item.template.type == 2) {
                bt.setText("完整榜单");
            } else {
                bt.setText("更多");
            }
        } else {
            bt.setVisibility(View.GONE);
        }
    }

    private void updateMoreItem(BaseViewHolder helper, MultipleItem item) {
        final BookInfo bookInfo = item.more;
        helper.setText(R.id.title, bookInfo.title);
        helper.setText(R.id.brief, bookInfo.desc);
        // Builds a line such as "tag · <hot count>热度". tag_name is trimmed, so it must not be
        // null.
        helper.setText(R.id.tag,
                new StringBuilder()
                        .append(bookInfo.tag_name.trim())
                        .append(" · ")
                        .append(bookInfo.formatHotNum())
                        .append("热度")
                        .toString()
        );
        ImageView cover = helper.findView(R.id.cover);
        // Shows a random color while Glide loads the cover URL.
        Glide.with(cover)
                .load(bookInfo.cover_img_full)
                .placeholder(RandomColors.getColorDrawable())
                .into(cover);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextViewerActivity.start(v.getContext(), bookInfo);
            }
        });
    }

    private void updateRecommend(BaseViewHolder helper, MultipleItem item) {
        RecyclerView r = helper.getView(R.id.recyclerView);
        // A decoration count of zero marks a view that has not been set up yet. The setup
        // therefore runs once per view, and rebinding does not stack a second decoration.
        if (r.getItemDecorationCount() == 0) {
            GridSpaceItemDecoration decoration
                    = new GridSpaceItemDecoration(DensityUtils.dp2px(15), false);
            decoration.setEndFromSize(0);
            r.addItemDecoration(decoration);
            // Span count 2 with HORIZONTAL gives two rows that scroll sideways. Vertical scrolling
            // and nested scrolling are turned off so the outer feed handles vertical drags.
            r.setLayoutManager(new GridLayoutManager(r.getContext(), 2, RecyclerView.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            r.setFocusableInTouchMode(false);
            r.setHasFixedSize(true);
            r.setNestedScrollingEnabled(false);
        }

        HomeRecommendGridAdapter adapter;
        // Reusing the existing adapter lets the diff run against the previous list; an audio
        // adapter left on a recycled view is replaced.
        if (r.getAdapter() instanceof HomeRecommendGridAdapter) {
            adapter = (HomeRecommendGridAdapter) r.getAdapter();
        } else {
            adapter = createRecommendAdapter();
        }
        // Reads item.template, so recommend rows must come from setTemplateData rather than from
        // setRecommend alone. The template type is set before the data so that new cells bind with
        // it.
        adapter.setTemplateType(item.template.type);
        r.setAdapter(adapter);
        // Diffs the new list against the current one with BookInfoDiffCallback instead of
        // replacing every cell.
        adapter.setDiffNewData(item.recommend);
    }

    private void updateAudio(BaseViewHolder helper, MultipleItem item) {
        RecyclerView r = helper.getView(R.id.recyclerView);
        // One-time setup as for recommend rows, but with 13dp spacing and a two-column VERTICAL
        // grid. The grid cannot scroll vertically, so it lays out in full inside the feed.
        if (r.getItemDecorationCount() == 0) {
            GridSpaceItemDecoration decoration
                    = new GridSpaceItemDecoration(DensityUtils.dp2px(13), false);
            decoration.setEndFromSize(0);
            r.addItemDecoration(decoration);
            r.setLayoutManager(new GridLayoutManager(r.getContext(), 2, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            r.setFocusableInTouchMode(false);
            r.setHasFixedSize(true);
            r.setNestedScrollingEnabled(false);
        }
        HomeAudioGridAdapter adapter;
        if (r.getAdapter() instanceof HomeAudioGridAdapter) {
            adapter = (HomeAudioGridAdapter) r.getAdapter();
        } else {
            adapter = createHomeAudioGridAdapter();
        }

        // Audio grids take no template type; only the data list is diffed in.
        r.setAdapter(adapter);
        adapter.setDiffNewData(item.audio);
    }
}
