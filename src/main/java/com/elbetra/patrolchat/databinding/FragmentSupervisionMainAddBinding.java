/*
 * Holds typed references to the views of the fragment_supervision_main_add layout, so callers can
 * reach them without their own findViewById calls. Both inflate overloads create the layout from
 * the resource and pass the new root to bind, and bind alone can wrap a root that was inflated
 * elsewhere. bind looks up all twenty-five child views by ID in a fixed order and builds the
 * binding only if every one is found. Otherwise it throws, naming the first missing ID. The fields
 * are final, so a binding always points at the view tree it was built from, whose root must be a
 * LinearLayout.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentSupervisionMainAddBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is non-null by construction, because bind never calls the constructor while
   * any lookup has failed.
   */
  @NonNull
  public final RecyclerView addSupervisionFileRv;

  @NonNull
  public final TextView addSupervisionPhotoTv;

  @NonNull
  public final TextView supervisionAddAddtimeTxt;

  @NonNull
  public final TextView supervisionAddBdbdwTxt;

  @NonNull
  public final TextView supervisionAddBdbrTxt;

  @NonNull
  public final TextView supervisionAddBdbrtelTxt;

  @NonNull
  public final TextView supervisionAddCsxgryTxt;

  /**
   * Declared as EditText, unlike its TextView neighbours, so callers get the editable type without
   * a cast; the same holds for the other EditText fields below.
   */
  @NonNull
  public final EditText supervisionAddDbdwTxt;

  @NonNull
  public final EditText supervisionAddDbrTxt;

  @NonNull
  public final EditText supervisionAddDbrtelTxt;

  @NonNull
  public final TextView supervisionAddGzlxTxt;

  @NonNull
  public final EditText supervisionAddJdTxt;

  @NonNull
  public final TextView supervisionAddJfwcsjTxt;

  @NonNull
  public final TextView supervisionAddNoDataTxt;

  /**
   * Typed as the scwang SmartRefreshLayout, so its refresh API can be called on this field without
   * a cast.
   */
  @NonNull
  public final SmartRefreshLayout supervisionAddRefreshLayout;

  @NonNull
  public final TextView supervisionAddRoadnameLabel;

  @NonNull
  public final TextView supervisionAddRoadnameTxt;

  @NonNull
  public final TextView supervisionAddSaveTxt;

  @NonNull
  public final TextView supervisionAddSjwcsjTxt;

  @NonNull
  public final TextView supervisionAddStakeLabel;

  @NonNull
  public final EditText supervisionAddStakeTxt;

  /**
   * Typed as CommonTitleBarView from the com.elbetra.base.view package, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final CommonTitleBarView supervisionAddTitleBar;

  @NonNull
  public final EditText supervisionAddWdTxt;

  @NonNull
  public final TextView supervisionAddXmlxTxt;

  @NonNull
  public final EditText supervisionAddXmmcTxt;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor just stores the references and adds no listeners or adapters.
   */
  private FragmentSupervisionMainAddBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addSupervisionFileRv, @NonNull TextView addSupervisionPhotoTv,
      @NonNull TextView supervisionAddAddtimeTxt, @NonNull TextView supervisionAddBdbdwTxt,
      @NonNull TextView supervisionAddBdbrTxt, @NonNull TextView supervisionAddBdbrtelTxt,
      @NonNull TextView supervisionAddCsxgryTxt, @NonNull EditText supervisionAddDbdwTxt,
      @NonNull EditText supervisionAddDbrTxt, @NonNull EditText supervisionAddDbrtelTxt,
      @NonNull TextView supervisionAddGzlxTxt, @NonNull EditText supervisionAddJdTxt,
      @NonNull TextView supervisionAddJfwcsjTxt, @NonNull TextView supervisionAddNoDataTxt,
      @NonNull SmartRefreshLayout supervisionAddRefreshLayout,
      @NonNull TextView supervisionAddRoadnameLabel, @NonNull TextView supervisionAddRoadnameTxt,
      @NonNull TextView supervisionAddSaveTxt, @NonNull TextView supervisionAddSjwcsjTxt,
      @NonNull TextView supervisionAddStakeLabel, @NonNull EditText supervisionAddStakeTxt,
      @NonNull CommonTitleBarView supervisionAddTitleBar, @NonNull EditText supervisionAddWdTxt,
      @NonNull TextView supervisionAddXmlxTxt, @NonNull EditText supervisionAddXmmcTxt) {
    this.rootView = rootView;
    this.addSupervisionFileRv = addSupervisionFileRv;
    this.addSupervisionPhotoTv = addSupervisionPhotoTv;
    this.supervisionAddAddtimeTxt = supervisionAddAddtimeTxt;
    this.supervisionAddBdbdwTxt = supervisionAddBdbdwTxt;
    this.supervisionAddBdbrTxt = supervisionAddBdbrTxt;
    this.supervisionAddBdbrtelTxt = supervisionAddBdbrtelTxt;
    this.supervisionAddCsxgryTxt = supervisionAddCsxgryTxt;
    this.supervisionAddDbdwTxt = supervisionAddDbdwTxt;
    this.supervisionAddDbrTxt = supervisionAddDbrTxt;
    this.supervisionAddDbrtelTxt = supervisionAddDbrtelTxt;
    this.supervisionAddGzlxTxt = supervisionAddGzlxTxt;
    this.supervisionAddJdTxt = supervisionAddJdTxt;
    this.supervisionAddJfwcsjTxt = supervisionAddJfwcsjTxt;
    this.supervisionAddNoDataTxt = supervisionAddNoDataTxt;
    this.supervisionAddRefreshLayout = supervisionAddRefreshLayout;
    this.supervisionAddRoadnameLabel = supervisionAddRoadnameLabel;
    this.supervisionAddRoadnameTxt = supervisionAddRoadnameTxt;
    this.supervisionAddSaveTxt = supervisionAddSaveTxt;
    this.supervisionAddSjwcsjTxt = supervisionAddSjwcsjTxt;
    this.supervisionAddStakeLabel = supervisionAddStakeLabel;
    this.supervisionAddStakeTxt = supervisionAddStakeTxt;
    this.supervisionAddTitleBar = supervisionAddTitleBar;
    this.supervisionAddWdTxt = supervisionAddWdTxt;
    this.supervisionAddXmlxTxt = supervisionAddXmlxTxt;
    this.supervisionAddXmmcTxt = supervisionAddXmmcTxt;
  }

  /**
   * Returns the root that bind received, already cast to LinearLayout there, so callers need no
   * cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For when no parent is known: it passes a null parent and false, so the inflated root gets no
   * layout params from a parent and stays detached.
   */
  @NonNull
  public static FragmentSupervisionMainAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupervisionMainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, so inflate returns the
    // layout's own root rather than parent, which is what bind needs; parent only supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_supervision_main_add, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the one-argument inflate avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; each required child is looked up by ID, and the
   * first failure ends the search.
   */
  @NonNull
  public static FragmentSupervisionMainAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so when a null result breaks out of this
    // labelled block, id still names the view that was not found, and the code after the block can
    // report it.
    missingId: {
      id = R.id.add_supervision_file_rv;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // the root's own ID plays no part in these lookups.
      RecyclerView addSupervisionFileRv = ViewBindings.findChildViewById(rootView, id);
      if (addSupervisionFileRv == null) {
        break missingId;
      }

      id = R.id.add_supervision_photo_tv;
      TextView addSupervisionPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (addSupervisionPhotoTv == null) {
        break missingId;
      }

      id = R.id.supervision_add_addtime_txt;
      TextView supervisionAddAddtimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddAddtimeTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_bdbdw_txt;
      TextView supervisionAddBdbdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddBdbdwTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_bdbr_txt;
      TextView supervisionAddBdbrTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddBdbrTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_bdbrtel_txt;
      TextView supervisionAddBdbrtelTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddBdbrtelTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_csxgry_txt;
      TextView supervisionAddCsxgryTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddCsxgryTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_dbdw_txt;
      EditText supervisionAddDbdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddDbdwTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_dbr_txt;
      EditText supervisionAddDbrTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddDbrTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_dbrtel_txt;
      EditText supervisionAddDbrtelTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddDbrtelTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_gzlx_txt;
      TextView supervisionAddGzlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddGzlxTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_jd_txt;
      EditText supervisionAddJdTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddJdTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_jfwcsj_txt;
      TextView supervisionAddJfwcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddJfwcsjTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_no_data_txt;
      TextView supervisionAddNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddNoDataTxt == null) {
        break missingId;
      }

      // This ID is spelled with a capital L (supervision_add_refreshLayout); the reference must
      // match the layout's ID exactly, so renaming it in the layout means changing it here too.
      id = R.id.supervision_add_refreshLayout;
      SmartRefreshLayout supervisionAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.supervision_add_roadname_label;
      TextView supervisionAddRoadnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddRoadnameLabel == null) {
        break missingId;
      }

      id = R.id.supervision_add_roadname_txt;
      TextView supervisionAddRoadnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddRoadnameTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_save_txt;
      TextView supervisionAddSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddSaveTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_sjwcsj_txt;
      TextView supervisionAddSjwcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddSjwcsjTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_stake_label;
      TextView supervisionAddStakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddStakeLabel == null) {
        break missingId;
      }

      id = R.id.supervision_add_stake_txt;
      EditText supervisionAddStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddStakeTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_title_bar;
      CommonTitleBarView supervisionAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddTitleBar == null) {
        break missingId;
      }

      id = R.id.supervision_add_wd_txt;
      EditText supervisionAddWdTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddWdTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_xmlx_txt;
      TextView supervisionAddXmlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddXmlxTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_xmmc_txt;
      EditText supervisionAddXmmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddXmmcTxt == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. If the layout root is not a
      // LinearLayout, the cast throws ClassCastException instead of the missing-view error. The
      // argument order must match the constructor, which follows the lookup order above.
      return new FragmentSupervisionMainAddBinding((LinearLayout) rootView, addSupervisionFileRv,
          addSupervisionPhotoTv, supervisionAddAddtimeTxt, supervisionAddBdbdwTxt,
          supervisionAddBdbrTxt, supervisionAddBdbrtelTxt, supervisionAddCsxgryTxt,
          supervisionAddDbdwTxt, supervisionAddDbrTxt, supervisionAddDbrtelTxt, supervisionAddGzlxTxt,
          supervisionAddJdTxt, supervisionAddJfwcsjTxt, supervisionAddNoDataTxt,
          supervisionAddRefreshLayout, supervisionAddRoadnameLabel, supervisionAddRoadnameTxt,
          supervisionAddSaveTxt, supervisionAddSjwcsjTxt, supervisionAddStakeLabel,
          supervisionAddStakeTxt, supervisionAddTitleBar, supervisionAddWdTxt, supervisionAddXmlxTxt,
          supervisionAddXmmcTxt);
    }
    // Only the first missing view in lookup order is reported; for example, if
    // add_supervision_file_rv is found but add_supervision_photo_tv is not, id still holds
    // R.id.add_supervision_photo_tv, and getResourceName turns it into a full name of the form
    // package:id/add_supervision_photo_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with the unchecked NullPointerException, so callers of bind or
    // inflate see it as a crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
