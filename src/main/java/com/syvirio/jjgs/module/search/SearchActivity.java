/*
 * Search screen that switches between three lists: a recommend list with history-word and hot-word
 * flow lists as its headers, a keyword-suggestion list, and a result list. Typing updates the view
 * model's word and asks for suggestions. The search button, the keyboard search action and taps on
 * history or suggestion words all end in setWord followed by loadData. LiveData observers in
 * onObserveViewModel then replace or extend each adapter's items. The editFlag field is shared by
 * searchTag and the text watcher so that text set in code skips the suggestion request.
 */
package com.syvirio.jjgs.module.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.Router;
import com.syvirio.jjgs.databinding.ActivitySearchBinding;
import com.syvirio.jjgs.databinding.ItemKeywordBinding;
import com.syvirio.jjgs.databinding.SearchHistoryHeaderBinding;
import com.syvirio.jjgs.databinding.SearchHotHeaderBinding;
import com.syvirio.jjgs.module.audio.AudioPlayerActivity;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.text.TextViewerActivity;
import com.syvirio.jjgs.utils.RandomColors;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.ui.BaseActivity;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchViewModel, ActivitySearchBinding> {

    /**
     * Result list adapter, filled by the result observer.
     */
    private SearchAdapter mAdapter;
    private SearchRecommendAdapter recommendAdapter;
    private HistoryWordAdapter historyWordAdapter;
    private HotWordAdapter hotWordAdapter;
    private KeywordAdapter keywordAdapter;
    /**
     * Keyword header view. It is inflated once, on first use in updateKeyword, and reused for
     * every later keyword head.
     */
    private ItemKeywordBinding keywordHeadBinding;

    /**
     * True only while searchTag sets the input text. setText runs the text watcher at once, and
     * the watcher reads this flag and returns early.
     */
    private boolean editFlag = false;

    /**
     * Opens this screen from any Context, with no extras.
     */
    public static void start(Context c) {
        Intent it = new Intent(c, SearchActivity.class);
        c.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search, true);
        // Gives the layout binding the view model and this activity as lifecycle owner, so
        // LiveData bound in the layout is observed while the activity lives.
        bindingView.setVm(viewModel);
        bindingView.setLifecycleOwner(this);
    }

    @Override
    public void init() {
        // Order matters. recommendAdapter is created by the next call, and the history and hot
        // word steps add headers to it, so running them earlier would throw a
        // NullPointerException. The history header is added first and so sits above the hot one.
        initRecycleView();
        initRecommendRecycleView();
        initHistoryWordRecycleView();
        initHotWordRecycleView();
        initKeywordRecycleView();

        // Hot words are fetched once here and again on each pull-to-refresh.
        viewModel.loadHotWords();
    }

    /**
     * Builds the history-word header: a flow-layout list with 5 dp spacing whose tapped word goes
     * through searchTag, plus a clear button. The whole header is then placed above
     * recommendAdapter's items.
     */
    private void initHistoryWordRecycleView() {
        SearchHistoryHeaderBinding binding = SearchHistoryHeaderBinding.inflate(LayoutInflater.from(this));
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        binding.rvWords.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(5)));
        binding.rvWords.setLayoutManager(layoutManager);
        // A null item animator turns off item animations, so replacing the word list does not
        // animate.
        binding.rvWords.setItemAnimator(null);

        historyWordAdapter = new HistoryWordAdapter();
        binding.rvWords.setAdapter(historyWordAdapter);
        historyWordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String item = historyWordAdapter.getItem(position);
                searchTag(item);
            }
        });

        binding.clearHistory.setOnClickListener(v->{
            // The adapter is not touched here; its items change only when the historyWordData
            // observer runs.
            viewModel.clearHistory();
        });
        recommendAdapter.addHeaderView(binding.getRoot());
    }

    /**
     * Builds the hot-word header the same way as the history one, but a tapped hot word opens the
     * text viewer directly instead of searching.
     */
    private void initHotWordRecycleView() {
        SearchHotHeaderBinding binding = SearchHotHeaderBinding.inflate(LayoutInflater.from(this));
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        binding.rvHot.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(5)));
        binding.rvHot.setLayoutManager(layoutManager);
        binding.rvHot.setItemAnimator(null);

        hotWordAdapter = new HotWordAdapter();
        binding.rvHot.setAdapter(hotWordAdapter);
        hotWordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SearchHotItem item = hotWordAdapter.getItem(position);
                // Only story_id is copied from the hot item into the new BookInfo.
                BookInfo info = new BookInfo();
                info.story_id = item.story_id;
                TextViewerActivity.start(SearchActivity.this, info);
            }
        });

        recommendAdapter.addHeaderView(binding.getRoot());
    }

    /**
     * Vertical list of recommended items. A tap opens the text viewer with a new BookInfo that
     * carries just the item's story_id.
     */
    private void initRecommendRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        bindingView.recommendRv.setLayoutManager(manager);
        bindingView.recommendRv.setItemAnimator(null);
        recommendAdapter = new SearchRecommendAdapter();
        bindingView.recommendRv.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BookInfo info = new BookInfo();
                info.story_id = recommendAdapter.getItem(position).story_id;
                TextViewerActivity.start(SearchActivity.this, info);
            }
        });
    }

    /**
     * Keyword-suggestion list with a divider drawable between rows. A tapped suggestion's title
     * goes through searchTag, which fills the input and runs a full search.
     */
    private void initKeywordRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        bindingView.keywordRv.setLayoutManager(manager);
        bindingView.keywordRv.setItemAnimator(null);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.rv_divider));
        bindingView.keywordRv.addItemDecoration(itemDecoration);
        keywordAdapter = new KeywordAdapter();
        bindingView.keywordRv.setAdapter(keywordAdapter);
        keywordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SearchKeywordItem item = keywordAdapter.getItem(position);
                searchTag(item.getTitle());
            }
        });
    }

    /**
     * Result list. Row taps open a player or viewer according to the row's type. Taps on the txt,
     * audio and bt_more child views registered in SearchAdapter are handled by the separate child
     * listener.
     */
    private void initRecycleView() {
        mAdapter = new SearchAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(manager);
        bindingView.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SearchItem r = mAdapter.getItem(position);
                // Only TYPE_AUDIO and TYPE_TXT rows react to a row tap. Title and keyword rows
                // match no case and do nothing here.
                switch (r.type) {
                    case SearchItem.TYPE_AUDIO: {
                        AudioPlayerActivity.start(getTopActivity(), r.audio);
                        break;
                    }
                    case SearchItem.TYPE_TXT: {
                        TextViewerActivity.start(getTopActivity(), r.txt);
                        break;
                    }
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SearchItem r = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.txt:
                        // tuiwenBind receives the tapped entry's title before the viewer opens;
                        // the audio branch does the same.
                        viewModel.tuiwenBind(r.txt.title);
                        TextViewerActivity.start(getTopActivity(), r.txt);
                        break;
                    case R.id.audio:
                        viewModel.tuiwenBind(r.audio.title);
                        AudioPlayerActivity.start(getTopActivity(), r.audio);
                        break;
                    // bt_more and any other registered child id open the more page for this row's
                    // title, together with the current search word.
                    case R.id.bt_more:
                    default:
                        Router.getInstance().toMore(r.title, viewModel.getWord());
                        break;
                }
            }
        });
        // The empty layout shows when the result list holds no items.
        mAdapter.setEmptyView(R.layout.view_search_empty);
    }

    @Override
    public void setListeners() {
        // Pull-to-refresh reloads only hot words. The spinner is stopped when getMutableLiveData
        // next emits.
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadHotWords();
            }
        });
        // Passes the recommend list's load-more module to the view model. Further pages come back
        // through getMutableLiveDataMore and are appended.
        viewModel.adaptLoadMoreStatus(recommendAdapter.getLoadMoreModule());
        bindingView.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        bindingView.tvSearch.setOnClickListener(v-> {
            // Searches whatever the input holds, including empty text. The keyboard action below
            // instead ignores empty input.
            viewModel.setWord(bindingView.etInput.getText().toString());
            viewModel.loadData();
        });
        bindingView.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text set programmatically by searchTag must not trigger a keyword search
                if (editFlag) {
                    return;
                }
                // The word is stored on every edit, so a later bt_more tap passes the text
                // currently typed.
                viewModel.setWord(editable.toString());
                // Non-empty text asks for suggestions and shows the clear icon. Empty text hides
                // the icon, which keeps its space as INVISIBLE, and calls showIndex. Example:
                // deleting the only character of "a" leaves length 0, so the else branch runs.
                if (editable.length() > 0) {
                    viewModel.searchKey(editable.toString());
                    bindingView.ivClear.setVisibility(View.VISIBLE);
                } else {
                    bindingView.ivClear.setVisibility(View.INVISIBLE);
                    viewModel.showIndex();
                }
            }
        });
        bindingView.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text runs afterTextChanged with length 0, which hides this icon and calls
                // showIndex.
                bindingView.etInput.setText("");
            }
        });
        bindingView.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                CharSequence text = textView.getText();
                // Empty input returns false for every action, leaving the key to default handling.
                if (TextUtils.isEmpty(text)) {
                    return false;
                }
                // Any other action is passed on unhandled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { 
                    viewModel.setWord(text.toString());
                    viewModel.loadData();
                    // Returning true marks the search action as consumed.
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onObserveViewModel() {
        // Main recommend data replaces the recommend items and ends any pull-to-refresh in
        // progress.
        viewModel.getMutableLiveData().observe(this, new Observer<List<SearchRecommendItem>>() {
            @Override
            public void onChanged(List<SearchRecommendItem> searchRecommendItems) {
                bindingView.refreshLayout.finishRefresh();
                recommendAdapter.setNewInstance(searchRecommendItems);
            }
        });
        viewModel.getMutableLiveDataMore().observe(this, new Observer<List<SearchRecommendItem>>() {
            @Override
            public void onChanged(List<SearchRecommendItem> searchRecommendItems) {
                // Load-more pages are appended after the existing items.
                recommendAdapter.addData(searchRecommendItems);
            }
        });

        // Each emission replaces the whole history word list; hot words and keywords below work
        // the same way.
        viewModel.historyWordData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                historyWordAdapter.setNewInstance(strings);
            }
        });

        viewModel.hotWordData.observe(this, new Observer<List<SearchHotItem>>() {
            @Override
            public void onChanged(List<SearchHotItem> hotWords) {
                hotWordAdapter.setNewInstance(hotWords);
            }
        });

        viewModel.keyWordData.observe(this, searchKeywordItems -> keywordAdapter.setNewInstance(searchKeywordItems));

        viewModel.result.observe(this, new Observer<ArrayList<SearchItem>>() {
            @Override
            public void onChanged(ArrayList<SearchItem> searchItems) {
                // A new result list replaces the old one, and showResult is then called on every
                // delivery, including an empty list.
                mAdapter.setNewInstance(searchItems);
                viewModel.showResult();
            }
        });

        viewModel.keyWordHeadData.observe(this, item->{
            updateKeyword(item);
        });
    }

    /**
     * Refreshes the keyword header from one SearchItem. Both txt and audio must be non-null, since
     * both story_ids are read; a part counts as present when its story_id is not 0. The header is
     * attached when either part is present and detached when neither is. The getParent check stops
     * the same view being added twice, which Android rejects. Every part is hidden first and then
     * shown only if present. Example: txt id 7 with audio id 0 shows the text block alone, with no
     * divider.
     */
    private void updateKeyword(SearchItem item) {
        if (keywordHeadBinding == null) {
            keywordHeadBinding = ItemKeywordBinding.inflate(LayoutInflater.from(this));
        }
        if (item.txt.story_id != 0 || item.audio.story_id != 0) {
            if (keywordHeadBinding.getRoot().getParent() == null) {
                keywordAdapter.addHeaderView(keywordHeadBinding.getRoot());
            }
        } else {
            keywordAdapter.removeHeaderView(keywordHeadBinding.getRoot());
        }
        ItemKeywordBinding binding = keywordHeadBinding;
        binding.txt.setVisibility(View.GONE);
        binding.audio.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        if (item.txt.story_id != 0) {
            binding.txt.setVisibility(View.VISIBLE);
            BookInfo txt = item.txt;
            // The listener is replaced on each update and captures this item's BookInfo, so a tap
            // opens the entry now shown.
            binding.txt.setOnClickListener(v-> {
                viewModel.tuiwenBind(txt.title);
                TextViewerActivity.start(SearchActivity.this, txt);
            });
            binding.title.setText(txt.getKeySpannable());
            binding.label.setText("别名：" + txt.label);
            binding.brief.setText(txt.desc);
            Glide.with(binding.cover).load(txt.cover_img_full).placeholder(RandomColors.getColorDrawable()).into(binding.cover);
        }
        if (item.audio.story_id != 0) {
            binding.audio.setVisibility(View.VISIBLE);
            BookInfo audio = item.audio;
            binding.audio.setOnClickListener(v-> {
                viewModel.tuiwenBind(audio.title);
                AudioPlayerActivity.start(SearchActivity.this, audio);
            });
            binding.audioTitle.setText(audio.getKeySpannable());
            binding.audioLabel.setText("别名：" + audio.label);
            Glide.with(binding.audioCover).load(audio.cover_img_full).placeholder(RandomColors.getColorDrawable()).into(binding.audioCover);
            binding.countPlay.setText(String.valueOf(audio.num_times));
            binding.time.setText(String.valueOf(audio.audio_playtime_format));
        }
        // The divider appears only when both parts are present.
        if (item.txt.story_id != 0 && item.audio.story_id != 0) {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the input with the tag, puts the cursor after its last character and runs a full
     * search. editFlag is reset afterwards so that later typing requests suggestions again.
     */
    private void searchTag(String tag) {
        editFlag = true;
        bindingView.etInput.setText(tag);
        bindingView.etInput.setSelection(tag.length());
        viewModel.setWord(tag);
        viewModel.loadData();
        editFlag = false;
    }

}
