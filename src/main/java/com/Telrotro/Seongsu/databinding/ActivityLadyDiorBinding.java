/*
 * Gives typed, final references to eleven child views of one layout, whose root is a ScrollView.
 * Both inflate overloads inflate that layout and pass its root to bind. Bind finds each child by
 * ID and calls the private constructor only after all eleven are found, so a built instance never
 * holds a null view. If a child is absent, binding stops with a NullPointerException that names
 * that child's resource.
 */
package com.Telrotro.Seongsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Telrotro.Seongsu.R;

public final class ActivityLadyDiorBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ScrollView rather
   * than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDurationEnglish;

  @NonNull
  public final LinearLayout llDurationKorea;

  @NonNull
  public final TextView tvDurationContent;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvWhenContent1;

  @NonNull
  public final TextView tvWhenContent2;

  @NonNull
  public final TextView tvWhenTitle;

  @NonNull
  public final TextView tvWhereContent;

  @NonNull
  public final TextView tvWhereTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments unchecked and
   * relies on bind having already rejected nulls.
   */
  private ActivityLadyDiorBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivDurationEnglish, @NonNull LinearLayout llDurationKorea,
      @NonNull TextView tvDurationContent, @NonNull TextView tvDurationTitle,
      @NonNull TextView tvWhenContent1, @NonNull TextView tvWhenContent2,
      @NonNull TextView tvWhenTitle, @NonNull TextView tvWhereContent,
      @NonNull TextView tvWhereTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivDurationEnglish = ivDurationEnglish;
    this.llDurationKorea = llDurationKorea;
    this.tvDurationContent = tvDurationContent;
    this.tvDurationTitle = tvDurationTitle;
    this.tvWhenContent1 = tvWhenContent1;
    this.tvWhenContent2 = tvWhenContent2;
    this.tvWhenTitle = tvWhenTitle;
    this.tvWhereContent = tvWhereContent;
    this.tvWhereTitle = tvWhereTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLadyDiorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent until
    // the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLadyDiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because true would make
    // inflate return the parent rather than the layout root, and bind would search the wrong view.
    // Passing parent still lets the root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.activity_lady_dior, parent, false);
    if (attachToParent) {
      // Adding the root by hand gives the attached result while keeping the layout root for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLadyDiorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code
    // below, with id still holding the ID that failed.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_duration_english;
      ImageView ivDurationEnglish = ViewBindings.findChildViewById(rootView, id);
      if (ivDurationEnglish == null) {
        break missingId;
      }

      id = R.id.ll_duration_korea;
      LinearLayout llDurationKorea = ViewBindings.findChildViewById(rootView, id);
      if (llDurationKorea == null) {
        break missingId;
      }

      id = R.id.tv_duration_content;
      TextView tvDurationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationContent == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_when_content_1;
      TextView tvWhenContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWhenContent1 == null) {
        break missingId;
      }

      id = R.id.tv_when_content_2;
      TextView tvWhenContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWhenContent2 == null) {
        break missingId;
      }

      id = R.id.tv_when_title;
      TextView tvWhenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhenTitle == null) {
        break missingId;
      }

      id = R.id.tv_where_content;
      TextView tvWhereContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereContent == null) {
        break missingId;
      }

      id = R.id.tv_where_title;
      TextView tvWhereTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereTitle == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed. A layout whose root is not a
      // ScrollView fails here with ClassCastException rather than the missing-view error.
      return new ActivityLadyDiorBinding((ScrollView) rootView, clToolbar, ivBack,
          ivDurationEnglish, llDurationKorea, tvDurationContent, tvDurationTitle, tvWhenContent1,
          tvWhenContent2, tvWhenTitle, tvWhereContent, tvWhereTitle);
    }
    // Example: if tv_when_title were absent, id is R.id.tv_when_title at the break,
    // getResourceName returns a name of the form package:id/tv_when_title, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
