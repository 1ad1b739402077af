/*
 * Drives the search screen through three views chosen by index: the start page, the keyword
 * suggestion list and the result page. The start page shows saved history, hot words and paged
 * recommendations. Recommendation paging and keyword suggestions share the isPageRequest busy
 * flag, while the full search uses isSearchRequest. Each request signs its parameters with
 * EncryptHttpParams and posts with RxHttp. RxLife delivers each reply on the main thread within
 * this model's lifecycle, and the reply is published through the LiveData fields. The query is
 * held in word; setWord must set it before loadData runs, and searchKey reads it when a reply
 * arrives.
 */
package com.syvirio.jjgs.module.search;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.common.lib.base.PageViewModel;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.RxHttp;
import rxhttp.wrapper.cache.CacheMode;

public class SearchViewModel extends PageViewModel<SearchRecommendItem> {

  private SearchViewModelKt modelKt;

  public SearchViewModel(@NonNull Application application) {
    super(application);
    modelKt = new SearchViewModelKt(this);
  }

  /**
   * Shared busy flag for paging and keyword matching, so only one of these requests runs at a
   * time; a full search has its own, so neither of them drops it.
   */
  private boolean isPageRequest = false;
  /**
   * Set while the loadData search is in flight. It is cleared on both success and error, so a
   * later search can run.
   */
  private boolean isSearchRequest = false;
  private String word;

  public void setWord(String word) {
    this.word = word;
  }

  public String getWord() {
    return word;
  }

  public MutableLiveData<List<String>> historyWordData = new MutableLiveData<>();
  public MutableLiveData<List<SearchHotItem>> hotWordData = new MutableLiveData<>();
  public MutableLiveData<List<SearchKeywordItem>> keyWordData = new MutableLiveData<>();
  public MutableLiveData<SearchItem> keyWordHeadData = new MutableLiveData<>();
  /**
   * A flat list of section headers and rows, built by toSearchItemList.
   */
  public MutableLiveData<ArrayList<SearchItem>> result = new MutableLiveData<>();
  //0索引页 1关键词列表页 2结果页
  public MutableLiveData<Integer> index = new MutableLiveData<>(0);

  @Override protected void onCleared() {
    super.onCleared();
  }

  public void showIndex() {
    index.setValue(0);
  }

  public void showKeyList() {
    index.setValue(1);
  }

  public void showResult() {
    index.setValue(2);
  }

  /**
   * Posts the stored history at once, then fetches hot words and the first recommendation page
   * while a loading dialog is shown.
   */
  public void loadHotWords() {
    ArrayList<String> words = AppConfigHelper.getInstance().getWords();
    historyWordData.setValue(words);

    // Paging restarts here, and loadDataMore later sends whatever page PageViewModel holds.
    page = 1;

    EncryptHttpParams params = EncryptHttpParams.newInstance();
    params.put("page", page);
    params.sign();
    showDialogLoading();
    // ONLY_NETWORK makes RxHttp skip its cache, so this call always goes to the server.
    RxHttp.postForm(Url.search_index)
        .addAll(params)
        .setCacheMode(CacheMode.ONLY_NETWORK)
        .toObservableResponse(SearchIndexResp.class)
        .as(RxLife.asOnMain(this))
        .subscribe(data -> {
          cancelDialogLoading();
          hotWordData.setValue(data.hot_search_words);
          setData(data.search_recommend);
        }, (OnError) (info) -> {
          cancelDialogLoading();
          info.show();
        });
  }

  /**
   * Fetches another recommendation page without a dialog and appends it through setDataMore. It
   * returns at once if a page or keyword request is pending.
   */
  @Override public void loadDataMore() {
    if (isPageRequest) return;
    isPageRequest = true;

    Map<String, Object> map = new HashMap<>();
    map.put("page", page);
    EncryptHttpParams.sign(map);
    RxHttp.postForm(Url.search_index)
        .addAll(map)
        .toObservableResponse(SearchIndexResp.class)
        .as(RxLife.asOnMain(this))
        .subscribe(res -> {
          // The flag is cleared on both paths; if either path left it set, all later paging and
          // keyword lookups would be dropped.
          isPageRequest = false;
          setDataMore(res.search_recommend);
        }, (OnError) info -> {
          isPageRequest = false;
          info.show();
        });
  }

  /**
   * Requests keywords that match key. If the input still has text when the reply arrives, it marks
   * each item against key, publishes the list and the head entry, and switches to the keyword
   * list.
   */
  public void searchKey(String key) {
    modelKt.searchProcess(() -> {
      // The lookup is dropped, not queued, while another page or keyword request holds the shared
      // flag.
      if (isPageRequest) {
        return null;
      }
      isPageRequest = true;
      Map<String, Object> map = new HashMap<>();
      map.put("keyword", key);
      EncryptHttpParams.sign(map);
      RxHttp.postForm(Url.search_match_keyword)
          .addAll(map)
          .toObservableResponse(SearchKeywordResp.class)
          .as(RxLife.asOnMain(this))
          .subscribe(res -> {
            isPageRequest = false;

            //输入框有内容时才展示搜索列表
            if (word.length() > 0) {
              // An empty or missing list is published as an empty list, so older suggestions do
              // not stay on screen.
              if (CollectionUtils.isNotEmpty(res.list)) {
                for (SearchKeywordItem item : res.list) {
                  item.keywordToSpannable(key);
                }
                keyWordData.setValue(res.list);
              } else {
                keyWordData.setValue(new ArrayList<>());
              }
              SearchItem item = new SearchItem();
              // Both head entries get key before they are wrapped, so the reply must carry
              // keyword.text and keyword.audio.
              res.keyword.text.key = key;
              res.keyword.audio.key = key;
              item.setKeyword(res.keyword.text, res.keyword.audio);
              keyWordHeadData.setValue(item);

              showKeyList();
            }
          }, (OnError) info -> {
            // Errors only release the flag; nothing is shown to the user for a failed suggestion
            // lookup.
            isPageRequest = false;
          });
      return null;
    });
  }

  //添加历史记录
  private void addHistory() {
    ArrayList<String> words = AppConfigHelper.getInstance().getWords();
    if (words == null) {
      words = new ArrayList<>();
    }
    words.remove(word);
    words.add(0, word);
    AppConfigHelper.getInstance().setWords(words);
    // A new copy is posted, so observers get a list instance separate from the one passed to
    // setWords.
    historyWordData.setValue(new ArrayList<String>(words));
  }

  public void clearHistory() {
    // addHistory treats a null history as empty, so it can start again from here.
    AppConfigHelper.getInstance().setWords(null);
    historyWordData.setValue(null);
  }

  @Override public void loadData() {
    // History is saved even when the search itself is dropped because an earlier one is pending.
    addHistory();
    // A search started while another is pending is ignored rather than queued.
    if (isSearchRequest) return;
    isSearchRequest = true;

    EncryptHttpParams params = EncryptHttpParams.newInstance();
    params.put("search", word);
    params.sign();
    showDialogLoading();
    RxHttp.postForm(Url.search).addAll(params).setCacheMode(CacheMode.ONLY_NETWORK)
        .toObservableResponse(SearchResp.class)
        .as(RxLife.asOnMain(this))
        .subscribe(data -> {
          cancelDialogLoading();
          isSearchRequest = false;
          // The reply is flattened into header and row items for the result list.
          result.setValue(toSearchItemList(data));
        }, (OnError) (info) -> {
          cancelDialogLoading();
          info.show();
          isSearchRequest = false;
        });
  }

  /**
   * Posts keyword to the tuiwen_bind endpoint and ignores the reply body; only errors are shown.
   */
  public void tuiwenBind(String keyword) {
    EncryptHttpParams params = EncryptHttpParams.newInstance();
    params.put("keyword", keyword);
    params.sign();
    RxHttp.postForm(Url.tuiwen_bind)
        .addAll(params)
        .setCacheMode(CacheMode.ONLY_NETWORK)
        .toObservableResponse(Object.class)
        .as(RxLife.asOnMain(this))
        .subscribe(k -> {

        }, (OnError) info -> {
          info.show();
        });
  }

  /**
   * Builds up to three sections in order: keyword hits, audio, then text. Each section is a title
   * item followed by its rows, and empty sections are left out. For example, one keyword hit, no
   * audio and two stories give five items: title, keyword, title, story, story. Every book row
   * gets key set to word.
   */
  private ArrayList<SearchItem> toSearchItemList(SearchResp res) {
    ArrayList<SearchItem> list = new ArrayList<>();

    //添加匹配的关键词词条

    if (res.keyword.text.story_id != 0 || res.keyword.audio.story_id != 0){
      SearchItem item = new SearchItem();
      item.setTitle("关键词搜索", false);
      list.add(item);
      // key is set only on entries that have a title.
      if (!(TextUtils.isEmpty(res.keyword.text.title))) {
        res.keyword.text.key = word;
      }
      if (!(TextUtils.isEmpty(res.keyword.audio.title))) {
        res.keyword.audio.key = word;
      }
      SearchItem item2 = new SearchItem();
      item2.setKeyword(res.keyword.text, res.keyword.audio);
      list.add(item2);
    }
    //添加音频模块
    ArrayList<BookInfo> audioList = res.audio.list;
    if (!CollectionUtils.isEmpty(audioList)) {
      SearchItem item = new SearchItem();
      // is_more from the reply becomes this header's more flag.
      item.setTitle("音频", res.audio.is_more);
      list.add(item);
      for (int i = 0; i < audioList.size(); i++) {
        SearchItem item1 = new SearchItem();
        BookInfo itemAudio = res.audio.list.get(i);
        itemAudio.key = word;
        item1.setAudio(itemAudio);
        list.add(item1);
      }
    }
    //添加故事模块

    ArrayList<BookInfo> textList = res.text.list;
    // Same layout as the audio section, using the text list and its is_more.
    if (!CollectionUtils.isEmpty(res.text.list)) {
      SearchItem item = new SearchItem();
      item.setTitle("故事", res.text.is_more);
      list.add(item);
      for (int i = 0; i < textList.size(); i++) {
        SearchItem item1 = new SearchItem();
        BookInfo itemText = res.text.list.get(i);
        itemText.key = word;
        item1.setTxt(itemText);
        list.add(item1);
      }
    }
    return list;
  }
}
