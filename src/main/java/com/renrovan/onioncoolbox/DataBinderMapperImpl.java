/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a local index from 1 to 27 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the expected "layout/<name>_0" string, and the binding is built only on a
 * match. getLayoutId runs the other way, from tag to resource id, through LayoutIdLookup, while
 * convertBrIdToString reads BrNameLookup. Layouts not in these tables yield null or 0 here and are
 * left to the two mappers returned by collectDependencies.
 */
package com.renrovan.onioncoolbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrovan.onioncoolbox.databinding.ActivityAllImageBindingImpl;
import com.renrovan.onioncoolbox.databinding.ActivityAudioShowBindingImpl;
import com.renrovan.onioncoolbox.databinding.ActivityCompassBindingImpl;
import com.renrovan.onioncoolbox.databinding.ActivityFileBindingImpl;
import com.renrovan.onioncoolbox.databinding.ActivityFlashlightBindingImpl;
import com.renrovan.onioncoolbox.databinding.ActivityLauncherBindingImpl;
import com.renrovan.onioncoolbox.databinding.ActivityMagnifierBindingImpl;
import com.renrovan.onioncoolbox.databinding.ActivityMainBindingImpl;
import com.renrovan.onioncoolbox.databinding.ActivityPdfToImageBindingImpl;
import com.renrovan.onioncoolbox.databinding.ActivityRulerBindingImpl;
import com.renrovan.onioncoolbox.databinding.FraMain01BindingImpl;
import com.renrovan.onioncoolbox.databinding.FraMain02BindingImpl;
import com.renrovan.onioncoolbox.databinding.FraMain03BindingImpl;
import com.renrovan.onioncoolbox.databinding.FraMainMyBindingImpl;
import com.renrovan.onioncoolbox.databinding.FraUnzipBindingImpl;
import com.renrovan.onioncoolbox.databinding.FraZipBindingImpl;
import com.renrovan.onioncoolbox.databinding.FragmentFileBindingImpl;
import com.renrovan.onioncoolbox.databinding.IncludeTitleBindingImpl;
import com.renrovan.onioncoolbox.databinding.ItemFileBindingImpl;
import com.renrovan.onioncoolbox.databinding.ItemImageAndPdfBindingImpl;
import com.renrovan.onioncoolbox.databinding.ItemImageBindingImpl;
import com.renrovan.onioncoolbox.databinding.ItemWordBindingImpl;
import com.renrovan.onioncoolbox.databinding.PopWordDetailsBindingImpl;
import com.renrovan.onioncoolbox.databinding.PopupConfirmBindingImpl;
import com.renrovan.onioncoolbox.databinding.PopupInputBindingImpl;
import com.renrovan.onioncoolbox.databinding.PopupSetNameBindingImpl;
import com.renrovan.onioncoolbox.databinding.VbvActivityVideoShowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here covers the same 27 layouts, so adding one needs a new constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and a LayoutIdLookup entry. If any one of these
 * is missing, that layout is either unknown or rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYALLIMAGE = 1;

  private static final int LAYOUT_ACTIVITYAUDIOSHOW = 2;

  private static final int LAYOUT_ACTIVITYCOMPASS = 3;

  private static final int LAYOUT_ACTIVITYFILE = 4;

  private static final int LAYOUT_ACTIVITYFLASHLIGHT = 5;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 6;

  private static final int LAYOUT_ACTIVITYMAGNIFIER = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYPDFTOIMAGE = 9;

  private static final int LAYOUT_ACTIVITYRULER = 10;

  private static final int LAYOUT_FRAMAIN01 = 11;

  private static final int LAYOUT_FRAMAIN02 = 12;

  private static final int LAYOUT_FRAMAIN03 = 13;

  private static final int LAYOUT_FRAMAINMY = 14;

  private static final int LAYOUT_FRAUNZIP = 15;

  private static final int LAYOUT_FRAZIP = 16;

  private static final int LAYOUT_FRAGMENTFILE = 17;

  private static final int LAYOUT_INCLUDETITLE = 18;

  private static final int LAYOUT_ITEMFILE = 19;

  private static final int LAYOUT_ITEMIMAGE = 20;

  private static final int LAYOUT_ITEMIMAGEANDPDF = 21;

  private static final int LAYOUT_ITEMWORD = 22;

  private static final int LAYOUT_POPWORDDETAILS = 23;

  private static final int LAYOUT_POPUPCONFIRM = 24;

  private static final int LAYOUT_POPUPINPUT = 25;

  private static final int LAYOUT_POPUPSETNAME = 26;

  /**
   * The highest index, 27, equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_VBVACTIVITYVIDEOSHOW = 27;

  /**
   * Keyed by resource id rather than indexed by it, since resource ids are large values; the
   * switch in getDataBinder then works on the small dense indexes 1 to 27.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table;
    // each line pairs an R.layout id with the constant for the same layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.activity_all_image, LAYOUT_ACTIVITYALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.activity_audio_show, LAYOUT_ACTIVITYAUDIOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.activity_file, LAYOUT_ACTIVITYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.activity_flashlight, LAYOUT_ACTIVITYFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.activity_magnifier, LAYOUT_ACTIVITYMAGNIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.activity_pdf_to_image, LAYOUT_ACTIVITYPDFTOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.activity_ruler, LAYOUT_ACTIVITYRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.fra_unzip, LAYOUT_FRAUNZIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.fra_zip, LAYOUT_FRAZIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.item_image_and_pdf, LAYOUT_ITEMIMAGEANDPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.item_word, LAYOUT_ITEMWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.pop_word_details, LAYOUT_POPWORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.popup_confirm, LAYOUT_POPUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.popup_input, LAYOUT_POPUPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.popup_set_name, LAYOUT_POPUPSETNAME);
    // Every layout named in the imports and in LayoutIdLookup appears exactly once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.feisha.csjshzlgj.R.layout.vbv_activity_video_show, LAYOUT_VBVACTIVITYVIDEOSHOW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns two further mappers, a base-adapters one and the one in com.brarefen.common, so the
    // data-binding framework can also resolve bindings for their layouts; the list capacity 2
    // matches the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // SparseArray.get yields null for an id not in BrNameLookup, so any id other than 0, 1 or 2
    // gives null; the first access to namesById here is what initialises BrNameLookup.
    return BrNameLookup.namesById.get(brId);
  }

  /**
   * Builds the binding for a single root view. An unknown layout id returns null, while a known id
   * with a missing or wrong tag throws instead, so the two outcomes stay distinct.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id absent from the table this is 0, the default of SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping the whole block for 0 means an unknown view's tag is never read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check comes before the switch, so a known layout whose root has no tag fails with
      // RuntimeException whatever its index.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a fixed string using equals. For example,
      // "layout/fra_zip_0" under index 16 builds FraZipBindingImpl, while "layout/fra_zip_1" or a
      // non-String tag throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        // Every case returns or throws, so none falls through to the next case.
        case  LAYOUT_ACTIVITYALLIMAGE: {
          if ("layout/activity_all_image_0".equals(tag)) {
            return new ActivityAllImageBindingImpl(component, view);
          }
          // Reached when the resource id is known but the tag names another layout or variant; the
          // message carries the received tag.
          throw new IllegalArgumentException("The tag for activity_all_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSHOW: {
          if ("layout/activity_audio_show_0".equals(tag)) {
            return new ActivityAudioShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILE: {
          if ("layout/activity_file_0".equals(tag)) {
            return new ActivityFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLASHLIGHT: {
          if ("layout/activity_flashlight_0".equals(tag)) {
            return new ActivityFlashlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flashlight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGNIFIER: {
          if ("layout/activity_magnifier_0".equals(tag)) {
            return new ActivityMagnifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magnifier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFTOIMAGE: {
          if ("layout/activity_pdf_to_image_0".equals(tag)) {
            return new ActivityPdfToImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_to_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULER: {
          if ("layout/activity_ruler_0".equals(tag)) {
            return new ActivityRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ruler is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAUNZIP: {
          if ("layout/fra_unzip_0".equals(tag)) {
            return new FraUnzipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_unzip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAZIP: {
          if ("layout/fra_zip_0".equals(tag)) {
            return new FraZipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_zip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILE: {
          if ("layout/fragment_file_0".equals(tag)) {
            return new FragmentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLE: {
          if ("layout/include_title_0".equals(tag)) {
            return new IncludeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEANDPDF: {
          if ("layout/item_image_and_pdf_0".equals(tag)) {
            return new ItemImageAndPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_and_pdf is invalid. Received: " + tag);
        }
        // Worked case: R.layout.item_word maps to 22 in the table, the switch lands here, and a
        // root tagged "layout/item_word_0" yields ItemWordBindingImpl.
        case  LAYOUT_ITEMWORD: {
          if ("layout/item_word_0".equals(tag)) {
            return new ItemWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWORDDETAILS: {
          if ("layout/pop_word_details_0".equals(tag)) {
            return new PopWordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_word_details is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCONFIRM: {
          if ("layout/popup_confirm_0".equals(tag)) {
            return new PopupConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPINPUT: {
          if ("layout/popup_input_0".equals(tag)) {
            return new PopupInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_input is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSETNAME: {
          if ("layout/popup_set_name_0".equals(tag)) {
            return new PopupSetNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_set_name is invalid. Received: " + tag);
        }
        // Last case, for index 27; since there are cases for every index from 1 to 27, each value
        // the table can return is handled.
        case  LAYOUT_VBVACTIVITYVIDEOSHOW: {
          if ("layout/vbv_activity_video_show_0".equals(tag)) {
            return new VbvActivityVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_show is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for a layout id with no entry in INTERNAL_LAYOUT_ID_LOOKUP, since every matched
    // case returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id, using LayoutIdLookup;
   * for example "layout/popup_input_0" gives R.layout.popup_input.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without initialising LayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // A tag with any other suffix or layout name is absent, so get returns null and the method
    // returns 0; the Integer is unboxed only after that null check.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose root spans several views. A null or empty array returns null. For a
   * known layout only the first view's tag is checked, and since no layout here has a case in this
   * variant, every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout with an untagged first view throws RuntimeException, the same rule as in the
    // single-view method.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Nested holder class, initialised by the JVM on first use of namesById, so this table is built
   * only when convertBrIdToString first runs.
   */
  private static class BrNameLookup {
    static final SparseArray<String> namesById = new SparseArray<String>(3);

    static {
      // Ids 1 and 2 have names that differ only in the case of the first letter, and they stay
      // separate entries; 0 maps to "_all".
      namesById.put(1, "OnClickListener");
      namesById.put(0, "_all");
      namesById.put(2, "onClickListener");
    }
  }

  /**
   * Holder for the tag-to-layout table, built on first access from getLayoutId. It is the inverse
   * of the tag strings tested in getDataBinder, so both must list the same "layout/<name>_0"
   * string for a layout.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdsByTag;

    static {
      // Initial capacity 27 is the entry count; the keys are the exact tag strings tested in
      // getDataBinder.
      layoutIdsByTag = new HashMap<String, Integer>(27);
      layoutIdsByTag.put("layout/activity_all_image_0", com.feisha.csjshzlgj.R.layout.activity_all_image);
      layoutIdsByTag.put("layout/activity_audio_show_0", com.feisha.csjshzlgj.R.layout.activity_audio_show);
      layoutIdsByTag.put("layout/activity_compass_0", com.feisha.csjshzlgj.R.layout.activity_compass);
      layoutIdsByTag.put("layout/activity_file_0", com.feisha.csjshzlgj.R.layout.activity_file);
      layoutIdsByTag.put("layout/activity_flashlight_0", com.feisha.csjshzlgj.R.layout.activity_flashlight);
      layoutIdsByTag.put("layout/activity_launcher_0", com.feisha.csjshzlgj.R.layout.activity_launcher);
      layoutIdsByTag.put("layout/activity_magnifier_0", com.feisha.csjshzlgj.R.layout.activity_magnifier);
      layoutIdsByTag.put("layout/activity_main_0", com.feisha.csjshzlgj.R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_pdf_to_image_0", com.feisha.csjshzlgj.R.layout.activity_pdf_to_image);
      layoutIdsByTag.put("layout/activity_ruler_0", com.feisha.csjshzlgj.R.layout.activity_ruler);
      layoutIdsByTag.put("layout/fra_main_01_0", com.feisha.csjshzlgj.R.layout.fra_main_01);
      layoutIdsByTag.put("layout/fra_main_02_0", com.feisha.csjshzlgj.R.layout.fra_main_02);
      layoutIdsByTag.put("layout/fra_main_03_0", com.feisha.csjshzlgj.R.layout.fra_main_03);
      layoutIdsByTag.put("layout/fra_main_my_0", com.feisha.csjshzlgj.R.layout.fra_main_my);
      layoutIdsByTag.put("layout/fra_unzip_0", com.feisha.csjshzlgj.R.layout.fra_unzip);
      layoutIdsByTag.put("layout/fra_zip_0", com.feisha.csjshzlgj.R.layout.fra_zip);
      layoutIdsByTag.put("layout/fragment_file_0", com.feisha.csjshzlgj.R.layout.fragment_file);
      layoutIdsByTag.put("layout/include_title_0", com.feisha.csjshzlgj.R.layout.include_title);
      layoutIdsByTag.put("layout/item_file_0", com.feisha.csjshzlgj.R.layout.item_file);
      layoutIdsByTag.put("layout/item_image_0", com.feisha.csjshzlgj.R.layout.item_image);
      layoutIdsByTag.put("layout/item_image_and_pdf_0", com.feisha.csjshzlgj.R.layout.item_image_and_pdf);
      layoutIdsByTag.put("layout/item_word_0", com.feisha.csjshzlgj.R.layout.item_word);
      layoutIdsByTag.put("layout/pop_word_details_0", com.feisha.csjshzlgj.R.layout.pop_word_details);
      layoutIdsByTag.put("layout/popup_confirm_0", com.feisha.csjshzlgj.R.layout.popup_confirm);
      layoutIdsByTag.put("layout/popup_input_0", com.feisha.csjshzlgj.R.layout.popup_input);
      layoutIdsByTag.put("layout/popup_set_name_0", com.feisha.csjshzlgj.R.layout.popup_set_name);
      // Entry 27, matching LAYOUT_VBVACTIVITYVIDEOSHOW; the map ends with one entry per layout
      // constant.
      layoutIdsByTag.put("layout/vbv_activity_video_show_0", com.feisha.csjshzlgj.R.layout.vbv_activity_video_show);
    }
  }
}
