/*
 * Maps layout resource ids and root-view tags to the generated binding classes for nine layouts. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small internal id. That
 * id picks a switch branch, which checks the root view's tag before building the matching binding.
 * InnerLayoutIdLookup goes the other way, from tag string to layout id, and InnerBrLookup turns
 * binding-variable ids into names. Unknown layouts give null or 0, and collectDependencies
 * supplies further mappers for the data-binding library to consult.
 */
package com.brisaria.data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaria.data.databinding.ActivityGameDataMoreBindingImpl;
import com.brisaria.data.databinding.ActivityGameDataShow02BindingImpl;
import com.brisaria.data.databinding.ActivityGameDataShowBindingImpl;
import com.brisaria.data.databinding.ActivityLauncherBindingImpl;
import com.brisaria.data.databinding.ActivityMainBindingImpl;
import com.brisaria.data.databinding.FraMain01BindingImpl;
import com.brisaria.data.databinding.FraMain02BindingImpl;
import com.brisaria.data.databinding.FraMain03BindingImpl;
import com.brisaria.data.databinding.FraMainMyBindingImpl;
import com.zwsjda.vtbi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYGAMEDATAMORE = 1;

  private static final int LAYOUT_ACTIVITYGAMEDATASHOW = 2;

  private static final int LAYOUT_ACTIVITYGAMEDATASHOW02 = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_FRAMAIN01 = 6;

  private static final int LAYOUT_FRAMAIN02 = 7;

  private static final int LAYOUT_FRAMAIN03 = 8;

  private static final int LAYOUT_FRAMAINMY = 9;

  /**
   * Translates R.layout ids to the internal ids above, and is sized for its nine entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // A layout handled in the getDataBinder switch also needs an entry here, or its lookup yields
    // 0 and the switch is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_data_more, LAYOUT_ACTIVITYGAMEDATAMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_data_show, LAYOUT_ACTIVITYGAMEDATASHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_data_show_02, LAYOUT_ACTIVITYGAMEDATASHOW02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, so the method skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing root tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGAMEDATAMORE: {
          // For example, activity_game_data_more maps to internal id 1 and is accepted only when
          // the tag equals "layout/activity_game_data_more_0"; any other tag throws, even for a
          // known layout.
          if("layout/activity_game_data_more_0".equals(tag)) {
            return new ActivityGameDataMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_data_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEDATASHOW: {
          if("layout/activity_game_data_show_0".equals(tag)) {
            return new ActivityGameDataShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_data_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEDATASHOW02: {
          if("layout/activity_game_data_show_02_0".equals(tag)) {
            return new ActivityGameDataShow02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_data_show_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every internal id
    // from 1 to 9 either returns or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag on a known layout throws;
      // otherwise null is returned for every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unlisted tag both give 0; for example "layout/fra_main_my_0" yields
    // R.layout.fra_main_my, while "layout/unknown" yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all", 1 gives "onClickListener", and any other id gives null, because
    // SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base-adapters mapper and a second module's mapper, so their layouts and ids can be
    // resolved too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names, indexed from 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each expected root tag string maps to its R.layout
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_game_data_more_0", R.layout.activity_game_data_more);
      sKeys.put("layout/activity_game_data_show_0", R.layout.activity_game_data_show);
      sKeys.put("layout/activity_game_data_show_02_0", R.layout.activity_game_data_show_02);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
    }
  }
}
