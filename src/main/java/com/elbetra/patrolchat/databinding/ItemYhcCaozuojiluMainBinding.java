/*
 * Holds references to four children of the item_yhc_caozuojilu_main layout under a LinearLayout
 * root: a title TextView, a RecyclerView, a no-data TextView and an ImageView. inflate creates the
 * view from the layout and passes it to bind. bind looks up the ids in that order and builds an
 * instance only when all four are present. The first one missing ends the search and becomes a
 * NullPointerException naming that resource.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemYhcCaozuojiluMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemYhcCaozuojiluMlTitle;

  /**
   * Only the lookup happens here. The caller must attach an adapter and layout manager before this
   * list shows any items.
   */
  @NonNull
  public final RecyclerView yhcCzjlHandleLogCzImgRvList;

  @NonNull
  public final TextView yhcCzjlHandleLogCzNoDataTxt;

  @NonNull
  public final ImageView yhcCzjlHandleLogYuandian;

  /**
   * Private; bind calls it only once every child has been found.
   */
  private ItemYhcCaozuojiluMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemYhcCaozuojiluMlTitle,
      @NonNull RecyclerView yhcCzjlHandleLogCzImgRvList,
      @NonNull TextView yhcCzjlHandleLogCzNoDataTxt,
      @NonNull ImageView yhcCzjlHandleLogYuandian) {
    this.rootView = rootView;
    this.itemYhcCaozuojiluMlTitle = itemYhcCaozuojiluMlTitle;
    this.yhcCzjlHandleLogCzImgRvList = yhcCzjlHandleLogCzImgRvList;
    this.yhcCzjlHandleLogCzNoDataTxt = yhcCzjlHandleLogCzNoDataTxt;
    this.yhcCzjlHandleLogYuandian = yhcCzjlHandleLogYuandian;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYhcCaozuojiluMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYhcCaozuojiluMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets layout params fit that parent and keeps the
    // returned view the row root. attachToParent adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yhc_caozuojilu_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYhcCaozuojiluMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // This id mixes cases, item_yhc_caozuojilu_mlTitle, and must match the layout exactly. It is
      // searched first, so its absence hides any later misses.
      id = R.id.item_yhc_caozuojilu_mlTitle;
      TextView itemYhcCaozuojiluMlTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemYhcCaozuojiluMlTitle == null) {
        break missingId;
      }

      id = R.id.yhc_czjl_handle_log_cz_img_rv_list;
      RecyclerView yhcCzjlHandleLogCzImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcCzjlHandleLogCzImgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_czjl_handle_log_cz_no_data_txt;
      TextView yhcCzjlHandleLogCzNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcCzjlHandleLogCzNoDataTxt == null) {
        break missingId;
      }

      // The last lookup; reaching the return means all four children exist.
      id = R.id.yhc_czjl_handle_log_yuandian;
      ImageView yhcCzjlHandleLogYuandian = ViewBindings.findChildViewById(rootView, id);
      if (yhcCzjlHandleLogYuandian == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookups pass, so another root type throws
      // ClassCastException here.
      return new ItemYhcCaozuojiluMainBinding((LinearLayout) rootView, itemYhcCaozuojiluMlTitle,
          yhcCzjlHandleLogCzImgRvList, yhcCzjlHandleLogCzNoDataTxt, yhcCzjlHandleLogYuandian);
    }
    // Example: if the title and list are found but yhc_czjl_handle_log_cz_no_data_txt is not, id
    // holds that id and the message ends with its package:id/ name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
