/*
 * Holds typed references to the views of one alert-game row, so callers reach them without
 * repeating id lookups. inflate builds the row from ItemLayouts.alertGame and passes the new root
 * to bind. bind looks up each child by its ActionIds constant in a fixed order and stops at the
 * first one it cannot find. It then throws a NullPointerException whose message carries that id's
 * resource name. A binding is built only when the root is a ConstraintLayout and every looked-up
 * child exists, and its fields never change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class AlertGameBinding {
  /**
   * Same object as containerLayout, because bind casts the one root view for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SetAlertButton alertButton;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final Chip chip;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final StatusLabel statusLabel;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final ConstraintLayout containerLayout;

  public final ImageView epgCardRowEpgImage;

  public final ImageView epgCardSchool1;

  public final ImageView epgCardSchool2;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Arguments are positional and
   * the four icons share a type, so a swapped pair still compiles but stores views in the wrong
   * fields; keep this order and the call in bind in step.
   */
  private AlertGameBinding(@NonNull ConstraintLayout rootView, @NonNull SetAlertButton alertButton,
      @NonNull AppCompatImageView iconFour, @NonNull AppCompatImageView iconOne,
      @NonNull Chip chip, @NonNull AppCompatImageView iconThree,
      @NonNull AppCompatImageView iconTwo, @NonNull TextView textView,
      @NonNull StatusLabel statusLabel, @NonNull AppCompatTextView labelView,
      @NonNull ConstraintLayout containerLayout, ImageView epgCardRowEpgImage, ImageView epgCardSchool1, ImageView epgCardSchool2) {
    this.rootView = rootView;
    this.alertButton = alertButton;
    this.iconFour = iconFour;
    this.iconOne = iconOne;
    this.chip = chip;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.textView = textView;
    this.statusLabel = statusLabel;
    this.labelView = labelView;
    this.containerLayout = containerLayout;
    this.epgCardRowEpgImage = epgCardRowEpgImage;
    this.epgCardSchool1 = epgCardSchool1;
    this.epgCardSchool2 = epgCardSchool2;
  }

  @NonNull
  public static AlertGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater build layout params that suit
    // parent. Attaching is then done separately with addView, so bind always receives the new row
    // root and never parent.
    View root = inflater.inflate(ItemLayouts.alertGame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static AlertGameBinding bind(@NonNull View rootView) {
    // id holds the constant of the lookup being tried, so after a break out of the labelled block
    // it names the view that was not found.
    int id;
    missingId: {
      id = ActionIds.alertGameButton;
      // Order matters only for reporting. If both the chip and iconTwo were absent, the chip's
      // break runs first and the message names the chip's resource.
      SetAlertButton alertButton = ViewBindings.findChildViewById(rootView, id);
      if (alertButton == null) {
        break missingId;
      }

      id = ActionIds.alertGameIconFour;
      AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = ActionIds.alertGameIconOne;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = ActionIds.alertGameChip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = ActionIds.alertGameIconThree;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = ActionIds.alertGameIconTwo;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = ActionIds.alertGameText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ActionIds.alertGameStatusLabel;
      StatusLabel statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = ActionIds.alertGameLabel;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout fails here with a
      // ClassCastException instead of the missing-view message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // These last three lookups pass the constant directly and set id only inside the failure
      // branch, which leads to the same message as the pattern above.
      ImageView epgCardRowEpgImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.epgCardRowEpgImage);
      if (epgCardRowEpgImage == null) {
          id = ActionIds.epgCardRowEpgImage;
          break missingId;
      }

      ImageView epgCardSchool1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.epgCardSchool1);
      if (epgCardSchool1 == null) {
          id = ActionIds.epgCardSchool1;
          break missingId;
      }

      ImageView epgCardSchool2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.epgCardSchool2);
      if (epgCardSchool2 == null) {
          id = ActionIds.epgCardSchool2;
          break missingId;
      }

      return new AlertGameBinding((ConstraintLayout) rootView, alertButton, iconFour, iconOne,
          chip, iconThree, iconTwo, textView, statusLabel, labelView, containerLayout, epgCardRowEpgImage, epgCardSchool1, epgCardSchool2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
