/*
 * Declares the callbacks a score display uses to ask its host to show a bracket position, an Epg,
 * an Event, a Vod, details, or a stats list.
 */
package com.belvavo.android.core.epoxymodels;

import com.belvavo.android.core.ui.components.brackets.positions.BaseballBracketsPositions;
import com.belvavo.android.core_data.db.epg.Epg;
import com.belvavo.android.core_data.db.event.Event;
import com.belvavo.android.core_data.db.vod.Vod;

import java.util.List;

public interface ScoreBugCallback {

    void showBracketPosition(String id, BaseballBracketsPositions positions);

    void showEpg(Epg epg);

    void showEvent(Event event);

    void showVod(Vod vod);

    /**
     * Static helper that calls showDetails with some arguments left out: the caller passes a bit
     * mask naming the arguments to drop, and the helper forwards to the given callback.
     */
    abstract class ShowDetailsDefaults {
        // Each set bit in the mask replaces the matching argument with its default (null).
        public static void showDetails$default(ScoreBugCallback scoreBugCallback, Epg epg, Event event, int mask, Object marker) {
            // A non-null marker throws before any argument is handled, so showDetails is not
            // reached in that case.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showDetails");
            }
            if ((mask & 1) != 0) {
                epg = null;
            }
            // Example: mask 2 keeps the given epg and passes a null event, and mask 3 passes null
            // for both.
            if ((mask & 2) != 0) {
                event = null;
            }
            scoreBugCallback.showDetails(epg, event);
        }
    }

    /**
     * Either argument may arrive as null, because the default helper above substitutes null for
     * omitted ones.
     */
    void showDetails(Epg epg, Event event);

    void showStats(String label, String subLabel, List items, String extra);
}
