/*
 * Maps team ids to fixed colour sets and falls back to a single colour for any id it lacks.
 * colorsFor looks an id up in the static map. colorPair builds on colorsFor to return two of those
 * colours in a per-team order, or null for ids outside its switch.
 */
package com.belvavo.android.core.util;

import android.graphics.Color;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class TeamColors {
   /**
    * Filled once when the class loads, with twelve entries: ids 9, 10 and 15 through 24, each
    * built from four Color.parseColor results. An unparseable literal here would therefore make
    * class initialisation fail.
    */
   private static final Map colorsById = MapsKt.mapOf(TuplesKt.to(9, new FavoriteTeamUIColor(Color.parseColor("#0C234B"), Color.parseColor("#AB0520"), Color.parseColor("#AB0520"), Color.parseColor("#AB0520"))), TuplesKt.to(15, new FavoriteTeamUIColor(Color.parseColor("#8C1D40"), Color.parseColor("#FFC627"), Color.parseColor("#8C1D40"), Color.parseColor("#FFC627"))), TuplesKt.to(10, new FavoriteTeamUIColor(Color.parseColor("#041E42"), Color.parseColor("#FFC72C"), Color.parseColor("#041E42"), Color.parseColor("#041E42"))), TuplesKt.to(16, new FavoriteTeamUIColor(Color.parseColor("#000000"), Color.parseColor("#CFB87C"), Color.parseColor("#CFB87C"), Color.parseColor("#CFB87C"))), TuplesKt.to(17, new FavoriteTeamUIColor(Color.parseColor("#007030"), Color.parseColor("#FEE11A"), Color.parseColor("#007030"), Color.parseColor("#FEE11A"))), TuplesKt.to(18, new FavoriteTeamUIColor(Color.parseColor("#D73F09"), Color.parseColor("#000000"), Color.parseColor("#D73F09"), Color.parseColor("#D73F09"))), TuplesKt.to(19, new FavoriteTeamUIColor(Color.parseColor("#8C1515"), Color.parseColor("#2E2D29"), Color.parseColor("#8C1515"), Color.parseColor("#2E2D29"))), TuplesKt.to(20, new FavoriteTeamUIColor(Color.parseColor("#2D68C4"), Color.parseColor("#F2A900"), Color.parseColor("#2D68C4"), Color.parseColor("#F2A900"))), TuplesKt.to(21, new FavoriteTeamUIColor(Color.parseColor("#990000"), Color.parseColor("#FFCC00"), Color.parseColor("#990000"), Color.parseColor("#FFCC00"))), TuplesKt.to(22, new FavoriteTeamUIColor(Color.parseColor("#FFCC00"), Color.parseColor("#000000"), Color.parseColor("#FFCC00"), Color.parseColor("#000000"))), TuplesKt.to(23, new FavoriteTeamUIColor(Color.parseColor("#33006F"), Color.parseColor("#E8D3A2"), Color.parseColor("#33006F"), Color.parseColor("#E8D3A2"))), TuplesKt.to(24, new FavoriteTeamUIColor(Color.parseColor("#981E32"), Color.parseColor("#53565A"), Color.parseColor("#981E32"), Color.parseColor("#53565A"))));

   // The order of primary and secondary colour in the pair depends on the team; unknown teams get null.
   public static final Pair<Integer, Integer> colorPair(int teamId) {
      // Runs before the switch, so an unknown id still builds the fallback colours before ending
      // in null. Every switch case has a map entry, so a matched case never reads the fallback.
      FavoriteTeamUIColor colors = colorsFor(teamId);
      Pair<Integer, Integer> pair;
      // Ids 9, 15, 16, 17, 21 and 22 put secondary first; 10, 18, 19, 20, 23 and 24 put primary
      // first. For id 18 the pair is (primary, secondary), which is the parsed #D73F09 then
      // #000000.
      switch (teamId) {
         case 9:
            pair = TuplesKt.to(colors.getSecondary(), colors.getPrimary());
            break;
         case 10:
            pair = TuplesKt.to(colors.getPrimary(), colors.getSecondary());
            break;
         case 15:
            pair = TuplesKt.to(colors.getSecondary(), colors.getPrimary());
            break;
         case 16:
            pair = TuplesKt.to(colors.getSecondary(), colors.getPrimary());
            break;
         case 17:
            pair = TuplesKt.to(colors.getSecondary(), colors.getPrimary());
            break;
         case 18:
            pair = TuplesKt.to(colors.getPrimary(), colors.getSecondary());
            break;
         case 19:
            pair = TuplesKt.to(colors.getPrimary(), colors.getSecondary());
            break;
         case 20:
            pair = TuplesKt.to(colors.getPrimary(), colors.getSecondary());
            break;
         case 21:
            pair = TuplesKt.to(colors.getSecondary(), colors.getPrimary());
            break;
         case 22:
            pair = TuplesKt.to(colors.getSecondary(), colors.getPrimary());
            break;
         case 23:
            pair = TuplesKt.to(colors.getPrimary(), colors.getSecondary());
            break;
         case 24:
            pair = TuplesKt.to(colors.getPrimary(), colors.getSecondary());
            break;
         default:
            pair = null;
      }

      return pair;
   }

   public static final FavoriteTeamUIColor colorsFor(int teamId) {
      // The map is raw-typed with boxed Integer keys; get autoboxes teamId, so the lookup matches
      // by value.
      Object stored = colorsById.get(teamId);
      FavoriteTeamUIColor colors = (FavoriteTeamUIColor)stored;
      // Tests the raw value, not the cast, because casting null is legal in Java. On a miss colors
      // is null here and is replaced by a fresh instance that uses one colour for all four fields.
      // That instance is built again on every miss.
      if (stored == null) {
         colors = new FavoriteTeamUIColor(Color.parseColor("#004B91"), Color.parseColor("#004B91"), Color.parseColor("#004B91"), Color.parseColor("#004B91"));
      }

      return colors;
   }
}
