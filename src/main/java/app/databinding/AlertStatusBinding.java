/*
 * Gives typed access to the views of one alert-status row built from ItemLayouts.alertStatus.
 * inflate creates the row detached, optionally adds it to parent, and hands the row root to bind.
 * bind checks the status label, icons, alert button, title, subtitle and chip one after another,
 * then casts the root and checks three image views. The first absent view ends the search with a
 * NullPointerException that names its resource, so no binding is built with a view missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.belvavo.android.core.alerts.view.SetAlertButton;
import com.belvavo.android.core.widgets.StatusLabel;

import app.navigation.ActionIds;
import app.navigation.ItemLayouts;

public final class AlertStatusBinding {
  /**
   * Kept alongside containerLayout; both refer to the root that bind casts, so they are the same
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusLabel statusLabel;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final SetAlertButton alertButton;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final Chip chip;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final ConstraintLayout containerLayout;

  public final ImageView onNowRowEpgImage;

  public final ImageView school1;

  public final ImageView school2;

  /**
   * Private, so every instance comes from bind with all views already found. Parameter order
   * differs from AlertGameBinding's even where the types match, so copy the call in bind, not the
   * other class.
   */
  private AlertStatusBinding(@NonNull ConstraintLayout rootView, @NonNull StatusLabel statusLabel,
      @NonNull AppCompatImageView iconOne, @NonNull SetAlertButton alertButton,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView iconTwo,
      @NonNull AppCompatTextView subtitleView, @NonNull Chip chip,
      @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconFour,
      @NonNull ConstraintLayout containerLayout, ImageView onNowRowEpgImage, ImageView school1, ImageView school2) {
    this.rootView = rootView;
    this.statusLabel = statusLabel;
    this.iconOne = iconOne;
    this.alertButton = alertButton;
    this.titleView = titleView;
    this.iconTwo = iconTwo;
    this.subtitleView = subtitleView;
    this.chip = chip;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.containerLayout = containerLayout;
    this.onNowRowEpgImage = onNowRowEpgImage;
    this.school1 = school1;
    this.school2 = school2;
  }

  @NonNull
  public static AlertStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params that parent would give.
    // The optional addView follows, so the row root, not parent, is what bind searches.
    View root = inflater.inflate(ItemLayouts.alertStatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static AlertStatusBinding bind(@NonNull View rootView) {
    // Tracks the constant under lookup; when a check breaks out of the block, id is left naming
    // the missing view for the message below.
    int id;
    missingId: {
      // Checked first, so a layout missing the status label and any later view reports the status
      // label. Example: missing statusLabel and chip gives an error for statusLabel only.
      id = ActionIds.alertStatusLabel;
      StatusLabel statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = ActionIds.alertStatusIconOne;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = ActionIds.alertStatusButton;
      SetAlertButton alertButton = ViewBindings.findChildViewById(rootView, id);
      if (alertButton == null) {
        break missingId;
      }

      id = ActionIds.alertStatusTitle;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ActionIds.alertStatusIconTwo;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = ActionIds.alertStatusSubtitle;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ActionIds.alertStatusChip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = ActionIds.alertStatusIconThree;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = ActionIds.alertStatusIconFour;
      AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      // Cast rather than searched: a wrong root type shows up as a ClassCastException here, after
      // the nine child lookups above have passed.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // In these three checks, id is assigned only when the lookup fails, which keeps the error
      // message pointing at the view that was absent.
      ImageView onNowRowEpgImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.onNowRowEpgImage);
      if (onNowRowEpgImage == null) {
          id = ActionIds.onNowRowEpgImage;
          break missingId;
      }

      ImageView school1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.school1);
      if (school1 == null) {
          id = ActionIds.school1;
          break missingId;
      }

      ImageView school2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.school2);
      if (school2 == null) {
          id = ActionIds.school2;
          break missingId;
      }

      return new AlertStatusBinding((ConstraintLayout) rootView, statusLabel, iconOne, alertButton,
          titleView, iconTwo, subtitleView, chip, iconThree, iconFour, containerLayout, onNowRowEpgImage, school1, school2);
    }
    // Only reachable by a break, so id always holds a constant whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
