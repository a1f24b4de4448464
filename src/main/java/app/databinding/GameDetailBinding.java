/*
 * Gives typed access to a game-detail view made of an away side, shared date, time, venue and
 * status views with four guidelines, a mirrored home side, a game logo and title, and a further
 * group of labels, icons and layouts. inflate adds the ItemLayouts.gameDetail views directly into
 * parent and binds parent itself, so the binding's root is the caller's container. bind looks up
 * every view under that root in one fixed sequence. It throws a NullPointerException naming the
 * first id it cannot find, so a built instance holds every view the layout is expected to have.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.navigation.ActionIds;
import app.navigation.ItemLayouts;

public final class GameDetailBinding {
  /**
   * Holds whatever view bind received; through inflate this is the caller's parent, not a view
   * created from the layout, so it is typed as a plain View.
   */
  @NonNull
  private final View rootView;

  /**
   * From here through awayTitleView are the away-side views. Each has a home counterpart below
   * with the same type and suffix, and bind looks up both sides in the same relative order.
   */
  @NonNull
  public final TextView awayNameView;

  @NonNull
  public final ImageView awayLogoImage;

  @NonNull
  public final ImageView awayBadgeImage;

  @NonNull
  public final TextView awayRecordView;

  @NonNull
  public final LinearLayout awayHeaderLayout;

  @NonNull
  public final TextView awayRankView;

  @NonNull
  public final TextView awayScoreView;

  /**
   * The four numbered away icons and awayIconsLayout are looked up independently; the binding
   * records no parent-child link between them.
   */
  @NonNull
  public final ImageView awayIconOne;

  @NonNull
  public final ImageView awayIconTwo;

  @NonNull
  public final ImageView awayIconThree;

  @NonNull
  public final ImageView awayIconFour;

  @NonNull
  public final LinearLayout awayIconsLayout;

  @NonNull
  public final ImageView awayArrowImage;

  @NonNull
  public final TextView awaySubtitleView;

  @NonNull
  public final TextView awayTitleView;

  /**
   * dateView through topGuideline are shared by both sides and are looked up between the away and
   * home groups.
   */
  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView statusView;

  /**
   * Guidelines are views as well, so bind requires each of the four to exist under the root just
   * like the text and image views.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView venueView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Home-side views mirror the away group field for field; when adding a view to one side, the
   * lookup order in bind decides where its failure is reported.
   */
  @NonNull
  public final TextView homeNameView;

  @NonNull
  public final ImageView homeLogoImage;

  @NonNull
  public final ImageView homeBadgeImage;

  @NonNull
  public final TextView homeRecordView;

  @NonNull
  public final LinearLayout homeHeaderLayout;

  @NonNull
  public final TextView homeRankView;

  @NonNull
  public final TextView homeScoreView;

  @NonNull
  public final ImageView homeIconOne;

  @NonNull
  public final ImageView homeIconTwo;

  @NonNull
  public final ImageView homeIconThree;

  @NonNull
  public final ImageView homeIconFour;

  @NonNull
  public final LinearLayout homeIconsLayout;

  @NonNull
  public final ImageView homeArrowImage;

  @NonNull
  public final TextView homeSubtitleView;

  @NonNull
  public final TextView homeTitleView;

  /**
   * Found through ActionIds.gameLogoImage and ActionIds.gameTitleView, whose names differ from
   * these fields, so searching ActionIds for the field names will not find them.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleView;

  public final TextView headerLayout;

  public final TextView titleTextView;

  public final TextView subtitleView;

  /**
   * awayTeamLogo, homeTeamLogo and the two ScoreBodyText views are separate lookups from
   * awayLogoImage, homeLogoImage and the score views above; the layout must supply both sets.
   */
  public final ImageView awayTeamLogo;

  public final TextView awayScoreBodyText;

  public final ImageView homeTeamLogo;

  public final TextView homeScoreBodyText;

  public final ImageView arrowImage;

  /**
   * iconOne through iconFour use unprefixed ActionIds constants, distinct from the away, home and
   * detail icon ids.
   */
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final TextView detailTwoView;

  /**
   * The four detail icons are required individually; none of them depends on detailTwoView being
   * found first except through lookup order.
   */
  public final ImageView detailIconOne;

  public final ImageView detailIconTwo;

  public final ImageView detailIconThree;

  public final ImageView detailIconFour;

  public final ImageView extraImage;

  public final TextView extraLabel;

  /**
   * bottomLayout and the bottom icon, badge and labels are looked up separately; nothing checks
   * that the others sit inside bottomLayout.
   */
  public final LinearLayout bottomLayout;

  public final ImageView bottomIcon;

  public final ImageView bottomBadge;

  public final TextView bottomLabel;

  public final TextView bottomSubLabel;

  public final LinearLayout footerLayout;

  /**
   * Takes every view positionally. Many neighbouring parameters share a type, so reordering
   * arguments in bind or here still compiles but stores views in the wrong fields; both lists have
   * to change together.
   */
  private GameDetailBinding(@NonNull View rootView, @NonNull TextView awayNameView,
      @NonNull ImageView awayLogoImage, @NonNull ImageView awayBadgeImage,
      @NonNull TextView awayRecordView, @NonNull LinearLayout awayHeaderLayout,
      @NonNull TextView awayRankView, @NonNull TextView awayScoreView,
      @NonNull ImageView awayIconOne, @NonNull ImageView awayIconTwo,
      @NonNull ImageView awayIconThree, @NonNull ImageView awayIconFour,
      @NonNull LinearLayout awayIconsLayout, @NonNull ImageView awayArrowImage,
      @NonNull TextView awaySubtitleView, @NonNull TextView awayTitleView,
      @NonNull TextView dateView, @NonNull TextView detailView, @NonNull TextView infoView,
      @NonNull TextView statusView, @NonNull Guideline endGuideline, @NonNull TextView timeView,
      @NonNull TextView venueView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline middleGuideline, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView homeNameView,
      @NonNull ImageView homeLogoImage, @NonNull ImageView homeBadgeImage,
      @NonNull TextView homeRecordView, @NonNull LinearLayout homeHeaderLayout,
      @NonNull TextView homeRankView, @NonNull TextView homeScoreView,
      @NonNull ImageView homeIconOne, @NonNull ImageView homeIconTwo,
      @NonNull ImageView homeIconThree, @NonNull ImageView homeIconFour,
      @NonNull LinearLayout homeIconsLayout, @NonNull ImageView homeArrowImage,
      @NonNull TextView homeSubtitleView, @NonNull TextView homeTitleView,
      @NonNull ImageView logoImage, @NonNull TextView titleView, TextView headerLayout, TextView titleTextView, TextView subtitleView, ImageView awayTeamLogo, TextView awayScoreBodyText, ImageView homeTeamLogo, TextView homeScoreBodyText, ImageView arrowImage, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, TextView detailTwoView, ImageView detailIconOne, ImageView detailIconTwo, ImageView detailIconThree, ImageView detailIconFour, ImageView extraImage, TextView extraLabel, LinearLayout bottomLayout, ImageView bottomIcon, ImageView bottomBadge, TextView bottomLabel, TextView bottomSubLabel, LinearLayout footerLayout) {
    // Each argument is stored once in its matching field; nothing is checked here because bind has
    // already found every view before calling.
    this.rootView = rootView;
    this.awayNameView = awayNameView;
    this.awayLogoImage = awayLogoImage;
    this.awayBadgeImage = awayBadgeImage;
    this.awayRecordView = awayRecordView;
    this.awayHeaderLayout = awayHeaderLayout;
    this.awayRankView = awayRankView;
    this.awayScoreView = awayScoreView;
    this.awayIconOne = awayIconOne;
    this.awayIconTwo = awayIconTwo;
    this.awayIconThree = awayIconThree;
    this.awayIconFour = awayIconFour;
    this.awayIconsLayout = awayIconsLayout;
    this.awayArrowImage = awayArrowImage;
    this.awaySubtitleView = awaySubtitleView;
    this.awayTitleView = awayTitleView;
    this.dateView = dateView;
    this.detailView = detailView;
    this.infoView = infoView;
    this.statusView = statusView;
    this.endGuideline = endGuideline;
    this.timeView = timeView;
    this.venueView = venueView;
    this.bottomGuideline = bottomGuideline;
    this.middleGuideline = middleGuideline;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.homeNameView = homeNameView;
    this.homeLogoImage = homeLogoImage;
    this.homeBadgeImage = homeBadgeImage;
    this.homeRecordView = homeRecordView;
    this.homeHeaderLayout = homeHeaderLayout;
    this.homeRankView = homeRankView;
    this.homeScoreView = homeScoreView;
    this.homeIconOne = homeIconOne;
    this.homeIconTwo = homeIconTwo;
    this.homeIconThree = homeIconThree;
    this.homeIconFour = homeIconFour;
    this.homeIconsLayout = homeIconsLayout;
    this.homeArrowImage = homeArrowImage;
    this.homeSubtitleView = homeSubtitleView;
    this.homeTitleView = homeTitleView;
    this.logoImage = logoImage;
    this.titleView = titleView;
    this.headerLayout = headerLayout;
    this.titleTextView = titleTextView;
    this.subtitleView = subtitleView;
    this.awayTeamLogo = awayTeamLogo;
    this.awayScoreBodyText = awayScoreBodyText;
    this.homeTeamLogo = homeTeamLogo;
    this.homeScoreBodyText = homeScoreBodyText;
    this.arrowImage = arrowImage;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.detailTwoView = detailTwoView;
    this.detailIconOne = detailIconOne;
    this.detailIconTwo = detailIconTwo;
    this.detailIconThree = detailIconThree;
    this.detailIconFour = detailIconFour;
    this.extraImage = extraImage;
    this.extraLabel = extraLabel;
    this.bottomLayout = bottomLayout;
    this.bottomIcon = bottomIcon;
    this.bottomBadge = bottomBadge;
    this.bottomLabel = bottomLabel;
    this.bottomSubLabel = bottomSubLabel;
    this.footerLayout = footerLayout;
  }

  /**
   * Unlike the three-argument row inflaters, this always attaches. The two-argument inflate adds
   * the layout's views to parent, and bind then searches parent, so the binding's root is parent.
   * Calling it twice on the same parent adds the views a second time.
   */
  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front with a message naming parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: with a non-null root the two-argument form returns that root,
    // which is parent, so bind receives parent directly.
    inflater.inflate(ItemLayouts.gameDetail, parent);
    return bind(parent);
  }


  @NonNull
  public static GameDetailBinding bind(@NonNull View rootView) {
    // In the first run of lookups, id is set before each search. In the later run it is set only
    // on failure. Both ways leave id naming the missing view when control leaves the labelled
    // block.
    int id;
    missingId: {
      // Order of lookups: away side, shared views and guidelines, home side, game logo and title,
      // then the unannotated group. Only the first absent view is reported; for example, a layout
      // lacking both dateView and homeScoreView fails with dateView's resource name.
      id = ActionIds.awayNameView;
      TextView awayNameView = ViewBindings.findChildViewById(rootView, id);
      if (awayNameView == null) {
        break missingId;
      }

      id = ActionIds.awayLogoImage;
      ImageView awayLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (awayLogoImage == null) {
        break missingId;
      }

      id = ActionIds.awayBadgeImage;
      ImageView awayBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (awayBadgeImage == null) {
        break missingId;
      }

      id = ActionIds.awayRecordView;
      TextView awayRecordView = ViewBindings.findChildViewById(rootView, id);
      if (awayRecordView == null) {
        break missingId;
      }

      id = ActionIds.awayHeaderLayout;
      LinearLayout awayHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayHeaderLayout == null) {
        break missingId;
      }

      id = ActionIds.awayRankView;
      TextView awayRankView = ViewBindings.findChildViewById(rootView, id);
      if (awayRankView == null) {
        break missingId;
      }

      id = ActionIds.awayScoreView;
      TextView awayScoreView = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreView == null) {
        break missingId;
      }

      id = ActionIds.awayIconOne;
      ImageView awayIconOne = ViewBindings.findChildViewById(rootView, id);
      if (awayIconOne == null) {
        break missingId;
      }

      id = ActionIds.awayIconTwo;
      ImageView awayIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (awayIconTwo == null) {
        break missingId;
      }

      id = ActionIds.awayIconThree;
      ImageView awayIconThree = ViewBindings.findChildViewById(rootView, id);
      if (awayIconThree == null) {
        break missingId;
      }

      id = ActionIds.awayIconFour;
      ImageView awayIconFour = ViewBindings.findChildViewById(rootView, id);
      if (awayIconFour == null) {
        break missingId;
      }

      id = ActionIds.awayIconsLayout;
      LinearLayout awayIconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayIconsLayout == null) {
        break missingId;
      }

      id = ActionIds.awayArrowImage;
      ImageView awayArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (awayArrowImage == null) {
        break missingId;
      }

      id = ActionIds.awaySubtitleView;
      TextView awaySubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (awaySubtitleView == null) {
        break missingId;
      }

      id = ActionIds.awayTitleView;
      TextView awayTitleView = ViewBindings.findChildViewById(rootView, id);
      if (awayTitleView == null) {
        break missingId;
      }

      id = ActionIds.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = ActionIds.detailView;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = ActionIds.infoView;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = ActionIds.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The guideline lookups are interleaved with the text views; moving them changes only which
      // missing view is reported first.
      id = ActionIds.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ActionIds.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = ActionIds.venueView;
      TextView venueView = ViewBindings.findChildViewById(rootView, id);
      if (venueView == null) {
        break missingId;
      }

      id = ActionIds.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ActionIds.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = ActionIds.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ActionIds.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The home side starts here, after all shared views have been found, so a missing shared
      // view is always reported before any home-side one.
      id = ActionIds.homeNameView;
      TextView homeNameView = ViewBindings.findChildViewById(rootView, id);
      if (homeNameView == null) {
        break missingId;
      }

      id = ActionIds.homeLogoImage;
      ImageView homeLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (homeLogoImage == null) {
        break missingId;
      }

      id = ActionIds.homeBadgeImage;
      ImageView homeBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeBadgeImage == null) {
        break missingId;
      }

      id = ActionIds.homeRecordView;
      TextView homeRecordView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordView == null) {
        break missingId;
      }

      id = ActionIds.homeHeaderLayout;
      LinearLayout homeHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderLayout == null) {
        break missingId;
      }

      id = ActionIds.homeRankView;
      TextView homeRankView = ViewBindings.findChildViewById(rootView, id);
      if (homeRankView == null) {
        break missingId;
      }

      id = ActionIds.homeScoreView;
      TextView homeScoreView = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreView == null) {
        break missingId;
      }

      id = ActionIds.homeIconOne;
      ImageView homeIconOne = ViewBindings.findChildViewById(rootView, id);
      if (homeIconOne == null) {
        break missingId;
      }

      id = ActionIds.homeIconTwo;
      ImageView homeIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (homeIconTwo == null) {
        break missingId;
      }

      id = ActionIds.homeIconThree;
      ImageView homeIconThree = ViewBindings.findChildViewById(rootView, id);
      if (homeIconThree == null) {
        break missingId;
      }

      id = ActionIds.homeIconFour;
      ImageView homeIconFour = ViewBindings.findChildViewById(rootView, id);
      if (homeIconFour == null) {
        break missingId;
      }

      id = ActionIds.homeIconsLayout;
      LinearLayout homeIconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeIconsLayout == null) {
        break missingId;
      }

      id = ActionIds.homeArrowImage;
      ImageView homeArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (homeArrowImage == null) {
        break missingId;
      }

      id = ActionIds.homeSubtitleView;
      TextView homeSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (homeSubtitleView == null) {
        break missingId;
      }

      id = ActionIds.homeTitleView;
      TextView homeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleView == null) {
        break missingId;
      }

      // The ids switch here to the game-level constants rather than the away or home ones.
      id = ActionIds.gameLogoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ActionIds.gameTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This group passes the constant straight to the lookup and assigns id only inside the
      // failure branch. The outcome matches the earlier pattern, and the fully qualified
      // ViewBindings is the same class imported above.
      TextView headerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.headerLayout);
      if (headerLayout == null) {
          id = ActionIds.headerLayout;
          break missingId;
      }

      TextView titleTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.titleTextView);
      if (titleTextView == null) {
          id = ActionIds.titleTextView;
          break missingId;
      }

      TextView subtitleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.subtitleView);
      if (subtitleView == null) {
          id = ActionIds.subtitleView;
          break missingId;
      }

      ImageView awayTeamLogo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.awayTeamLogo);
      if (awayTeamLogo == null) {
          id = ActionIds.awayTeamLogo;
          break missingId;
      }

      TextView awayScoreBodyText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.awayScoreBodyText);
      if (awayScoreBodyText == null) {
          id = ActionIds.awayScoreBodyText;
          break missingId;
      }

      ImageView homeTeamLogo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.homeTeamLogo);
      if (homeTeamLogo == null) {
          id = ActionIds.homeTeamLogo;
          break missingId;
      }

      TextView homeScoreBodyText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.homeScoreBodyText);
      if (homeScoreBodyText == null) {
          id = ActionIds.homeScoreBodyText;
          break missingId;
      }

      ImageView arrowImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.arrowImage);
      if (arrowImage == null) {
          id = ActionIds.arrowImage;
          break missingId;
      }

      // These unprefixed icon ids are separate from awayIconOne, homeIconOne and detailIconOne, so
      // each of the four must exist on its own.
      ImageView iconOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.iconOne);
      if (iconOne == null) {
          id = ActionIds.iconOne;
          break missingId;
      }

      ImageView iconTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.iconTwo);
      if (iconTwo == null) {
          id = ActionIds.iconTwo;
          break missingId;
      }

      ImageView iconThree = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.iconThree);
      if (iconThree == null) {
          id = ActionIds.iconThree;
          break missingId;
      }

      ImageView iconFour = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.iconFour);
      if (iconFour == null) {
          id = ActionIds.iconFour;
          break missingId;
      }

      // detailTwoView and the four detail icons follow the numbered icons; a missing detail view
      // is reported only when every earlier view was found.
      TextView detailTwoView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.detailTwoView);
      if (detailTwoView == null) {
          id = ActionIds.detailTwoView;
          break missingId;
      }

      ImageView detailIconOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.detailIconOne);
      if (detailIconOne == null) {
          id = ActionIds.detailIconOne;
          break missingId;
      }

      ImageView detailIconTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.detailIconTwo);
      if (detailIconTwo == null) {
          id = ActionIds.detailIconTwo;
          break missingId;
      }

      ImageView detailIconThree = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.detailIconThree);
      if (detailIconThree == null) {
          id = ActionIds.detailIconThree;
          break missingId;
      }

      ImageView detailIconFour = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.detailIconFour);
      if (detailIconFour == null) {
          id = ActionIds.detailIconFour;
          break missingId;
      }

      ImageView extraImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.extraImage);
      if (extraImage == null) {
          id = ActionIds.extraImage;
          break missingId;
      }

      TextView extraLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.extraLabel);
      if (extraLabel == null) {
          id = ActionIds.extraLabel;
          break missingId;
      }

      // The bottom group is looked up view by view, like the away and home icon groups, and the
      // binding does not check that these views are nested inside bottomLayout.
      LinearLayout bottomLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.bottomLayout);
      if (bottomLayout == null) {
          id = ActionIds.bottomLayout;
          break missingId;
      }

      ImageView bottomIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.bottomIcon);
      if (bottomIcon == null) {
          id = ActionIds.bottomIcon;
          break missingId;
      }

      ImageView bottomBadge = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.bottomBadge);
      if (bottomBadge == null) {
          id = ActionIds.bottomBadge;
          break missingId;
      }

      TextView bottomLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.bottomLabel);
      if (bottomLabel == null) {
          id = ActionIds.bottomLabel;
          break missingId;
      }

      TextView bottomSubLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.bottomSubLabel);
      if (bottomSubLabel == null) {
          id = ActionIds.bottomSubLabel;
          break missingId;
      }

      // footerLayout is the last required view; control reaches the constructor only once it too
      // is found.
      LinearLayout footerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.footerLayout);
      if (footerLayout == null) {
          id = ActionIds.footerLayout;
          break missingId;
      }

      // Arguments follow the constructor's parameter list exactly. rootView is passed without a
      // cast because the field is a plain View, so any root type is accepted here.
      return new GameDetailBinding(rootView, awayNameView, awayLogoImage, awayBadgeImage,
          awayRecordView, awayHeaderLayout, awayRankView, awayScoreView, awayIconOne,
          awayIconTwo, awayIconThree, awayIconFour, awayIconsLayout, awayArrowImage,
          awaySubtitleView, awayTitleView, dateView, detailView, infoView, statusView,
          endGuideline, timeView, venueView, bottomGuideline, middleGuideline, startGuideline,
          topGuideline, homeNameView, homeLogoImage, homeBadgeImage, homeRecordView,
          homeHeaderLayout, homeRankView, homeScoreView, homeIconOne, homeIconTwo, homeIconThree,
          homeIconFour, homeIconsLayout, homeArrowImage, homeSubtitleView, homeTitleView,
          logoImage, titleView, headerLayout, titleTextView, subtitleView, awayTeamLogo, awayScoreBodyText, homeTeamLogo, homeScoreBodyText, arrowImage, iconOne, iconTwo, iconThree, iconFour, detailTwoView, detailIconOne, detailIconTwo, detailIconThree, detailIconFour, extraImage, extraLabel, bottomLayout, bottomIcon, bottomBadge, bottomLabel, bottomSubLabel, footerLayout);
    }
    // Reached only through a break. The missing id's resource name goes into the exception
    // message, so a layout mismatch shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
