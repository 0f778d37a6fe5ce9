/*
 * Gives typed, final references to ten child views of one layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind. Bind
 * finds every child by ID and only then calls the private constructor, so each public field is
 * non-null once an instance exists. A missing child ends binding with a NullPointerException
 * naming its resource.
 */
package com.Telrotro.Seongsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Telrotro.Seongsu.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibDior;

  @NonNull
  public final TextView tvCheckReservations;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMakeReservation;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvReservations;

  @NonNull
  public final TextView tvTnc;

  /**
   * Typed as plain View, like vMainDivider, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vGuide;

  @NonNull
  public final View vMainDivider;

  /**
   * Private and unchecked, so bind, which has already rejected nulls, is the only way to build an
   * instance.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibDior,
      @NonNull TextView tvCheckReservations, @NonNull TextView tvLanguage,
      @NonNull TextView tvMakeReservation, @NonNull TextView tvNotice, @NonNull TextView tvPp,
      @NonNull TextView tvReservations, @NonNull TextView tvTnc, @NonNull View vGuide,
      @NonNull View vMainDivider) {
    this.rootView = rootView;
    this.ibDior = ibDior;
    this.tvCheckReservations = tvCheckReservations;
    this.tvLanguage = tvLanguage;
    this.tvMakeReservation = tvMakeReservation;
    this.tvNotice = tvNotice;
    this.tvPp = tvPp;
    this.tvReservations = tvReservations;
    this.tvTnc = tvTnc;
    this.vGuide = vGuide;
    this.vMainDivider = vMainDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because true would return the parent rather than the layout
    // root that bind must search. The parent is still passed so the root's layout params suit it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards still leaves root pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, with id left at the ID
    // that was not found.
    missingId: {
      id = R.id.ib_dior;
      ImageButton ibDior = ViewBindings.findChildViewById(rootView, id);
      if (ibDior == null) {
        break missingId;
      }

      id = R.id.tv_check_reservations;
      TextView tvCheckReservations = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckReservations == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_make_reservation;
      TextView tvMakeReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeReservation == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_pp;
      TextView tvPp = ViewBindings.findChildViewById(rootView, id);
      if (tvPp == null) {
        break missingId;
      }

      id = R.id.tv_reservations;
      TextView tvReservations = ViewBindings.findChildViewById(rootView, id);
      if (tvReservations == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.v_guide;
      View vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      id = R.id.v_main_divider;
      View vMainDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMainDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all ten lookups succeed. A different root
      // type throws ClassCastException here instead.
      return new ActivityMainBinding((ConstraintLayout) rootView, ibDior, tvCheckReservations,
          tvLanguage, tvMakeReservation, tvNotice, tvPp, tvReservations, tvTnc, vGuide,
          vMainDivider);
    }
    // Example: with tv_tnc absent but the seven IDs before it present, id is R.id.tv_tnc and the
    // message ends with a name of the form package:id/tv_tnc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
