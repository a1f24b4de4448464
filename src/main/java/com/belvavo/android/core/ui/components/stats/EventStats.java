package com.belvavo.android.core.ui.components.stats;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.p2_2;
import androidx.compose.runtime.y2_2;

import com.belvavo.android.core_data.db.event.EventContext;
import com.belvavo.android.core_data.db.school.School;
import com.belvavo.android.core_data.db.sport.Pac12Sports;

import java.util.Map;

/**
 * Holds a sport id, both schools and the event context. Getters read the held value on each call.
 */
public final class EventStats {

    private final g1_2 awaySchool;

    private final g1_2 eventContext;

    private final g1_2 homeSchool;

    private final e1_2 sportId;

    /**
     * Every argument, including null schools or context, is stored through its holder without any
     * check.
     */
    public EventStats(int sportId, School homeSchool, School awaySchool, EventContext eventContext) {
        this.sportId = p2_2.a(sportId);
        this.homeSchool = y2_2.i(homeSchool, null, 2, null);
        this.awaySchool = y2_2.i(awaySchool, null, 2, null);
        this.eventContext = y2_2.i(eventContext, null, 2, null);
    }

    public final School getAwaySchool() {
        return (School) this.awaySchool.getValue();
    }

    public final EventContext getEventContext() {
        return (EventContext) this.eventContext.getValue();
    }

    public final School getHomeSchool() {
        return (School) this.homeSchool.getValue();
    }

    // Sports without their own comparisons fall back to the football ones.
    public final Map getStatsMap() {
        // Nothing is cached: the sport id and context are read again on every call.
        int currentSportId = getSportId();
        int footballId = Pac12Sports.FOOTBALL.getId();
        Map statsMap = null;
        // Football and the final fallback branch build the same comparisons.
        if (currentSportId == footballId) {
            EventContext context = getEventContext();
            if (context != null) {
                statsMap = StatComparisonsKt.getFootballStatComparisons(context);
            }
        } else if (currentSportId == Pac12Sports.MENS_BASKETBALL.getId() || currentSportId == Pac12Sports.WOMENS_BASKETBALL.getId()) {
            // Men's and women's basketball share one set of comparisons.
            EventContext context = getEventContext();
            if (context != null) {
                statsMap = StatComparisonsKt.getBasketballStatComparisons(context);
            }
        } else if (currentSportId == Pac12Sports.BASEBALL.getId() || currentSportId == Pac12Sports.SOFTBALL.getId()) {
            // Softball uses the baseball comparisons.
            EventContext context = getEventContext();
            if (context != null) {
                statsMap = StatComparisonsKt.getBaseballStatComparisons(context);
            }
        } else {
            EventContext context = getEventContext();
            if (context != null) {
                statsMap = StatComparisonsKt.getFootballStatComparisons(context);
            }
        }
        // Null whenever the event context is null, whatever the sport.
        return statsMap;
    }

    public final int getSportId() {
        return this.sportId.d();
    }
}
