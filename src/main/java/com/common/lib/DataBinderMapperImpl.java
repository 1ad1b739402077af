/*
 * Maps this module's eight layouts to their binding classes. getDataBinder turns a layout resource
 * id into a local code from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the one expected string for that layout, and only then builds the binding. getLayoutId
 * goes the other way, from a tag string back to a resource id. convertBrIdToString names binding
 * variable ids. collectDependencies returns two further mappers.
 */
package com.common.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.lib.databinding.ActivityBaseBindingImpl;
import com.common.lib.databinding.ActivityBaseFragmentBindingImpl;
import com.common.lib.databinding.DialogPromptBindingImpl;
import com.common.lib.databinding.QxFragmentBaseBindingImpl;
import com.common.lib.databinding.ViewCommonLoadingBindingImpl;
import com.common.lib.databinding.ViewCommonLoadingEmptyBindingImpl;
import com.common.lib.databinding.ViewCommonLoadingErrorBindingImpl;
import com.common.lib.databinding.ViewCommonTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYBASEFRAGMENT = 2;

  private static final int LAYOUT_DIALOGPROMPT = 3;

  private static final int LAYOUT_QXFRAGMENTBASE = 4;

  private static final int LAYOUT_VIEWCOMMONLOADING = 5;

  private static final int LAYOUT_VIEWCOMMONLOADINGEMPTY = 6;

  private static final int LAYOUT_VIEWCOMMONLOADINGERROR = 7;

  private static final int LAYOUT_VIEWCOMMONTITLE = 8;

  /**
   * Keys are R.layout ids and values are the local codes above; the capacity of 8 matches the
   * eight entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_fragment, LAYOUT_ACTIVITYBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qx_fragment_base, LAYOUT_QXFRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_loading, LAYOUT_VIEWCOMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_loading_empty, LAYOUT_VIEWCOMMONLOADINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_loading_error, LAYOUT_VIEWCOMMONLOADINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_title, LAYOUT_VIEWCOMMONTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout handled here needs a tag on its root view; a null tag throws before any tag
      // comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // The tag must match exactly. For example, a dialog_prompt view tagged
          // "layout/dialog_prompt_0" yields a DialogPromptBindingImpl, while any other tag on that
          // layout throws IllegalArgumentException naming the layout and the tag it received.
          if("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEFRAGMENT: {
          if("layout/activity_base_fragment_0".equals(tag)) {
            return new ActivityBaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMPT: {
          if("layout/dialog_prompt_0".equals(tag)) {
            return new DialogPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_QXFRAGMENTBASE: {
          if("layout/qx_fragment_base_0".equals(tag)) {
            return new QxFragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qx_fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONLOADING: {
          if("layout/view_common_loading_0".equals(tag)) {
            return new ViewCommonLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONLOADINGEMPTY: {
          if("layout/view_common_loading_empty_0".equals(tag)) {
            return new ViewCommonLoadingEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_loading_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONLOADINGERROR: {
          if("layout/view_common_loading_error_0".equals(tag)) {
            return new ViewCommonLoadingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_loading_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONTITLE: {
          if("layout/view_common_title_0".equals(tag)) {
            return new ViewCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to R.layout ids for the same eight layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     * Adding a layout means updating both tables and the getDataBinder switch together, so tags,
     * ids and local codes stay in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_base_0", com.common.lib.R.layout.activity_base);
      sKeys.put("layout/activity_base_fragment_0", com.common.lib.R.layout.activity_base_fragment);
      sKeys.put("layout/dialog_prompt_0", com.common.lib.R.layout.dialog_prompt);
      sKeys.put("layout/qx_fragment_base_0", com.common.lib.R.layout.qx_fragment_base);
      sKeys.put("layout/view_common_loading_0", com.common.lib.R.layout.view_common_loading);
      sKeys.put("layout/view_common_loading_empty_0", com.common.lib.R.layout.view_common_loading_empty);
      sKeys.put("layout/view_common_loading_error_0", com.common.lib.R.layout.view_common_loading_error);
      sKeys.put("layout/view_common_title_0", com.common.lib.R.layout.view_common_title);
    }
  }
}
