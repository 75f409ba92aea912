/*
 * Maps layout resource ids to view-binding classes for the data binding runtime. The static table
 * LAYOUT_IDS turns each known layout resource into a local case number from 1 to 16. getDataBinder
 * switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string, and constructs the matching binding. getLayoutId goes the other way, from a tag to a
 * resource id, by reflecting over R.layout and then checking the same table. Layouts missing from
 * the table are answered with null or 0, and collectDependencies supplies one further mapper from
 * the data binding library.
 */
package com.galtadex.colors;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityCustomColorBinding;
import app.databinding.ActivityCustomGradientBinding;
import app.databinding.ColorCardsBinding;
import app.databinding.ImagePickerScreenBinding;
import app.databinding.IntroBinding;
import app.databinding.LicensesBinding;
import app.databinding.ListBinding;
import app.databinding.ListScreenBinding;
import app.databinding.MainBinding;
import app.databinding.MainScreenBinding;
import app.databinding.RecyclerAltScreenBinding;
import app.databinding.RecyclerFabBinding;
import app.databinding.RecyclerFrameBinding;
import app.databinding.RecyclerScreenBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.SettingsBinding;

import kotlin.jvm.internal.Intrinsics;

import com.galtadex.colors.material.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the case numbers used in getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, so 0 is never used as a value and callers test
   * for a value above 0. The capacity 16 matches the sixteen entries put below.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(16);

  static {
    // Adding a layout means adding an entry here and a case with the same number in the switch of
    // getDataBinder. getLayoutId needs no change because it reuses this table.
    LAYOUT_IDS.put(R.layout.activity_app_intro, 1);
    LAYOUT_IDS.put(R.layout.activity_color, 2);
    LAYOUT_IDS.put(R.layout.activity_custom_color, 3);
    LAYOUT_IDS.put(R.layout.activity_custom_gradient, 4);
    LAYOUT_IDS.put(R.layout.activity_design_tool, 5);
    LAYOUT_IDS.put(R.layout.activity_flat_ui_colors, 6);
    LAYOUT_IDS.put(R.layout.activity_home, 7);
    LAYOUT_IDS.put(R.layout.activity_licenses, 8);
    LAYOUT_IDS.put(R.layout.activity_metro_colors, 9);
    LAYOUT_IDS.put(R.layout.activity_settings, 10);
    LAYOUT_IDS.put(R.layout.activity_social_colors, 11);
    LAYOUT_IDS.put(R.layout.fragment_bookmarked_color, 12);
    LAYOUT_IDS.put(R.layout.fragment_color_picker, 13);
    LAYOUT_IDS.put(R.layout.fragment_gradient, 14);
    LAYOUT_IDS.put(R.layout.fragment_home, 15);
    LAYOUT_IDS.put(R.layout.fragment_more_color, 16);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single element, the base adapters mapper from the data binding library, which
    // is returned so the runtime can consult it as well as this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Translates the resource id into a case number. For example, R.layout.fragment_home yields
    // 15, while any layout not put in LAYOUT_IDS yields 0 and falls through to the null return at
    // the end.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here must carry a tag on its root view, and a missing tag is a hard
      // error rather than an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0 for its own layout name. Any other tag raises
      // IllegalArgumentException, and Intrinsics.stringPlus appends the received tag to the
      // message.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_app_intro_0".equals(tag)) {
            return new IntroBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_app_intro is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_color_0".equals(tag)) {
            // Layout names and binding class names differ in several cases, such as activity_color
            // and RecyclerToolbarBinding. The mapping in this switch, not the names, decides which
            // class is built.
            return new RecyclerToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_color is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_custom_color_0".equals(tag)) {
            return new ActivityCustomColorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_custom_color is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_custom_gradient_0".equals(tag)) {
            return new ActivityCustomGradientBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_custom_gradient is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_design_tool_0".equals(tag)) {
            return new MainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_design_tool is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_flat_ui_colors_0".equals(tag)) {
            return new ListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_flat_ui_colors is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_home_0".equals(tag)) {
            return new MainScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_home is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_licenses_0".equals(tag)) {
            return new LicensesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_licenses is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_metro_colors_0".equals(tag)) {
            return new RecyclerScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_metro_colors is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/activity_social_colors_0".equals(tag)) {
            return new RecyclerAltScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_social_colors is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/fragment_bookmarked_color_0".equals(tag)) {
            return new ListScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_bookmarked_color is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_color_picker_0".equals(tag)) {
            return new ImagePickerScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_color_picker is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_gradient_0".equals(tag)) {
            return new RecyclerFabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_gradient is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new RecyclerFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_more_color_0".equals(tag)) {
            return new ColorCardsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_more_color is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layouts absent from LAYOUT_IDS, since every known case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and a missing tag on a known layout throws. No case
    // here builds a binding from several views, so a known layout with a tagged first view also
    // ends in null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags look like "layout/<name>_0"; only layouts in LAYOUT_IDS are answered here, else 0.
    if(tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Strips the fixed prefix and suffix, so "layout/fragment_home_0" gives "fragment_home".
    String name = tag.substring("layout/".length(), tag.length() - "_0".length());
    try {
      // Reads the static int field of that name on R.layout; getInt(null) works because the field
      // is static. A name with no such field, such as the empty name from "layout/_0", throws
      // NoSuchFieldException and ends in 0 below.
      int layoutId = R.layout.class.getField(name).getInt(null);
      // A real layout that is not in LAYOUT_IDS still answers 0, so this method and getDataBinder
      // accept the same set of layouts.
      return LAYOUT_IDS.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR has only _all, with id 0.
    return localId == 0 ? "_all" : null;
  }
}
