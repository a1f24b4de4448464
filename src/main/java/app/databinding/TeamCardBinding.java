/*
 * Binds a team card built from ItemLayouts.teamCard, whose root is a MaterialCardView. inflate
 * creates the card detached, may add it to parent, and passes the card root to bind. bind requires
 * a logo, a name and an alerts view in that order and names the first missing id in its exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.belvavo.android.core.alerts.team.ui.TeamAlertsView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.navigation.ActionIds;
import app.navigation.ItemLayouts;

public final class TeamCardBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TeamAlertsView alertsView;

  private TeamCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView logoImage,
      @NonNull TextView nameView, @NonNull TeamAlertsView alertsView) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.nameView = nameView;
    this.alertsView = alertsView;
  }

  @NonNull
  public static TeamCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card parent's layout params. Attaching
    // happens through addView only on request, so bind always gets the card itself.
    View root = inflater.inflate(ItemLayouts.teamCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static TeamCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ActionIds.teamLogoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ActionIds.teamNameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = ActionIds.teamAlertsView;
      TeamAlertsView alertsView = ViewBindings.findChildViewById(rootView, id);
      if (alertsView == null) {
        break missingId;
      }

      // The cast to MaterialCardView comes after all three lookups, so a missing child is reported
      // before a wrong root type would be.
      return new TeamCardBinding((MaterialCardView) rootView, logoImage, nameView, alertsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
