package com.belvavo.android.core.util;

import android.graphics.Color;

import java.util.Map;

import kotlin.collections.m0_2;

import vl.p_2;
import vl.v_2;

public abstract class TeamColors {
   /**
    * Built once when the class loads. A malformed colour string here would make Color.parseColor
    * throw, and the class would fail to initialise. Arguments follow the constructor order:
    * primary, secondary, header, icon.
    */
   private static final Map colorsById = m0_2.m(v_2.a(9, new FavoriteTeamUIColor(Color.parseColor("#0C234B"), Color.parseColor("#AB0520"), Color.parseColor("#AB0520"), Color.parseColor("#AB0520"))), v_2.a(15, new FavoriteTeamUIColor(Color.parseColor("#8C1D40"), Color.parseColor("#FFC627"), Color.parseColor("#8C1D40"), Color.parseColor("#FFC627"))), v_2.a(10, new FavoriteTeamUIColor(Color.parseColor("#041E42"), Color.parseColor("#FFC72C"), Color.parseColor("#041E42"), Color.parseColor("#041E42"))), v_2.a(16, new FavoriteTeamUIColor(Color.parseColor("#000000"), Color.parseColor("#CFB87C"), Color.parseColor("#CFB87C"), Color.parseColor("#CFB87C"))), v_2.a(17, new FavoriteTeamUIColor(Color.parseColor("#007030"), Color.parseColor("#FEE11A"), Color.parseColor("#007030"), Color.parseColor("#FEE11A"))), v_2.a(18, new FavoriteTeamUIColor(Color.parseColor("#D73F09"), Color.parseColor("#000000"), Color.parseColor("#D73F09"), Color.parseColor("#D73F09"))), v_2.a(19, new FavoriteTeamUIColor(Color.parseColor("#8C1515"), Color.parseColor("#2E2D29"), Color.parseColor("#8C1515"), Color.parseColor("#2E2D29"))), v_2.a(20, new FavoriteTeamUIColor(Color.parseColor("#2D68C4"), Color.parseColor("#F2A900"), Color.parseColor("#2D68C4"), Color.parseColor("#F2A900"))), v_2.a(21, new FavoriteTeamUIColor(Color.parseColor("#990000"), Color.parseColor("#FFCC00"), Color.parseColor("#990000"), Color.parseColor("#FFCC00"))), v_2.a(22, new FavoriteTeamUIColor(Color.parseColor("#FFCC00"), Color.parseColor("#000000"), Color.parseColor("#FFCC00"), Color.parseColor("#000000"))), v_2.a(23, new FavoriteTeamUIColor(Color.parseColor("#33006F"), Color.parseColor("#E8D3A2"), Color.parseColor("#33006F"), Color.parseColor("#E8D3A2"))), v_2.a(24, new FavoriteTeamUIColor(Color.parseColor("#981E32"), Color.parseColor("#53565A"), Color.parseColor("#981E32"), Color.parseColor("#53565A"))));

   // The order of primary and secondary colour in the pair depends on the team; unknown teams get null.
   public static final p_2 colorPair(int teamId) {
      // colorsFor never returns null, so the getters below cannot fail, even for ids that have no
      // case.
      FavoriteTeamUIColor colors = colorsFor(teamId);
      p_2 pair;
      // Which colour comes first is fixed per id. Ids 9, 15, 16, 17, 21 and 22 put secondary
      // first; ids 10, 18, 19, 20, 23 and 24 put primary first. For example, id 9 gives #AB0520
      // then #0C234B. An id added to colorsById but not here gets a null pair.
      switch (teamId) {
         case 9:
            pair = v_2.a(colors.getSecondary(), colors.getPrimary());
            break;
         case 10:
            pair = v_2.a(colors.getPrimary(), colors.getSecondary());
            break;
         case 15:
            pair = v_2.a(colors.getSecondary(), colors.getPrimary());
            break;
         case 16:
            pair = v_2.a(colors.getSecondary(), colors.getPrimary());
            break;
         case 17:
            pair = v_2.a(colors.getSecondary(), colors.getPrimary());
            break;
         case 18:
            pair = v_2.a(colors.getPrimary(), colors.getSecondary());
            break;
         case 19:
            pair = v_2.a(colors.getPrimary(), colors.getSecondary());
            break;
         case 20:
            pair = v_2.a(colors.getPrimary(), colors.getSecondary());
            break;
         case 21:
            pair = v_2.a(colors.getSecondary(), colors.getPrimary());
            break;
         case 22:
            pair = v_2.a(colors.getSecondary(), colors.getPrimary());
            break;
         case 23:
            pair = v_2.a(colors.getPrimary(), colors.getSecondary());
            break;
         case 24:
            pair = v_2.a(colors.getPrimary(), colors.getSecondary());
            break;
         default:
            pair = null;
      }

      return pair;
   }

   public static final FavoriteTeamUIColor colorsFor(int teamId) {
      // The int is boxed for the map lookup. An id missing from the map falls back to a new
      // instance that uses #004B91 for all four roles, created on each call.
      Object stored = colorsById.get(teamId);
      FavoriteTeamUIColor colors = (FavoriteTeamUIColor)stored;
      if (stored == null) {
         colors = new FavoriteTeamUIColor(Color.parseColor("#004B91"), Color.parseColor("#004B91"), Color.parseColor("#004B91"), Color.parseColor("#004B91"));
      }

      return colors;
   }
}
