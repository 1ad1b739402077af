/*
 * Maps Android layout resources to the binding classes that wrap their inflated root views, for
 * the androidx data binding runtime. A layout resource id is first turned into a dense local
 * number from 1 to 50 through a SparseIntArray. A switch on that number checks the root view's tag
 * string against the one tag allowed for that layout, then builds the matching binding. Two nested
 * holder classes keep the reverse tables: tag string to layout id for getLayoutId, and small
 * binding-variable ids to their names for convertBrIdToString. All tables are static and filled
 * once in static initializers, so instances carry no state of their own and can be created freely.
 */
package com.syvirio.jjgs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.databinding.ActivityAboutBindingImpl;
import com.syvirio.jjgs.databinding.ActivityAudioListBindingImpl;
import com.syvirio.jjgs.databinding.ActivityAudioPlayerBindingImpl;
import com.syvirio.jjgs.databinding.ActivityCommonWebBindingImpl;
import com.syvirio.jjgs.databinding.ActivityDeleteAccountBindingImpl;
import com.syvirio.jjgs.databinding.ActivityLaunchBindingImpl;
import com.syvirio.jjgs.databinding.ActivityLikeRecycleviewBindingImpl;
import com.syvirio.jjgs.databinding.ActivityLoginAccountBindingImpl;
import com.syvirio.jjgs.databinding.ActivityLoginBindingImpl;
import com.syvirio.jjgs.databinding.ActivityMainBindingImpl;
import com.syvirio.jjgs.databinding.ActivityMemberCardBindingImpl;
import com.syvirio.jjgs.databinding.ActivityPostBindingImpl;
import com.syvirio.jjgs.databinding.ActivityRankBindingImpl;
import com.syvirio.jjgs.databinding.ActivityRefreshRecycleviewBindingImpl;
import com.syvirio.jjgs.databinding.ActivitySearchBindingImpl;
import com.syvirio.jjgs.databinding.ActivityTestBindingImpl;
import com.syvirio.jjgs.databinding.ActivityTextViewerBindingImpl;
import com.syvirio.jjgs.databinding.DialogAuthorizeBindingImpl;
import com.syvirio.jjgs.databinding.DialogBuyVipBindingImpl;
import com.syvirio.jjgs.databinding.DialogMemberOnlyBindingImpl;
import com.syvirio.jjgs.databinding.DialogNewMemberBindingImpl;
import com.syvirio.jjgs.databinding.DialogPaymentMethodBindingImpl;
import com.syvirio.jjgs.databinding.DialogTipsBindingImpl;
import com.syvirio.jjgs.databinding.DialogUnlockByViewAdBindingImpl;
import com.syvirio.jjgs.databinding.DialogUnlockSuccessfullyBindingImpl;
import com.syvirio.jjgs.databinding.DialogVideoUnlockBindingImpl;
import com.syvirio.jjgs.databinding.FragmentHomeBindingImpl;
import com.syvirio.jjgs.databinding.FragmentMineBindingImpl;
import com.syvirio.jjgs.databinding.HeaderAudioListBindingImpl;
import com.syvirio.jjgs.databinding.ItemAudioGridBindingImpl;
import com.syvirio.jjgs.databinding.ItemAudioListBindingImpl;
import com.syvirio.jjgs.databinding.ItemAudioPlayerBindingImpl;
import com.syvirio.jjgs.databinding.ItemHistoryWordBindingImpl;
import com.syvirio.jjgs.databinding.ItemHotWordBindingImpl;
import com.syvirio.jjgs.databinding.ItemKeywordBindingImpl;
import com.syvirio.jjgs.databinding.ItemLikeAudioListBindingImpl;
import com.syvirio.jjgs.databinding.ItemMemberCardBindingImpl;
import com.syvirio.jjgs.databinding.ItemMemberCardDialogBindingImpl;
import com.syvirio.jjgs.databinding.ItemMoreBindingImpl;
import com.syvirio.jjgs.databinding.ItemRankCategoryBindingImpl;
import com.syvirio.jjgs.databinding.ItemRankCategoryListBindingImpl;
import com.syvirio.jjgs.databinding.ItemRecommendGridBindingImpl;
import com.syvirio.jjgs.databinding.ItemSearchKeywordBindingImpl;
import com.syvirio.jjgs.databinding.ItemSearchRecommendBindingImpl;
import com.syvirio.jjgs.databinding.ItemStoryListBindingImpl;
import com.syvirio.jjgs.databinding.ItemTextViewerBindingImpl;
import com.syvirio.jjgs.databinding.SearchHistoryHeaderBindingImpl;
import com.syvirio.jjgs.databinding.SearchHotHeaderBindingImpl;
import com.syvirio.jjgs.databinding.ViewTextViewerLock2BindingImpl;
import com.syvirio.jjgs.databinding.ViewTextViewerLockBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 50 layouts appears in four places that must stay in step: a LAYOUT_ constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding or removing a layout in only some of them leaves it unresolvable,
 * mapped to the wrong binding, or throwing at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads a result of 0 as "not one of these layouts"; a constant of 0 could never
   * reach its case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAUDIOLIST = 2;

  private static final int LAYOUT_ACTIVITYAUDIOPLAYER = 3;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 4;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYLAUNCH = 6;

  private static final int LAYOUT_ACTIVITYLIKERECYCLEVIEW = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMEMBERCARD = 11;

  private static final int LAYOUT_ACTIVITYPOST = 12;

  private static final int LAYOUT_ACTIVITYRANK = 13;

  private static final int LAYOUT_ACTIVITYREFRESHRECYCLEVIEW = 14;

  private static final int LAYOUT_ACTIVITYSEARCH = 15;

  private static final int LAYOUT_ACTIVITYTEST = 16;

  private static final int LAYOUT_ACTIVITYTEXTVIEWER = 17;

  /**
   * Numbers 18 to 26 cover the dialog layouts; the grouping only follows the order of the names
   * and has no effect on lookup, since each number is used as an exact switch label.
   */
  private static final int LAYOUT_DIALOGAUTHORIZE = 18;

  private static final int LAYOUT_DIALOGBUYVIP = 19;

  private static final int LAYOUT_DIALOGMEMBERONLY = 20;

  private static final int LAYOUT_DIALOGNEWMEMBER = 21;

  private static final int LAYOUT_DIALOGPAYMENTMETHOD = 22;

  private static final int LAYOUT_DIALOGTIPS = 23;

  private static final int LAYOUT_DIALOGUNLOCKBYVIEWAD = 24;

  private static final int LAYOUT_DIALOGUNLOCKSUCCESSFULLY = 25;

  private static final int LAYOUT_DIALOGVIDEOUNLOCK = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTMINE = 28;

  private static final int LAYOUT_HEADERAUDIOLIST = 29;

  private static final int LAYOUT_ITEMAUDIOGRID = 30;

  private static final int LAYOUT_ITEMAUDIOLIST = 31;

  private static final int LAYOUT_ITEMAUDIOPLAYER = 32;

  private static final int LAYOUT_ITEMHISTORYWORD = 33;

  private static final int LAYOUT_ITEMHOTWORD = 34;

  private static final int LAYOUT_ITEMKEYWORD = 35;

  private static final int LAYOUT_ITEMLIKEAUDIOLIST = 36;

  private static final int LAYOUT_ITEMMEMBERCARD = 37;

  private static final int LAYOUT_ITEMMEMBERCARDDIALOG = 38;

  private static final int LAYOUT_ITEMMORE = 39;

  private static final int LAYOUT_ITEMRANKCATEGORY = 40;

  private static final int LAYOUT_ITEMRANKCATEGORYLIST = 41;

  private static final int LAYOUT_ITEMRECOMMENDGRID = 42;

  private static final int LAYOUT_ITEMSEARCHKEYWORD = 43;

  private static final int LAYOUT_ITEMSEARCHRECOMMEND = 44;

  private static final int LAYOUT_ITEMSTORYLIST = 45;

  private static final int LAYOUT_ITEMTEXTVIEWER = 46;

  private static final int LAYOUT_SEARCHHISTORYHEADER = 47;

  private static final int LAYOUT_SEARCHHOTHEADER = 48;

  private static final int LAYOUT_VIEWTEXTVIEWERLOCK = 49;

  /**
   * The highest local number equals the count of layouts, 50, which is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to the tag table in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWTEXTVIEWERLOCK2 = 50;

  /**
   * Turns the R.layout ids, which are large and not contiguous, into the dense 1..50 numbers the
   * switch dispatches on; a capacity of 50 matches the number of put calls below, so the array is
   * not expected to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table;
    // each put pairs one resource with one local number, and putting the same resource twice would
    // silently replace the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_player, LAYOUT_ACTIVITYAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_recycleview, LAYOUT_ACTIVITYLIKERECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_card, LAYOUT_ACTIVITYMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refresh_recycleview, LAYOUT_ACTIVITYREFRESHRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_viewer, LAYOUT_ACTIVITYTEXTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_authorize, LAYOUT_DIALOGAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_vip, LAYOUT_DIALOGBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_only, LAYOUT_DIALOGMEMBERONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_member, LAYOUT_DIALOGNEWMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_method, LAYOUT_DIALOGPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_by_view_ad, LAYOUT_DIALOGUNLOCKBYVIEWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_successfully, LAYOUT_DIALOGUNLOCKSUCCESSFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_unlock, LAYOUT_DIALOGVIDEOUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_audio_list, LAYOUT_HEADERAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_grid, LAYOUT_ITEMAUDIOGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_list, LAYOUT_ITEMAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_player, LAYOUT_ITEMAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_word, LAYOUT_ITEMHISTORYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_word, LAYOUT_ITEMHOTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyword, LAYOUT_ITEMKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_audio_list, LAYOUT_ITEMLIKEAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_card, LAYOUT_ITEMMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_card_dialog, LAYOUT_ITEMMEMBERCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_category, LAYOUT_ITEMRANKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_category_list, LAYOUT_ITEMRANKCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_grid, LAYOUT_ITEMRECOMMENDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_keyword, LAYOUT_ITEMSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_recommend, LAYOUT_ITEMSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_list, LAYOUT_ITEMSTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_viewer, LAYOUT_ITEMTEXTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_history_header, LAYOUT_SEARCHHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_hot_header, LAYOUT_SEARCHHOTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_viewer_lock, LAYOUT_VIEWTEXTVIEWERLOCK);
    // After this line the table holds 50 keys, one for each LAYOUT_ constant, so every value from
    // 1 to 50 is reachable from exactly one resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_viewer_lock2, LAYOUT_VIEWTEXTVIEWERLOCK2);
  }

  /**
   * Builds the binding for one inflated root view. The lookup on layoutId comes first, so an
   * unknown layout returns null without touching the view. For a known one the view's tag must be
   * non-null and equal exactly the tag string of that same layout. Example: R.layout.activity_main
   * gives local 10; the tag "layout/activity_main_0" matches and an ActivityMainBindingImpl is
   * returned, while the tag "layout/activity_login_0" on that view throws IllegalArgumentException
   * even though it is a valid tag for another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which the next test uses as the unknown-layout signal.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read after the layout is known here, so views from layouts outside this
      // table never need a tag for this method to return.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException, distinct from the
      // IllegalArgumentException raised inside the switch for a tag that is present but does not
      // match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the string literal is on the left of equals, giving an
      // exact, case-sensitive match, then the binding is built from the given component and view,
      // or an exception is thrown with the received tag in its message. No case falls through,
      // because each block either returns or throws.
      switch(localizedLayoutId) {
        // The case labels must equal the values stored in INTERNAL_LAYOUT_ID_LOOKUP for the same
        // resource; a swapped pair would check a view against another layout's tag and reject
        // valid views.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the layout is activity_about but the root tag differs; string
          // concatenation puts the tag's toString text into the message, which helps spot which
          // layout's tag the view actually carried.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOLIST: {
          if ("layout/activity_audio_list_0".equals(tag)) {
            return new ActivityAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOPLAYER: {
          if ("layout/activity_audio_player_0".equals(tag)) {
            return new ActivityAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKERECYCLEVIEW: {
          if ("layout/activity_like_recycleview_0".equals(tag)) {
            return new ActivityLikeRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        // Local number 10, the worked example above: only "layout/activity_main_0" passes, and any
        // other non-null tag ends in the throw below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERCARD: {
          if ("layout/activity_member_card_0".equals(tag)) {
            return new ActivityMemberCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOST: {
          if ("layout/activity_post_0".equals(tag)) {
            return new ActivityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFRESHRECYCLEVIEW: {
          if ("layout/activity_refresh_recycleview_0".equals(tag)) {
            return new ActivityRefreshRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refresh_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTVIEWER: {
          if ("layout/activity_text_viewer_0".equals(tag)) {
            return new ActivityTextViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_viewer is invalid. Received: " + tag);
        }
        // First of the dialog cases; they follow the same rule as the activity cases, with the tag
        // built from the full underscored layout name.
        case  LAYOUT_DIALOGAUTHORIZE: {
          if ("layout/dialog_authorize_0".equals(tag)) {
            return new DialogAuthorizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authorize is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYVIP: {
          if ("layout/dialog_buy_vip_0".equals(tag)) {
            return new DialogBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEMBERONLY: {
          if ("layout/dialog_member_only_0".equals(tag)) {
            return new DialogMemberOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_only is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWMEMBER: {
          if ("layout/dialog_new_member_0".equals(tag)) {
            return new DialogNewMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_member is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTMETHOD: {
          if ("layout/dialog_payment_method_0".equals(tag)) {
            return new DialogPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKBYVIEWAD: {
          if ("layout/dialog_unlock_by_view_ad_0".equals(tag)) {
            return new DialogUnlockByViewAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_by_view_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKSUCCESSFULLY: {
          if ("layout/dialog_unlock_successfully_0".equals(tag)) {
            return new DialogUnlockSuccessfullyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_successfully is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOUNLOCK: {
          if ("layout/dialog_video_unlock_0".equals(tag)) {
            return new DialogVideoUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_unlock is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same single-view path as activities; nothing here
        // depends on what kind of screen later uses the binding.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERAUDIOLIST: {
          if ("layout/header_audio_list_0".equals(tag)) {
            return new HeaderAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOGRID: {
          if ("layout/item_audio_grid_0".equals(tag)) {
            return new ItemAudioGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOLIST: {
          if ("layout/item_audio_list_0".equals(tag)) {
            return new ItemAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_list is invalid. Received: " + tag);
        }
        // item_audio_player and activity_audio_player share a suffix, but exact equality on the
        // full tag string keeps them apart, so neither binding can be created from the other's
        // view.
        case  LAYOUT_ITEMAUDIOPLAYER: {
          if ("layout/item_audio_player_0".equals(tag)) {
            return new ItemAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYWORD: {
          if ("layout/item_history_word_0".equals(tag)) {
            return new ItemHistoryWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTWORD: {
          if ("layout/item_hot_word_0".equals(tag)) {
            return new ItemHotWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYWORD: {
          if ("layout/item_keyword_0".equals(tag)) {
            return new ItemKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKEAUDIOLIST: {
          if ("layout/item_like_audio_list_0".equals(tag)) {
            return new ItemLikeAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERCARD: {
          if ("layout/item_member_card_0".equals(tag)) {
            return new ItemMemberCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERCARDDIALOG: {
          if ("layout/item_member_card_dialog_0".equals(tag)) {
            return new ItemMemberCardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORE: {
          if ("layout/item_more_0".equals(tag)) {
            return new ItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKCATEGORY: {
          if ("layout/item_rank_category_0".equals(tag)) {
            return new ItemRankCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKCATEGORYLIST: {
          if ("layout/item_rank_category_list_0".equals(tag)) {
            return new ItemRankCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDGRID: {
          if ("layout/item_recommend_grid_0".equals(tag)) {
            return new ItemRecommendGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHKEYWORD: {
          if ("layout/item_search_keyword_0".equals(tag)) {
            return new ItemSearchKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRECOMMEND: {
          if ("layout/item_search_recommend_0".equals(tag)) {
            return new ItemSearchRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYLIST: {
          if ("layout/item_story_list_0".equals(tag)) {
            return new ItemStoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTVIEWER: {
          if ("layout/item_text_viewer_0".equals(tag)) {
            return new ItemTextViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHISTORYHEADER: {
          if ("layout/search_history_header_0".equals(tag)) {
            return new SearchHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOTHEADER: {
          if ("layout/search_hot_header_0".equals(tag)) {
            return new SearchHotHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_hot_header is invalid. Received: " + tag);
        }
        // view_text_viewer_lock and view_text_viewer_lock2 have tags that differ only by the digit
        // before "_0"; exact comparison sends each view to its own binding class.
        case  LAYOUT_VIEWTEXTVIEWERLOCK: {
          if ("layout/view_text_viewer_lock_0".equals(tag)) {
            return new ViewTextViewerLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text_viewer_lock is invalid. Received: " + tag);
        }
        // Last case, local number 50; with all 50 numbers covered, any known layout leaves the
        // switch only by returning or throwing.
        case  LAYOUT_VIEWTEXTVIEWERLOCK2: {
          if ("layout/view_text_viewer_lock2_0".equals(tag)) {
            return new ViewTextViewerLock2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text_viewer_lock2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP, which also covers a
    // layoutId of 0.
    return null;
  }

  /**
   * Multi-view variant: it returns null for a null or empty array and for every layout id, known
   * or not. The one exception is a known layout whose first view has no tag, which throws. Only
   * views[0] is read; later elements are never examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same 0-means-unknown rule as the single-view method.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Same null-tag message as the single-view method; a non-null tag of any value passes and
      // falls through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/item_more_0" into
   * R.layout.item_more. A null tag, or any string not among the 50 keys, returns 0, which Android
   * never assigns as a resource id, so 0 serves as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here triggers its static initializer on first use, so its
    // HashMap is built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test must stay ahead
    // of the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable from its integer id. Ids 0 to 6 are known, for example
   * 4 gives "userInfo". Any other id, including a negative one, gets null from SparseArray.get,
   * and callers must handle that. Like getLayoutId, the first call initialises its holder class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding new instances of four other modules' mappers,
   * including the androidx base adapters one; nothing is cached, and the capacity 4 matches the
   * number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.lib.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names keyed by id; it is a separate nested class so its table is only
   * built when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 covers the keys 0 through 6 put below; a new id beyond 6 still works, since the
     * array grows on put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys run from 0 with no gaps, and after "_all" the names are in alphabetical order, so
      // each new name shifts the ids that come after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
      sKeys.put(2, "onItemListener");
      sKeys.put(3, "txtName");
      sKeys.put(4, "userInfo");
      sKeys.put(5, "vm");
      sKeys.put(6, "width");
    }
  }

  /**
   * Maps each root-view tag to its R.layout id for getLayoutId. The keys are exactly the 50
   * literals compared in getDataBinder, each pointing at the same-named layout, so a tag accepted
   * there is found here and leads back to the same resource.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 50 equals the number of entries; for a HashMap this is a sizing hint, not a
     * limit on how many keys it can hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key must match, character for character, the literal the matching getDataBinder case
      // tests; changing one without the other makes getLayoutId and getDataBinder disagree about
      // that layout.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_audio_list_0", R.layout.activity_audio_list);
      sKeys.put("layout/activity_audio_player_0", R.layout.activity_audio_player);
      sKeys.put("layout/activity_common_web_0", R.layout.activity_common_web);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_like_recycleview_0", R.layout.activity_like_recycleview);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_card_0", R.layout.activity_member_card);
      sKeys.put("layout/activity_post_0", R.layout.activity_post);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_refresh_recycleview_0", R.layout.activity_refresh_recycleview);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_text_viewer_0", R.layout.activity_text_viewer);
      sKeys.put("layout/dialog_authorize_0", R.layout.dialog_authorize);
      sKeys.put("layout/dialog_buy_vip_0", R.layout.dialog_buy_vip);
      sKeys.put("layout/dialog_member_only_0", R.layout.dialog_member_only);
      sKeys.put("layout/dialog_new_member_0", R.layout.dialog_new_member);
      sKeys.put("layout/dialog_payment_method_0", R.layout.dialog_payment_method);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/dialog_unlock_by_view_ad_0", R.layout.dialog_unlock_by_view_ad);
      sKeys.put("layout/dialog_unlock_successfully_0", R.layout.dialog_unlock_successfully);
      sKeys.put("layout/dialog_video_unlock_0", R.layout.dialog_video_unlock);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/header_audio_list_0", R.layout.header_audio_list);
      sKeys.put("layout/item_audio_grid_0", R.layout.item_audio_grid);
      sKeys.put("layout/item_audio_list_0", R.layout.item_audio_list);
      sKeys.put("layout/item_audio_player_0", R.layout.item_audio_player);
      sKeys.put("layout/item_history_word_0", R.layout.item_history_word);
      sKeys.put("layout/item_hot_word_0", R.layout.item_hot_word);
      sKeys.put("layout/item_keyword_0", R.layout.item_keyword);
      sKeys.put("layout/item_like_audio_list_0", R.layout.item_like_audio_list);
      sKeys.put("layout/item_member_card_0", R.layout.item_member_card);
      sKeys.put("layout/item_member_card_dialog_0", R.layout.item_member_card_dialog);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_rank_category_0", R.layout.item_rank_category);
      sKeys.put("layout/item_rank_category_list_0", R.layout.item_rank_category_list);
      sKeys.put("layout/item_recommend_grid_0", R.layout.item_recommend_grid);
      sKeys.put("layout/item_search_keyword_0", R.layout.item_search_keyword);
      sKeys.put("layout/item_search_recommend_0", R.layout.item_search_recommend);
      sKeys.put("layout/item_story_list_0", R.layout.item_story_list);
      sKeys.put("layout/item_text_viewer_0", R.layout.item_text_viewer);
      sKeys.put("layout/search_history_header_0", R.layout.search_history_header);
      sKeys.put("layout/search_hot_header_0", R.layout.search_hot_header);
      sKeys.put("layout/view_text_viewer_lock_0", R.layout.view_text_viewer_lock);
      // Last of the 50 entries; this key and "layout/view_text_viewer_lock_0" differ by one
      // character and stay distinct keys, each bound to its own layout.
      sKeys.put("layout/view_text_viewer_lock2_0", R.layout.view_text_viewer_lock2);
    }
  }
}
