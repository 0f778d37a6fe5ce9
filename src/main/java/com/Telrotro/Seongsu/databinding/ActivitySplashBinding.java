/*
 * Gives typed, final references to twenty-seven views of one layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind. Bind
 * looks up twenty-six children by ID and reuses the root itself for container, then hands
 * everything to the private constructor. The first absent ID aborts binding with a
 * NullPointerException that names it, so no field of a built instance is null. Because rootView
 * and container are the same object, changes made through either affect one view.
 */
package com.Telrotro.Seongsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Telrotro.Seongsu.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Same object as container. Only getRoot exposes it under this name, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clLadyDiorSplashFoldable;

  @NonNull
  public final ConstraintLayout clLadyDiorSplashNormal;

  @NonNull
  public final ConstraintLayout clPermission;

  /**
   * Not a child view: bind fills it with the root itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flLadyDiorSplash;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivLogoForSplash;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvAlarmDesc;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraDesc;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvGalleryDesc;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, as are vStart and vStartGuide, so only View methods are reachable without
   * a cast.
   */
  @NonNull
  public final View vGuide;

  @NonNull
  public final VideoView vIntro;

  @NonNull
  public final View vStart;

  @NonNull
  public final View vStartGuide;

  /**
   * Private and unchecked. It takes rootView and container as separate arguments even though bind
   * passes the same object for both.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ConstraintLayout clGuide, @NonNull ConstraintLayout clLadyDiorSplashFoldable,
      @NonNull ConstraintLayout clLadyDiorSplashNormal, @NonNull ConstraintLayout clPermission,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flLadyDiorSplash,
      @NonNull ImageView ivAlarm, @NonNull ImageView ivCamera, @NonNull ImageView ivGallery,
      @NonNull ImageView ivLogoForSplash, @NonNull LinearLayout llGuide, @NonNull TextView tvAlarm,
      @NonNull TextView tvAlarmDesc, @NonNull TextView tvCamera, @NonNull TextView tvCameraDesc,
      @NonNull TextView tvGallery, @NonNull TextView tvGalleryDesc, @NonNull TextView tvGuide,
      @NonNull TextView tvGuideTitle, @NonNull TextView tvStart, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View vGuide, @NonNull VideoView vIntro,
      @NonNull View vStart, @NonNull View vStartGuide) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clGuide = clGuide;
    this.clLadyDiorSplashFoldable = clLadyDiorSplashFoldable;
    this.clLadyDiorSplashNormal = clLadyDiorSplashNormal;
    this.clPermission = clPermission;
    this.container = container;
    this.flLadyDiorSplash = flLadyDiorSplash;
    this.ivAlarm = ivAlarm;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.ivLogoForSplash = ivLogoForSplash;
    this.llGuide = llGuide;
    this.tvAlarm = tvAlarm;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvCamera = tvCamera;
    this.tvCameraDesc = tvCameraDesc;
    this.tvGallery = tvGallery;
    this.tvGalleryDesc = tvGalleryDesc;
    this.tvGuide = tvGuide;
    this.tvGuideTitle = tvGuideTitle;
    this.tvStart = tvStart;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vGuide = vGuide;
    this.vIntro = vIntro;
    this.vStart = vStart;
    this.vStartGuide = vStartGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because true would return the parent rather than the layout
    // root, and bind would then search the wrong view. The parent is still passed so the root's
    // layout params match it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Adding the root by hand afterwards keeps root pointing at the layout root for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor, with id left holding
    // the ID that was not found.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.cl_lady_dior_splash_foldable;
      ConstraintLayout clLadyDiorSplashFoldable = ViewBindings.findChildViewById(rootView, id);
      if (clLadyDiorSplashFoldable == null) {
        break missingId;
      }

      id = R.id.cl_lady_dior_splash_normal;
      ConstraintLayout clLadyDiorSplashNormal = ViewBindings.findChildViewById(rootView, id);
      if (clLadyDiorSplashNormal == null) {
        break missingId;
      }

      id = R.id.cl_permission;
      ConstraintLayout clPermission = ViewBindings.findChildViewById(rootView, id);
      if (clPermission == null) {
        break missingId;
      }

      // The root view itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root is taken directly above rather than searched for, since findChildViewById looks
      // only among the root's descendants. That cast also runs before this lookup, so a root that
      // is not a ConstraintLayout throws ClassCastException even if this ID or a later one is
      // missing.
      id = R.id.fl_lady_dior_splash;
      FrameLayout flLadyDiorSplash = ViewBindings.findChildViewById(rootView, id);
      if (flLadyDiorSplash == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_logo_for_splash;
      ImageView ivLogoForSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoForSplash == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_alarm_desc;
      TextView tvAlarmDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDesc == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_camera_desc;
      TextView tvCameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraDesc == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_gallery_desc;
      TextView tvGalleryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryDesc == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      id = R.id.v_intro;
      // The generic lookup result is cast to VideoView on assignment. A v_intro view of another
      // type throws ClassCastException here, not the missing-view error.
      VideoView vIntro = ViewBindings.findChildViewById(rootView, id);
      if (vIntro == null) {
        break missingId;
      }

      id = R.id.v_start;
      View vStart = ViewBindings.findChildViewById(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      id = R.id.v_start_guide;
      View vStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (vStartGuide == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded when
      // container was set.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnOk, clGuide,
          clLadyDiorSplashFoldable, clLadyDiorSplashNormal, clPermission, container,
          flLadyDiorSplash, ivAlarm, ivCamera, ivGallery, ivLogoForSplash, llGuide, tvAlarm,
          tvAlarmDesc, tvCamera, tvCameraDesc, tvGallery, tvGalleryDesc, tvGuide, tvGuideTitle,
          tvStart, tvSubtitle, tvTitle, vGuide, vIntro, vStart, vStartGuide);
    }
    // Example: if every ID before v_start is found but v_start is absent, id is R.id.v_start, and
    // the message ends with a name of the form package:id/v_start. Later IDs such as v_start_guide
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
