/*
 * Gives typed, final references to nine child views of one layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind. Bind
 * finds each child by ID in a fixed order and builds an instance only when all nine are found.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.Telrotro.Seongsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Telrotro.Seongsu.R;

public final class ActivityStoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivDior;

  @NonNull
  public final TextView tvLanding;

  @NonNull
  public final TextView tvLandingInfo;

  @NonNull
  public final TextView tvLandingTime;

  @NonNull
  public final TextView tvLandingTimeInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vGuide;

  /**
   * Private and unchecked, so only bind, after its null checks, creates instances.
   */
  private ActivityStoreInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ImageView ivDior, @NonNull TextView tvLanding, @NonNull TextView tvLandingInfo,
      @NonNull TextView tvLandingTime, @NonNull TextView tvLandingTimeInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle, @NonNull View vGuide) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivDior = ivDior;
    this.tvLanding = tvLanding;
    this.tvLandingInfo = tvLandingInfo;
    this.tvLandingTime = tvLandingTime;
    this.tvLandingTimeInfo = tvLandingTimeInfo;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vGuide = vGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because true would return the parent, not the layout root
    // that bind needs. The parent is still passed to shape the root's layout params.
    View root = inflater.inflate(R.layout.activity_store_info, parent, false);
    // Attaching by hand here still leaves root as the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, with id holding the
    // missing ID.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_dior;
      ImageView ivDior = ViewBindings.findChildViewById(rootView, id);
      if (ivDior == null) {
        break missingId;
      }

      id = R.id.tv_landing;
      TextView tvLanding = ViewBindings.findChildViewById(rootView, id);
      if (tvLanding == null) {
        break missingId;
      }

      id = R.id.tv_landing_info;
      TextView tvLandingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLandingInfo == null) {
        break missingId;
      }

      id = R.id.tv_landing_time;
      TextView tvLandingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLandingTime == null) {
        break missingId;
      }

      id = R.id.tv_landing_time_info;
      TextView tvLandingTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLandingTimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v_guide;
      View vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups succeed. Any other root type
      // throws ClassCastException here.
      return new ActivityStoreInfoBinding((ConstraintLayout) rootView, ibBack, ivDior, tvLanding,
          tvLandingInfo, tvLandingTime, tvLandingTimeInfo, tvTitle, tvToolbarTitle, vGuide);
    }
    // Example: if only v_guide is absent, the first eight lookups pass, id is R.id.v_guide, and
    // the message ends with a name of the form package:id/v_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
