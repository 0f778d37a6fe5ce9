/*
 * Binds two category labels and an indicator view of the item_tab layout to typed fields, for a
 * tab cell that keeps separate selected and unselected text views. inflate builds the tree and
 * hands it to bind. bind finds tv_category_selected, tv_category_unselected and v_indicator in
 * that order, and throws on the first one missing. rootView and clContainer refer to the same
 * ConstraintLayout, so a change made through either field affects the whole cell.
 */
package com.Telrotro.Seongsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Telrotro.Seongsu.R;

/**
 * Holds the views of the item_tab layout. clContainer is the root itself.
 */
public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvCategorySelected;

  @NonNull
  public final TextView tvCategoryUnselected;

  /**
   * Typed as a plain View, so any view class with the v_indicator ID satisfies bind.
   */
  @NonNull
  public final View vIndicator;

  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer,
      @NonNull TextView tvCategorySelected, @NonNull TextView tvCategoryUnselected, @NonNull View
      vIndicator) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvCategorySelected = tvCategorySelected;
    this.tvCategoryUnselected = tvCategoryUnselected;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the item's own root. A list can be passed as
    // parent for layout params without the row being added to it.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_category_selected;
      TextView tvCategorySelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySelected == null) {
        break missingId;
      }

      id = R.id.tv_category_unselected;
      TextView tvCategoryUnselected = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryUnselected == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // No ID lookup happens here: the root must itself be a ConstraintLayout. A root of another
      // type fails with ClassCastException, never with the missing-view error below.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      return new ItemTabBinding((ConstraintLayout) rootView, clContainer, tvCategorySelected,
          tvCategoryUnselected, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
