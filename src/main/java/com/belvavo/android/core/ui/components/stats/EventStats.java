/*
 * Holds the inputs for an event's stats view, namely a sport id, the home and away schools and an
 * event context, in Compose snapshot state, and turns them into stat comparison rows. getStatsMap
 * reads the sport id, picks the football, basketball or baseball comparison builder that matches
 * it, and runs that builder on the event context. The result is null whenever the context is null,
 * whatever the sport.
 */
package com.belvavo.android.core.ui.components.stats;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.belvavo.android.core_data.db.event.EventContext;
import com.belvavo.android.core_data.db.school.School;
import com.belvavo.android.core_data.db.sport.Pac12Sports;

import java.util.List;
import java.util.Map;

public final class EventStats {

    /**
     * Snapshot state with structural equality: reads during composition are tracked, and writing a
     * value that equals the current one does not count as a change.
     */
    private final MutableState awaySchool;

    private final MutableState eventContext;

    private final MutableState homeSchool;

    /**
     * Int-specialized snapshot state, so the id is stored without boxing.
     */
    private final MutableIntState sportId;

    /**
     * Each argument gets its own state holder, and none is checked; a null eventContext is handled
     * later by getStatsMap returning null.
     */
    public EventStats(int sportId, School homeSchool, School awaySchool, EventContext eventContext) {
        this.sportId = SnapshotIntStateKt.mutableIntStateOf(sportId);
        this.homeSchool = SnapshotStateKt.mutableStateOf(homeSchool, SnapshotStateKt.structuralEqualityPolicy());
        this.awaySchool = SnapshotStateKt.mutableStateOf(awaySchool, SnapshotStateKt.structuralEqualityPolicy());
        this.eventContext = SnapshotStateKt.mutableStateOf(eventContext, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final School getAwaySchool() {
        // Casts the stored value back to School, which holds whatever the constructor was given.
        return (School) this.awaySchool.getValue();
    }

    public final EventContext getEventContext() {
        return (EventContext) this.eventContext.getValue();
    }

    public final School getHomeSchool() {
        return (School) this.homeSchool.getValue();
    }

    // Sports without their own comparisons fall back to the football ones.
    public final Map<String, List<StatRowUIState>> getStatsMap() {
        // Read once so that every branch compares against the same value.
        int currentSportId = getSportId();
        int footballId = Pac12Sports.FOOTBALL.getId();
        Map<String, List<StatRowUIState>> statsMap = null;
        // Football is tested first, so an id equal to it never reaches the later checks.
        if (currentSportId == footballId) {
            EventContext context = getEventContext();
            if (context != null) {
                statsMap = StatComparisonsKt.getFootballStatComparisons(context);
            }
        } else if (currentSportId == Pac12Sports.MENS_BASKETBALL.getId() || currentSportId == Pac12Sports.WOMENS_BASKETBALL.getId()) {
            EventContext context = getEventContext();
            if (context != null) {
                statsMap = StatComparisonsKt.getBasketballStatComparisons(context);
            }
        } else if (currentSportId == Pac12Sports.BASEBALL.getId() || currentSportId == Pac12Sports.SOFTBALL.getId()) {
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
        // Null when the context is null, in every branch, so callers must handle a null map.
        return statsMap;
    }

    public final int getSportId() {
        // getIntValue reads the primitive without boxing.
        return this.sportId.getIntValue();
    }
}
