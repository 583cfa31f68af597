package com.draremex.saas.media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.media.databinding.HxSaasLibAudioActivityAudioBindingImpl;
import com.draremex.saas.media.databinding.HxSaasLibAudioDialogPlayListBindingImpl;
import com.draremex.saas.media.databinding.HxSaasLibAudioDialogSpeedBindingImpl;
import com.draremex.saas.media.databinding.HxSaasLibAudioFragDocBindingImpl;
import com.draremex.saas.media.databinding.HxSaasLibAudioFragMusicBindingImpl;
import com.draremex.saas.media.databinding.HxSaasLibAudioItemPlayListBindingImpl;
import com.draremex.saas.media.databinding.HxSaasLibAudioLayoutWindowFloatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the audio module's seven data binding layouts to their binding classes; any other layout is
 * left to the mappers of the modules it depends on (collectDependencies).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HXSAASLIBAUDIOACTIVITYAUDIO = 1;

  private static final int LAYOUT_HXSAASLIBAUDIODIALOGPLAYLIST = 2;

  private static final int LAYOUT_HXSAASLIBAUDIODIALOGSPEED = 3;

  private static final int LAYOUT_HXSAASLIBAUDIOFRAGDOC = 4;

  private static final int LAYOUT_HXSAASLIBAUDIOFRAGMUSIC = 5;

  private static final int LAYOUT_HXSAASLIBAUDIOITEMPLAYLIST = 6;

  private static final int LAYOUT_HXSAASLIBAUDIOLAYOUTWINDOWFLOAT = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_saas_lib_audio_activity_audio, LAYOUT_HXSAASLIBAUDIOACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_saas_lib_audio_dialog_play_list, LAYOUT_HXSAASLIBAUDIODIALOGPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_saas_lib_audio_dialog_speed, LAYOUT_HXSAASLIBAUDIODIALOGSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_saas_lib_audio_frag_doc, LAYOUT_HXSAASLIBAUDIOFRAGDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_saas_lib_audio_frag_music, LAYOUT_HXSAASLIBAUDIOFRAGMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_saas_lib_audio_item_play_list, LAYOUT_HXSAASLIBAUDIOITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_saas_lib_audio_layout_window_float, LAYOUT_HXSAASLIBAUDIOLAYOUTWINDOWFLOAT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draremex.foundation.DataBinderMapperImpl());
    result.add(new com.draremex.saas.core.DataBinderMapperImpl());
    result.add(new com.mathew.slimadapter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HXSAASLIBAUDIOACTIVITYAUDIO: {
          if ("layout/hx_saas_lib_audio_activity_audio_0".equals(tag)) {
            return new HxSaasLibAudioActivityAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hx_saas_lib_audio_activity_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_HXSAASLIBAUDIODIALOGPLAYLIST: {
          if ("layout/hx_saas_lib_audio_dialog_play_list_0".equals(tag)) {
            return new HxSaasLibAudioDialogPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hx_saas_lib_audio_dialog_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HXSAASLIBAUDIODIALOGSPEED: {
          if ("layout/hx_saas_lib_audio_dialog_speed_0".equals(tag)) {
            return new HxSaasLibAudioDialogSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hx_saas_lib_audio_dialog_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_HXSAASLIBAUDIOFRAGDOC: {
          if ("layout/hx_saas_lib_audio_frag_doc_0".equals(tag)) {
            return new HxSaasLibAudioFragDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hx_saas_lib_audio_frag_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_HXSAASLIBAUDIOFRAGMUSIC: {
          if ("layout/hx_saas_lib_audio_frag_music_0".equals(tag)) {
            return new HxSaasLibAudioFragMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hx_saas_lib_audio_frag_music is invalid. Received: " + tag);
        }
        case  LAYOUT_HXSAASLIBAUDIOITEMPLAYLIST: {
          if ("layout/hx_saas_lib_audio_item_play_list_0".equals(tag)) {
            return new HxSaasLibAudioItemPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hx_saas_lib_audio_item_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HXSAASLIBAUDIOLAYOUTWINDOWFLOAT: {
          if ("layout/hx_saas_lib_audio_layout_window_float_0".equals(tag)) {
            return new HxSaasLibAudioLayoutWindowFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hx_saas_lib_audio_layout_window_float is invalid. Received: " + tag);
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

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/hx_saas_lib_audio_activity_audio_0", R.layout.hx_saas_lib_audio_activity_audio);
      sKeys.put("layout/hx_saas_lib_audio_dialog_play_list_0", R.layout.hx_saas_lib_audio_dialog_play_list);
      sKeys.put("layout/hx_saas_lib_audio_dialog_speed_0", R.layout.hx_saas_lib_audio_dialog_speed);
      sKeys.put("layout/hx_saas_lib_audio_frag_doc_0", R.layout.hx_saas_lib_audio_frag_doc);
      sKeys.put("layout/hx_saas_lib_audio_frag_music_0", R.layout.hx_saas_lib_audio_frag_music);
      sKeys.put("layout/hx_saas_lib_audio_item_play_list_0", R.layout.hx_saas_lib_audio_item_play_list);
      sKeys.put("layout/hx_saas_lib_audio_layout_window_float_0", R.layout.hx_saas_lib_audio_layout_window_float);
    }
  }
}
