/*
 * Binds the activity_wallpaper layout's six named child views to typed final fields, so callers
 * reach them without repeated lookups. inflate builds the view tree and hands it to bind. bind
 * looks up each ID in a fixed order and stops at the first one that is absent, so a binding object
 * exists only when every field is non-null. getRoot returns the root ConstraintLayout, which the
 * caller sets as its content or adds to a parent.
 */
package com.Telrotro.Seongsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Telrotro.Seongsu.R;
import com.Telrotro.Seongsu.ui.custom.WallPaperObjectView;

/**
 * Holds the views of the activity_wallpaper layout.
 */
public final class ActivityWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivHamburger;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvWallpaper;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WallPaperObjectView wallpaperObjectView;

  private ActivityWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView
      ivBackground, @NonNull ImageView ivHamburger, @NonNull RecyclerView rvCategory, @NonNull
      RecyclerView rvWallpaper, @NonNull TextView tvSave, @NonNull WallPaperObjectView
      wallpaperObjectView) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivHamburger = ivHamburger;
    this.rvCategory = rvCategory;
    this.rvWallpaper = rvWallpaper;
    this.tvSave = tvSave;
    this.wallpaperObjectView = wallpaperObjectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot is false. The parent then supplies root's
    // layout params, and the call returns the layout itself rather than the parent. Attaching is
    // done explicitly in the next step.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    if (attachToParent) {
      // parent is marked Nullable but is used here, so a caller passing attachToParent true must
      // also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path. At that
    // point id still holds the ID that was not found.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_hamburger;
      ImageView ivHamburger = ViewBindings.findChildViewById(rootView, id);
      if (ivHamburger == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_wallpaper;
      RecyclerView rvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.wallpaper_object_view;
      WallPaperObjectView wallpaperObjectView = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperObjectView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWallpaperBinding((ConstraintLayout) rootView, ivBackground, ivHamburger,
          rvCategory, rvWallpaper, tvSave, wallpaperObjectView);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the message
    // names the view. For example, when the tv_save lookup fails the text ends in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
