/*
 * Binds the content image and the dim overlay of the item_wallpaper layout to typed fields for a
 * wallpaper cell. inflate creates the tree and passes it to bind, which finds iv_object_content
 * and then v_dim, throwing on the first one absent. The root ConstraintLayout is reachable through
 * getRoot as well as through a public field.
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

/**
 * Holds the views of the item_wallpaper layout. clContainer is the root itself.
 */
public final class ItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivObjectContent;

  /**
   * A plain View, so bind accepts any view class carrying the v_dim ID.
   */
  @NonNull
  public final View vDim;

  private ItemWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout
      clContainer, @NonNull ImageView ivObjectContent, @NonNull View vDim) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivObjectContent = ivObjectContent;
    this.vDim = vDim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first: if it is missing, v_dim is never searched and the message names
      // iv_object_content.
      id = R.id.iv_object_content;
      ImageView ivObjectContent = ViewBindings.findChildViewById(rootView, id);
      if (ivObjectContent == null) {
        break missingId;
      }

      id = R.id.v_dim;
      View vDim = ViewBindings.findChildViewById(rootView, id);
      if (vDim == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a ConstraintLayout fails with ClassCastException
      // rather than with the missing-view error below.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      return new ItemWallpaperBinding((ConstraintLayout) rootView, clContainer, ivObjectContent,
          vDim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
