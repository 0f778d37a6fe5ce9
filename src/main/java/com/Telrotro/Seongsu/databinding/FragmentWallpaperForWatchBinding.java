/*
 * Binds the background ImageView and the WallPaperObjectView of the fragment_wallpaper_for_watch
 * layout to typed final fields. inflate inflates that layout and passes the result to bind. bind
 * checks iv_background first and wallpaper_object_view second, and throws with the resource name
 * of whichever is absent first. The class matches the mobile fragment binding field for field and
 * differs only in the layout resource, so bind accepts any tree with those two IDs under a
 * ConstraintLayout root.
 */
package com.Telrotro.Seongsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Telrotro.Seongsu.R;
import com.Telrotro.Seongsu.ui.custom.WallPaperObjectView;

/**
 * Holds the views of the fragment_wallpaper_for_watch layout.
 */
public final class FragmentWallpaperForWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final WallPaperObjectView wallpaperObjectView;

  private FragmentWallpaperForWatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView
      ivBackground, @NonNull WallPaperObjectView wallpaperObjectView) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.wallpaperObjectView = wallpaperObjectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperForWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperForWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated layout itself, letting bind search
    // from it. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_wallpaper_for_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperForWatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.wallpaper_object_view;
      WallPaperObjectView wallpaperObjectView = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperObjectView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // IDs were found.
      return new FragmentWallpaperForWatchBinding((ConstraintLayout) rootView, ivBackground,
          wallpaperObjectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
