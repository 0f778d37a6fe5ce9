/*
 * Binds the nineteen named views of the activity_wallpaper_save layout to typed final fields.
 * These include two parallel sets, one for mobile saves and one for watch saves, each with its own
 * container, background image and WallPaperObjectView. inflate creates the view tree and passes it
 * to bind, which resolves every ID in field order and throws on the first absent one, so a
 * returned binding never holds a null view. The binding keeps no state beyond these references:
 * callers reach the layout root through getRoot and the children through the public fields.
 */
package com.Telrotro.Seongsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.Telrotro.Seongsu.R;
import com.Telrotro.Seongsu.ui.custom.WallPaperObjectView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the views of the activity_wallpaper_save layout. Its last child is cl_progress_bar, so the
 * loading overlay that ProgressBarUtil inserts below the last child stays under the progress bar.
 */
public final class ActivityWallpaperSaveBinding implements ViewBinding {
  /**
   * The outer layout returned by getRoot; it is a different view from clRealRoot, which bind finds
   * as a descendant by its own ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clButtonGroup;

  @NonNull
  public final ConstraintLayout clForMobileSave;

  @NonNull
  public final ConstraintLayout clForWatchSave;

  @NonNull
  public final ConstraintLayout clProgressBar;

  /**
   * bind requires cl_real_root as a descendant, so a layout without that ID cannot be bound even
   * though the root itself is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRealRoot;

  /**
   * bind only looks up the dots indicator and vpWallpaper; connecting the two is left to whoever
   * holds the binding.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackgroundForMobileSave;

  @NonNull
  public final ImageView ivBackgroundForWatchSave;

  /**
   * progressBar is found by its own ID anywhere under the root. bind checks that it and
   * clProgressBar both exist, not how they are nested.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMakeReservation;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeeProduct;

  @NonNull
  public final TextView tvSeeProductFoldable;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class carrying the v_guide ID satisfies bind.
   */
  @NonNull
  public final View vGuide;

  @NonNull
  public final ViewPager2 vpWallpaper;

  @NonNull
  public final WallPaperObjectView wallpaperObjectViewForMobileSave;

  @NonNull
  public final WallPaperObjectView wallpaperObjectViewForWatchSave;

  /**
   * Private, so inflate and bind are the only ways to get an instance, and both pass only non-null
   * views.
   */
  private ActivityWallpaperSaveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout
      clButtonGroup, @NonNull ConstraintLayout clForMobileSave, @NonNull ConstraintLayout
      clForWatchSave, @NonNull ConstraintLayout clProgressBar, @NonNull ConstraintLayout clRealRoot,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageView ivBack, @NonNull ImageView
      ivBackgroundForMobileSave, @NonNull ImageView ivBackgroundForWatchSave, @NonNull ProgressBar
      progressBar, @NonNull TextView tvMakeReservation, @NonNull TextView tvSave, @NonNull TextView
      tvSeeProduct, @NonNull TextView tvSeeProductFoldable, @NonNull TextView tvTitle, @NonNull View
      vGuide, @NonNull ViewPager2 vpWallpaper, @NonNull WallPaperObjectView
      wallpaperObjectViewForMobileSave, @NonNull WallPaperObjectView
      wallpaperObjectViewForWatchSave) {
    this.rootView = rootView;
    this.clButtonGroup = clButtonGroup;
    this.clForMobileSave = clForMobileSave;
    this.clForWatchSave = clForWatchSave;
    this.clProgressBar = clProgressBar;
    this.clRealRoot = clRealRoot;
    this.dotsIndicator = dotsIndicator;
    this.ivBack = ivBack;
    this.ivBackgroundForMobileSave = ivBackgroundForMobileSave;
    this.ivBackgroundForWatchSave = ivBackgroundForWatchSave;
    this.progressBar = progressBar;
    this.tvMakeReservation = tvMakeReservation;
    this.tvSave = tvSave;
    this.tvSeeProduct = tvSeeProduct;
    this.tvSeeProductFoldable = tvSeeProductFoldable;
    this.tvTitle = tvTitle;
    this.vGuide = vGuide;
    this.vpWallpaper = vpWallpaper;
    this.wallpaperObjectViewForMobileSave = wallpaperObjectViewForMobileSave;
    this.wallpaperObjectViewForWatchSave = wallpaperObjectViewForWatchSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated layout, which bind needs as its
    // search root; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_wallpaper_save, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, since parent
      // is only annotated Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperSaveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names the first
    // view that was absent and no later view is searched. For example, if cl_real_root is absent,
    // the four earlier lookups succeed, id is set to R.id.cl_real_root, and the break skips the
    // remaining fourteen.
    missingId: {
      id = R.id.cl_button_group;
      ConstraintLayout clButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (clButtonGroup == null) {
        break missingId;
      }

      id = R.id.cl_for_mobile_save;
      ConstraintLayout clForMobileSave = ViewBindings.findChildViewById(rootView, id);
      if (clForMobileSave == null) {
        break missingId;
      }

      id = R.id.cl_for_watch_save;
      ConstraintLayout clForWatchSave = ViewBindings.findChildViewById(rootView, id);
      if (clForWatchSave == null) {
        break missingId;
      }

      id = R.id.cl_progress_bar;
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      id = R.id.cl_real_root;
      ConstraintLayout clRealRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRealRoot == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background_for_mobile_save;
      ImageView ivBackgroundForMobileSave = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundForMobileSave == null) {
        break missingId;
      }

      id = R.id.iv_background_for_watch_save;
      ImageView ivBackgroundForWatchSave = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundForWatchSave == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_make_reservation;
      TextView tvMakeReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeReservation == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_see_product;
      TextView tvSeeProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeProduct == null) {
        break missingId;
      }

      id = R.id.tv_see_product_foldable;
      TextView tvSeeProductFoldable = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeProductFoldable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_guide;
      View vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      id = R.id.vp_wallpaper;
      ViewPager2 vpWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (vpWallpaper == null) {
        break missingId;
      }

      id = R.id.wallpaper_object_view_for_mobile_save;
      WallPaperObjectView wallpaperObjectViewForMobileSave =
          ViewBindings.findChildViewById(rootView, id);
      if (wallpaperObjectViewForMobileSave == null) {
        break missingId;
      }

      id = R.id.wallpaper_object_view_for_watch_save;
      WallPaperObjectView wallpaperObjectViewForWatchSave = ViewBindings.findChildViewById(rootView,
          id);
      if (wallpaperObjectViewForWatchSave == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The argument order must match the constructor's
      // parameter order, because many adjacent parameters share a type and a swapped pair would
      // still compile.
      return new ActivityWallpaperSaveBinding((ConstraintLayout) rootView, clButtonGroup,
          clForMobileSave, clForWatchSave, clProgressBar, clRealRoot, dotsIndicator, ivBack,
          ivBackgroundForMobileSave, ivBackgroundForWatchSave, progressBar, tvMakeReservation,
          tvSave, tvSeeProduct, tvSeeProductFoldable, tvTitle, vGuide, vpWallpaper,
          wallpaperObjectViewForMobileSave, wallpaperObjectViewForWatchSave);
    }
    // Turns the numeric ID into its full resource name so the exception text says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
