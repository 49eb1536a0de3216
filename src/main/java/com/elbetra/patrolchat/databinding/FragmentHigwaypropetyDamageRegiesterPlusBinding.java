/*
 * Gives typed, final references to the views of the fragment_higwaypropety_damage_regiester_plus
 * layout: a LinearLayout root, a CommonTitleBarView, a RecyclerView, an ImageView, six TextViews
 * and sixteen EditTexts. Either inflate overload builds the view tree from that layout and passes
 * its root to bind. Bind looks up all twenty-five children by id in a fixed order and only then
 * calls the private constructor. If any id is absent, bind stops at that id and throws a
 * NullPointerException naming it, so a returned binding never holds a null view. Nothing changes
 * after construction; each field just points into the view tree.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Implements ViewBinding so callers can get the root through getRoot like any other binding; the
 * class is final and its constructor private, so bind (directly or through inflate) is the only
 * way to obtain an instance.
 */
public final class FragmentHigwaypropetyDamageRegiesterPlusBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot; bind casts the
   * view it receives to LinearLayout before storing it here, so the layout's root tag must stay a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child view found under the matching id in bind. The lookup's
   * result is assigned straight to the field's declared type, so that type must match the widget
   * in the layout or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView higwayproetyDamageRegisterCheckdirection;

  @NonNull
  public final TextView higwayproetyDamageRegisterCheckroad;

  @NonNull
  public final EditText higwayproetyDamageRegisterClsbm;

  @NonNull
  public final EditText higwayproetyDamageRegisterClsyr;

  @NonNull
  public final TextView higwayproetyDamageRegisterCltype;

  @NonNull
  public final EditText higwayproetyDamageRegisterCphm;

  /**
   * The only ImageView in this binding; bind requires it like every other field, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final ImageView higwayproetyDamageRegisterDelstartstake;

  @NonNull
  public final EditText higwayproetyDamageRegisterJbr;

  @NonNull
  public final EditText higwayproetyDamageRegisterJnlssj;

  @NonNull
  public final EditText higwayproetyDamageRegisterJsr;

  @NonNull
  public final EditText higwayproetyDamageRegisterJsrlxdh;

  @NonNull
  public final EditText higwayproetyDamageRegisterJsrsfzh;

  @NonNull
  public final EditText higwayproetyDamageRegisterLsbz;

  @NonNull
  public final EditText higwayproetyDamageRegisterLsnr;

  @NonNull
  public final EditText higwayproetyDamageRegisterLxdh;

  @NonNull
  public final EditText higwayproetyDamageRegisterMonely;

  @NonNull
  public final TextView higwayproetyDamageRegisterOrg;

  @NonNull
  public final EditText higwayproetyDamageRegisterPpxh;

  /**
   * The only RecyclerView here; the binding sets no adapter or layout manager on it, so whoever
   * uses the binding must configure the list.
   */
  @NonNull
  public final RecyclerView higwayproetyDamageRegisterRvList2;

  @NonNull
  public final TextView higwayproetyDamageRegisterSbsj;

  @NonNull
  public final EditText higwayproetyDamageRegisterSfzh;

  @NonNull
  public final TextView higwayproetyDamageRegisterSgsj;

  /**
   * Looked up under R.id.higwayproety_damage_register_startStake, whose entry keeps a capital S,
   * so the id in the layout must match that spelling exactly.
   */
  @NonNull
  public final EditText higwayproetyDamageRegisterStartStake;

  @NonNull
  public final EditText higwayproetyDamageRegisterYslsje;

  /**
   * Title bar looked up under R.id.hwp_reg_title_bar, the one id in this binding without the
   * higwayproety_damage_register prefix.
   */
  @NonNull
  public final CommonTitleBarView hwpRegTitleBar;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null; it
   * stores the references and performs no checks of its own.
   */
  private FragmentHigwaypropetyDamageRegiesterPlusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView higwayproetyDamageRegisterCheckdirection,
      @NonNull TextView higwayproetyDamageRegisterCheckroad,
      @NonNull EditText higwayproetyDamageRegisterClsbm,
      @NonNull EditText higwayproetyDamageRegisterClsyr,
      @NonNull TextView higwayproetyDamageRegisterCltype,
      @NonNull EditText higwayproetyDamageRegisterCphm,
      @NonNull ImageView higwayproetyDamageRegisterDelstartstake,
      @NonNull EditText higwayproetyDamageRegisterJbr,
      @NonNull EditText higwayproetyDamageRegisterJnlssj,
      @NonNull EditText higwayproetyDamageRegisterJsr,
      @NonNull EditText higwayproetyDamageRegisterJsrlxdh,
      @NonNull EditText higwayproetyDamageRegisterJsrsfzh,
      @NonNull EditText higwayproetyDamageRegisterLsbz,
      @NonNull EditText higwayproetyDamageRegisterLsnr,
      @NonNull EditText higwayproetyDamageRegisterLxdh,
      @NonNull EditText higwayproetyDamageRegisterMonely,
      @NonNull TextView higwayproetyDamageRegisterOrg,
      @NonNull EditText higwayproetyDamageRegisterPpxh,
      @NonNull RecyclerView higwayproetyDamageRegisterRvList2,
      @NonNull TextView higwayproetyDamageRegisterSbsj,
      @NonNull EditText higwayproetyDamageRegisterSfzh,
      @NonNull TextView higwayproetyDamageRegisterSgsj,
      @NonNull EditText higwayproetyDamageRegisterStartStake,
      @NonNull EditText higwayproetyDamageRegisterYslsje,
      @NonNull CommonTitleBarView hwpRegTitleBar) {
    this.rootView = rootView;
    this.higwayproetyDamageRegisterCheckdirection = higwayproetyDamageRegisterCheckdirection;
    this.higwayproetyDamageRegisterCheckroad = higwayproetyDamageRegisterCheckroad;
    this.higwayproetyDamageRegisterClsbm = higwayproetyDamageRegisterClsbm;
    this.higwayproetyDamageRegisterClsyr = higwayproetyDamageRegisterClsyr;
    this.higwayproetyDamageRegisterCltype = higwayproetyDamageRegisterCltype;
    this.higwayproetyDamageRegisterCphm = higwayproetyDamageRegisterCphm;
    this.higwayproetyDamageRegisterDelstartstake = higwayproetyDamageRegisterDelstartstake;
    this.higwayproetyDamageRegisterJbr = higwayproetyDamageRegisterJbr;
    this.higwayproetyDamageRegisterJnlssj = higwayproetyDamageRegisterJnlssj;
    this.higwayproetyDamageRegisterJsr = higwayproetyDamageRegisterJsr;
    this.higwayproetyDamageRegisterJsrlxdh = higwayproetyDamageRegisterJsrlxdh;
    this.higwayproetyDamageRegisterJsrsfzh = higwayproetyDamageRegisterJsrsfzh;
    this.higwayproetyDamageRegisterLsbz = higwayproetyDamageRegisterLsbz;
    this.higwayproetyDamageRegisterLsnr = higwayproetyDamageRegisterLsnr;
    this.higwayproetyDamageRegisterLxdh = higwayproetyDamageRegisterLxdh;
    this.higwayproetyDamageRegisterMonely = higwayproetyDamageRegisterMonely;
    this.higwayproetyDamageRegisterOrg = higwayproetyDamageRegisterOrg;
    this.higwayproetyDamageRegisterPpxh = higwayproetyDamageRegisterPpxh;
    this.higwayproetyDamageRegisterRvList2 = higwayproetyDamageRegisterRvList2;
    this.higwayproetyDamageRegisterSbsj = higwayproetyDamageRegisterSbsj;
    this.higwayproetyDamageRegisterSfzh = higwayproetyDamageRegisterSfzh;
    this.higwayproetyDamageRegisterSgsj = higwayproetyDamageRegisterSgsj;
    this.higwayproetyDamageRegisterStartStake = higwayproetyDamageRegisterStartStake;
    this.higwayproetyDamageRegisterYslsje = higwayproetyDamageRegisterYslsje;
    this.hwpRegTitleBar = hwpRegTitleBar;
  }

  /**
   * Returns the same LinearLayout given to the constructor, typed narrower than the View the
   * ViewBinding interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach; the inflated root then
   * gets no LayoutParams from a parent, so the layout_ attributes on the layout's root tag are
   * dropped.
   */
  @NonNull
  public static FragmentHigwaypropetyDamageRegiesterPlusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it;
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentHigwaypropetyDamageRegiesterPlusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so that the inflater builds LayoutParams for the
    // root from the parent's type while leaving the root detached. Attaching is done by hand
    // below, which keeps the returned value the inflated root rather than the parent, as bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_higwaypropety_damage_regiester_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs on the inflated root in both cases; if it throws after attachToParent was true,
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing views with all twenty-five
   * required ids, not only one from inflate, so callers that inflate the layout themselves can
   * bind it afterwards.
   */
  @NonNull
  public static FragmentHigwaypropetyDamageRegiesterPlusBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so that,
    // after a break, it still names the lookup that failed, for the error message below.
    int id;
    // Each lookup breaks out of this block on null and skips the return, so the code after the
    // block runs only when some required view is absent.
    missingId: {
      id = R.id.higwayproety_damage_register_checkdirection;
      // The lookup searches the views under rootView for this id and yields null when none
      // matches; the order of these steps decides which missing id gets reported.
      TextView higwayproetyDamageRegisterCheckdirection = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterCheckdirection == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_checkroad;
      TextView higwayproetyDamageRegisterCheckroad = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterCheckroad == null) {
        break missingId;
      }

      // Worked case: if clsbm is absent but checkdirection and checkroad exist, the first two
      // lookups pass and this third one breaks with id set to
      // R.id.higwayproety_damage_register_clsbm. That resource name then appears in the exception,
      // even if later ids are missing too.
      id = R.id.higwayproety_damage_register_clsbm;
      EditText higwayproetyDamageRegisterClsbm = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterClsbm == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_clsyr;
      EditText higwayproetyDamageRegisterClsyr = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterClsyr == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_cltype;
      TextView higwayproetyDamageRegisterCltype = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterCltype == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_cphm;
      EditText higwayproetyDamageRegisterCphm = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterCphm == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_delstartstake;
      ImageView higwayproetyDamageRegisterDelstartstake = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterDelstartstake == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_jbr;
      EditText higwayproetyDamageRegisterJbr = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterJbr == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_jnlssj;
      EditText higwayproetyDamageRegisterJnlssj = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterJnlssj == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_jsr;
      EditText higwayproetyDamageRegisterJsr = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterJsr == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_jsrlxdh;
      EditText higwayproetyDamageRegisterJsrlxdh = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterJsrlxdh == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_jsrsfzh;
      EditText higwayproetyDamageRegisterJsrsfzh = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterJsrsfzh == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_lsbz;
      EditText higwayproetyDamageRegisterLsbz = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterLsbz == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_lsnr;
      EditText higwayproetyDamageRegisterLsnr = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterLsnr == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_lxdh;
      EditText higwayproetyDamageRegisterLxdh = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterLxdh == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_monely;
      EditText higwayproetyDamageRegisterMonely = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterMonely == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_org;
      TextView higwayproetyDamageRegisterOrg = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterOrg == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_ppxh;
      EditText higwayproetyDamageRegisterPpxh = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterPpxh == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_rv_list2;
      RecyclerView higwayproetyDamageRegisterRvList2 = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterRvList2 == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_sbsj;
      TextView higwayproetyDamageRegisterSbsj = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterSbsj == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_sfzh;
      EditText higwayproetyDamageRegisterSfzh = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterSfzh == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_sgsj;
      TextView higwayproetyDamageRegisterSgsj = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterSgsj == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_startStake;
      EditText higwayproetyDamageRegisterStartStake = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterStartStake == null) {
        break missingId;
      }

      id = R.id.higwayproety_damage_register_yslsje;
      EditText higwayproetyDamageRegisterYslsje = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageRegisterYslsje == null) {
        break missingId;
      }

      id = R.id.hwp_reg_title_bar;
      CommonTitleBarView hwpRegTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (hwpRegTitleBar == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The arguments follow the
      // constructor's parameter order, which matches the field order, so adding a view means
      // changing the field, the constructor and this call together.
      return new FragmentHigwaypropetyDamageRegiesterPlusBinding((LinearLayout) rootView,
          higwayproetyDamageRegisterCheckdirection, higwayproetyDamageRegisterCheckroad,
          higwayproetyDamageRegisterClsbm, higwayproetyDamageRegisterClsyr,
          higwayproetyDamageRegisterCltype, higwayproetyDamageRegisterCphm,
          higwayproetyDamageRegisterDelstartstake, higwayproetyDamageRegisterJbr,
          higwayproetyDamageRegisterJnlssj, higwayproetyDamageRegisterJsr,
          higwayproetyDamageRegisterJsrlxdh, higwayproetyDamageRegisterJsrsfzh,
          higwayproetyDamageRegisterLsbz, higwayproetyDamageRegisterLsnr,
          higwayproetyDamageRegisterLxdh, higwayproetyDamageRegisterMonely,
          higwayproetyDamageRegisterOrg, higwayproetyDamageRegisterPpxh,
          higwayproetyDamageRegisterRvList2, higwayproetyDamageRegisterSbsj,
          higwayproetyDamageRegisterSfzh, higwayproetyDamageRegisterSgsj,
          higwayproetyDamageRegisterStartStake, higwayproetyDamageRegisterYslsje, hwpRegTitleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partially filled one, which
    // keeps the @NonNull contract on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
