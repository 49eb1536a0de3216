/*
 * Binds the conserve-location selection layout to typed fields for its fifteen child views. These
 * are three buttons, seven text views, two inner linear layouts, a map view, a title bar and a
 * ZrcListView, all under a LinearLayout root. The inflate overloads inflate the layout and then
 * call bind. bind resolves every child by id in a fixed sequence, and one absent view stops it
 * with a NullPointerException naming that resource. Because construction happens only after all
 * fifteen lookups succeed, every public field can be treated as non-null.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public final class FraSelectConserveLocationBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, and it returns the LinearLayout that bind cast from
   * its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button biaozhunBtn;

  /**
   * A separate LinearLayout found by its own id inside the root; it is not the root itself.
   */
  @NonNull
  public final LinearLayout handleMoveLin;

  @NonNull
  public final TextView hideshowMenu;

  @NonNull
  public final Button lkBtn;

  /**
   * The binding only holds this reference and never calls into the map view, so any setup the map
   * needs falls to whoever uses the binding.
   */
  @NonNull
  public final TextureMapView map;

  @NonNull
  public final TextView moveText1;

  @NonNull
  public final TextView moveText2;

  @NonNull
  public final LinearLayout pContent;

  /**
   * Typed as TextView, so callers get only TextView methods from this field without a cast.
   */
  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final CommonTitleBarView selectConLoTitlebar;

  @NonNull
  public final TextView selectRname;

  @NonNull
  public final TextView tvAccroadname;

  @NonNull
  public final TextView tvSelectLocation;

  @NonNull
  public final Button weixingBtn;

  /**
   * Resolved by the final lookup, so its id appears in the exception only when all fourteen
   * earlier views were found.
   */
  @NonNull
  public final ZrcListView zListView;

  /**
   * Private, with one parameter per field in the same order as the lookups in bind, so instances
   * come only from a fully successful bind.
   */
  private FraSelectConserveLocationBinding(@NonNull LinearLayout rootView, @NonNull Button biaozhunBtn,
      @NonNull LinearLayout handleMoveLin, @NonNull TextView hideshowMenu, @NonNull Button lkBtn,
      @NonNull TextureMapView map, @NonNull TextView moveText1, @NonNull TextView moveText2,
      @NonNull LinearLayout pContent, @NonNull TextView searchEdit,
      @NonNull CommonTitleBarView selectConLoTitlebar, @NonNull TextView selectRname,
      @NonNull TextView tvAccroadname, @NonNull TextView tvSelectLocation,
      @NonNull Button weixingBtn, @NonNull ZrcListView zListView) {
    this.rootView = rootView;
    this.biaozhunBtn = biaozhunBtn;
    this.handleMoveLin = handleMoveLin;
    this.hideshowMenu = hideshowMenu;
    this.lkBtn = lkBtn;
    this.map = map;
    this.moveText1 = moveText1;
    this.moveText2 = moveText2;
    this.pContent = pContent;
    this.searchEdit = searchEdit;
    this.selectConLoTitlebar = selectConLoTitlebar;
    this.selectRname = selectRname;
    this.tvAccroadname = tvAccroadname;
    this.tvSelectLocation = tvSelectLocation;
    this.weixingBtn = weixingBtn;
    this.zListView = zListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraSelectConserveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated unattached and its layout_* attributes are not applied
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraSelectConserveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToParent false in the inflate call so the returned View is always this layout's
    // root, then attaches it separately below if asked.
    View root = inflater.inflate(R.layout.fra_select_conserve_location, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraSelectConserveLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    // The labeled block gives all fifteen lookups a single exit to the error path. The lookups run
    // in alphabetical order of their id names, from biaozhun_btn to zListView. If map and
    // weixing_btn were both missing, map's id is reported because it comes fifth and weixing_btn
    // comes fourteenth.
    missingId: {
      id = R.id.biaozhun_btn;
      Button biaozhunBtn = ViewBindings.findChildViewById(rootView, id);
      if (biaozhunBtn == null) {
        break missingId;
      }

      id = R.id.handle_move_lin;
      LinearLayout handleMoveLin = ViewBindings.findChildViewById(rootView, id);
      if (handleMoveLin == null) {
        break missingId;
      }

      id = R.id.hideshow_menu;
      TextView hideshowMenu = ViewBindings.findChildViewById(rootView, id);
      if (hideshowMenu == null) {
        break missingId;
      }

      id = R.id.lk_btn;
      Button lkBtn = ViewBindings.findChildViewById(rootView, id);
      if (lkBtn == null) {
        break missingId;
      }

      // Looked up through the same generic call as the plain widgets; the declared type
      // TextureMapView fixes what the result is treated as.
      id = R.id.map;
      TextureMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.move_text1;
      TextView moveText1 = ViewBindings.findChildViewById(rootView, id);
      if (moveText1 == null) {
        break missingId;
      }

      id = R.id.move_text2;
      TextView moveText2 = ViewBindings.findChildViewById(rootView, id);
      if (moveText2 == null) {
        break missingId;
      }

      id = R.id.p_content;
      LinearLayout pContent = ViewBindings.findChildViewById(rootView, id);
      if (pContent == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      TextView searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.select_con_lo_titlebar;
      CommonTitleBarView selectConLoTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (selectConLoTitlebar == null) {
        break missingId;
      }

      id = R.id.select_rname;
      TextView selectRname = ViewBindings.findChildViewById(rootView, id);
      if (selectRname == null) {
        break missingId;
      }

      id = R.id.tv_accroadname;
      TextView tvAccroadname = ViewBindings.findChildViewById(rootView, id);
      if (tvAccroadname == null) {
        break missingId;
      }

      id = R.id.tv_select_location;
      TextView tvSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLocation == null) {
        break missingId;
      }

      id = R.id.weixing_btn;
      Button weixingBtn = ViewBindings.findChildViewById(rootView, id);
      if (weixingBtn == null) {
        break missingId;
      }

      id = R.id.zListView;
      ZrcListView zListView = ViewBindings.findChildViewById(rootView, id);
      if (zListView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the inflated root to be
      // a LinearLayout.
      return new FraSelectConserveLocationBinding((LinearLayout) rootView, biaozhunBtn,
          handleMoveLin, hideshowMenu, lkBtn, map, moveText1, moveText2, pContent, searchEdit,
          selectConLoTitlebar, selectRname, tvAccroadname, tvSelectLocation, weixingBtn, zListView);
    }
    // The id still holds the failed step's value here, and its resource name becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
