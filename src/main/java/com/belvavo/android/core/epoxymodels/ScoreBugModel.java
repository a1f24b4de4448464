/*
 * Describes one game score display as an Epoxy model: callers fill its attributes through chained
 * setters, then Epoxy builds a GameScoreView and pushes those attributes into it. Setters for
 * optional attributes also set a bit in changedFields. Both bind methods use those bits to choose
 * between a view setter and the matching clear call. The full bind pushes every attribute, while
 * the diff bind compares against the previously bound model and touches only what differs. Every
 * setter calls onMutation before assigning, and the pre-bind and post-bind hooks check the model
 * was not changed after being added to a controller.
 */
package com.belvavo.android.core.epoxymodels;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.belvavo.android.core.util.BonusIndicators;
import com.belvavo.android.core.util.Fouls;
import com.belvavo.android.core.util.Margins;
import com.belvavo.android.core_data.db.school.School;
import com.belvavo.android.core_data.db.sport.Sport;
import com.belvavo.android.core_data.eventcontext.BaseRunners;
import com.belvavo.android.core_data.eventcontext.Count;

import eventstatus.GameState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.BitSet;
import java.util.List;

// @formatter:off
public class ScoreBugModel extends EpoxyModel implements GeneratedModel {

    // Bits mark which optional attributes were explicitly set
    private final BitSet changedFields = new BitSet(30);
    /**
     * Has no set-bit, so the full bind always passes it to setHomeTeam, null included, and the
     * diff bind passes it only when it differs from the previous model's value.
     */
    private School homeSchool;
    private School awaySchool;
    /**
     * Tracked by bit 2; if its setter was never called, the bind methods call clearHomeRank
     * instead of passing null to setHomeRank.
     */
    private Integer homeSchoolRank;
    /**
     * Tracked by bit 3; unset means clearAwayRank is called, so setting it to null and leaving it
     * unset reach the view differently.
     */
    private Integer awaySchoolRank;
    /**
     * Tracked by bit 4 and shown through setSubheaderText, or cleared with clearSubheaderText when
     * unset.
     */
    private String homeSchoolRecord;
    /**
     * Tracked by bit 5 and shown through setHeader, or cleared with clearHeader when unset.
     */
    private String awaySchoolRecord;
    private BaseRunners baseballBaseRunners;
    private Count baseballCount;
    /**
     * Tracked by bit 8; an unset value leads to clearOuts rather than setOuts(null).
     */
    private Integer baseballOuts;
    private String baseballAtBat;
    /**
     * Tracked by bit 10 and passed to setStatusText; unset leads to clearStatusText.
     */
    private BonusIndicators basketballBonusIndicators;
    /**
     * Tracked by bit 11 and passed to setFouls; unset leads to clearPoints.
     */
    private Fouls basketballFouls;
    private String footballDownAndDistance;
    private String footballFieldPosition;
    private String footballPossession;
    private Integer awayTimeouts;
    private Integer homeTimeouts;
    /**
     * Primitive, so it starts as false and both bind methods compare it with != rather than
     * equals.
     */
    private boolean timeoutState;
    /**
     * Also primitive and false until set; it drives setTeamScoreboardVisible.
     */
    private boolean timeoutVisibility;
    private Integer homeScore;
    private Integer awayScore;
    private String startTime;
    /**
     * Raw list compared with List.equals, so two distinct lists with equal elements in the same
     * order count as unchanged and are not pushed again.
     */
    private List networks;
    /**
     * Raw list with no set-bit; the full bind always hands it to setSchools, even when null.
     */
    private List schools;
    private Sport sport;
    private GameState eventStatus;
    private String bodyText;
    /**
     * Tracked by bit 27; setMargins rejects null, so once the bit is set this field is non-null.
     */
    private Margins margins;
    /**
     * Starts holding a null value; titleText replaces that value in place, and each bind resolves
     * it to text through the view's Context.
     */
    private com.airbnb.epoxy.StringAttributeData status = new com.airbnb.epoxy.StringAttributeData(null);
    /**
     * Compared only by whether it is null in equals, hashCode and the diff bind, never by identity
     * or content.
     */
    private Function0<Unit> logoClickListener;

    /**
     * Pushes every attribute into a fresh or recycled view. Optional attributes go to their setter
     * when their bit is set and to the matching clear method otherwise, so nothing left from an
     * earlier binding survives. Attributes with no bit are passed as they are, null included.
     */
    public void bind(GameScoreView object) {
        super.bind(object);
        // Example: a model that never called setMargins has bit 27 clear, so resetMargins runs and
        // any margins left by a previous binding of this view are removed.
        if (changedFields.get(27)) {
            object.applyMargins(margins);
        } else {
            object.resetMargins();
        }
        object.setDetailText(footballFieldPosition);
        if (changedFields.get(5)) {
            object.setHeader(awaySchoolRecord);
        } else {
            object.clearHeader();
        }
        object.setPossessionSide(footballPossession);
        if (changedFields.get(22)) {
            object.setNetworks(networks);
        } else {
            object.clearNetworkList();
        }
        object.setStatusLabel(footballDownAndDistance);
        object.setHomeTeam(homeSchool);
        object.setAwayTeam(awaySchool);
        if (changedFields.get(26)) {
            object.setPendingBodyText(bodyText);
        } else {
            object.clearBodyText();
        }
        if (changedFields.get(20)) {
            object.setAwayScore(awayScore);
        } else {
            object.clearAwayScore();
        }
        object.setSportIndicators(timeoutState);
        object.setInningHalf(baseballAtBat);
        if (changedFields.get(21)) {
            object.setFooterText(startTime);
        } else {
            object.clearFooterText();
        }
        object.setCount(baseballCount);
        object.setHomeIndicator(awayTimeouts);
        object.setAwayIndicator(homeTimeouts);
        object.setBaseRunners(baseballBaseRunners);
        if (changedFields.get(2)) {
            object.setHomeRank(homeSchoolRank);
        } else {
            object.clearHomeRank();
        }
        if (changedFields.get(19)) {
            object.setHomeScore(homeScore);
        } else {
            object.clearHomeScore();
        }
        if (changedFields.get(4)) {
            object.setSubheaderText(homeSchoolRecord);
        } else {
            object.clearSubheaderText();
        }
        // Always set here, even to null; unbind later clears it so the view does not keep this
        // model's listener after recycling.
        object.setLogoClickListener(logoClickListener);
        if (changedFields.get(11)) {
            object.setFouls(basketballFouls);
        } else {
            object.clearPoints();
        }
        if (changedFields.get(8)) {
            object.setOuts(baseballOuts);
        } else {
            object.clearOuts();
        }
        if (changedFields.get(10)) {
            object.setStatusText(basketballBonusIndicators);
        } else {
            object.clearStatusText();
        }
        object.setTeamScoreboardVisible(timeoutVisibility);
        object.setSchools(schools);
        if (changedFields.get(25)) {
            object.setEventStatus(eventStatus);
        } else {
            object.clearEventStatus();
        }
        object.setSport(sport);
        if (changedFields.get(3)) {
            object.setAwayRank(awaySchoolRank);
        } else {
            object.clearAwayRank();
        }
        // The title is resolved last, from the StringAttributeData, using the view's own Context
        // to produce the text.
        object.setTitleText(status.toString(object.getContext()));
    }

    /**
     * Updates a view that was last bound to lastModel by pushing only the attributes that differ.
     * The result must match what the full bind would leave on the view, so each branch mirrors one
     * branch of that method.
     */
    public void bind(GameScoreView object, EpoxyModel lastModel) {
        // A null or different kind of previous model gives nothing to compare against, so the
        // whole model is pushed.
        if (!(lastModel instanceof ScoreBugModel)) {
            bind(object);
            return;
        }
        ScoreBugModel that = (ScoreBugModel) lastModel;
        // Called directly instead of the full bind, so the base class still sees the bind while
        // the field checks below stay selective.
        super.bind(object);
        // Four cases per optional attribute: both set means push only if the values differ; set
        // now but not before means push; set before but not now means clear; neither set means
        // leave the view alone. Example: previous home score 3 with bit 19 set and new score 4
        // with bit 19 set calls setHomeScore(4); if the new model never called setHomeScore,
        // clearHomeScore runs.
        if (changedFields.get(27)) {
            if (that.changedFields.get(27)) {
                // Null-safe comparison: two nulls count as equal, and a null against a non-null
                // value counts as a change.
                if (this.margins != null ? !this.margins.equals(that.margins) : that.margins != null) {
                    object.applyMargins(margins);
                }
            } else {
                object.applyMargins(margins);
            }
        } else if (that.changedFields.get(27)) {
            object.resetMargins();
        }
        // Attributes without a set-bit are pushed whenever their value differs from the previous
        // model's, null included.
        if (this.footballFieldPosition != null ? !this.footballFieldPosition.equals(that.footballFieldPosition) : that.footballFieldPosition != null) {
            object.setDetailText(footballFieldPosition);
        }
        if (changedFields.get(5)) {
            if (that.changedFields.get(5)) {
                if (this.awaySchoolRecord != null ? !this.awaySchoolRecord.equals(that.awaySchoolRecord) : that.awaySchoolRecord != null) {
                    object.setHeader(awaySchoolRecord);
                }
            } else {
                object.setHeader(awaySchoolRecord);
            }
        } else if (that.changedFields.get(5)) {
            object.clearHeader();
        }
        if (this.footballPossession != null ? !this.footballPossession.equals(that.footballPossession) : that.footballPossession != null) {
            object.setPossessionSide(footballPossession);
        }
        if (changedFields.get(22)) {
            if (that.changedFields.get(22)) {
                if (this.networks != null ? !this.networks.equals(that.networks) : that.networks != null) {
                    object.setNetworks(networks);
                }
            } else {
                object.setNetworks(networks);
            }
        } else if (that.changedFields.get(22)) {
            object.clearNetworkList();
        }
        if (this.footballDownAndDistance != null ? !this.footballDownAndDistance.equals(that.footballDownAndDistance) : that.footballDownAndDistance != null) {
            object.setStatusLabel(footballDownAndDistance);
        }
        if (this.homeSchool != null ? !this.homeSchool.equals(that.homeSchool) : that.homeSchool != null) {
            object.setHomeTeam(homeSchool);
        }
        if (this.awaySchool != null ? !this.awaySchool.equals(that.awaySchool) : that.awaySchool != null) {
            object.setAwayTeam(awaySchool);
        }
        if (changedFields.get(26)) {
            if (that.changedFields.get(26)) {
                if (this.bodyText != null ? !this.bodyText.equals(that.bodyText) : that.bodyText != null) {
                    object.setPendingBodyText(bodyText);
                }
            } else {
                object.setPendingBodyText(bodyText);
            }
        } else if (that.changedFields.get(26)) {
            object.clearBodyText();
        }
        if (changedFields.get(20)) {
            if (that.changedFields.get(20)) {
                if (this.awayScore != null ? !this.awayScore.equals(that.awayScore) : that.awayScore != null) {
                    object.setAwayScore(awayScore);
                }
            } else {
                object.setAwayScore(awayScore);
            }
        } else if (that.changedFields.get(20)) {
            object.clearAwayScore();
        }
        // Primitive booleans are compared directly; a change from true to false is pushed like any
        // other change.
        if (timeoutState != that.timeoutState) {
            object.setSportIndicators(timeoutState);
        }
        if (this.baseballAtBat != null ? !this.baseballAtBat.equals(that.baseballAtBat) : that.baseballAtBat != null) {
            object.setInningHalf(baseballAtBat);
        }
        if (changedFields.get(21)) {
            if (that.changedFields.get(21)) {
                if (this.startTime != null ? !this.startTime.equals(that.startTime) : that.startTime != null) {
                    object.setFooterText(startTime);
                }
            } else {
                object.setFooterText(startTime);
            }
        } else if (that.changedFields.get(21)) {
            object.clearFooterText();
        }
        if (this.baseballCount != null ? !this.baseballCount.equals(that.baseballCount) : that.baseballCount != null) {
            object.setCount(baseballCount);
        }
        if (this.awayTimeouts != null ? !this.awayTimeouts.equals(that.awayTimeouts) : that.awayTimeouts != null) {
            object.setHomeIndicator(awayTimeouts);
        }
        if (this.homeTimeouts != null ? !this.homeTimeouts.equals(that.homeTimeouts) : that.homeTimeouts != null) {
            object.setAwayIndicator(homeTimeouts);
        }
        if (this.baseballBaseRunners != null ? !this.baseballBaseRunners.equals(that.baseballBaseRunners) : that.baseballBaseRunners != null) {
            object.setBaseRunners(baseballBaseRunners);
        }
        if (changedFields.get(2)) {
            if (that.changedFields.get(2)) {
                if (this.homeSchoolRank != null ? !this.homeSchoolRank.equals(that.homeSchoolRank) : that.homeSchoolRank != null) {
                    object.setHomeRank(homeSchoolRank);
                }
            } else {
                object.setHomeRank(homeSchoolRank);
            }
        } else if (that.changedFields.get(2)) {
            object.clearHomeRank();
        }
        if (changedFields.get(19)) {
            if (that.changedFields.get(19)) {
                if (this.homeScore != null ? !this.homeScore.equals(that.homeScore) : that.homeScore != null) {
                    object.setHomeScore(homeScore);
                }
            } else {
                object.setHomeScore(homeScore);
            }
        } else if (that.changedFields.get(19)) {
            object.clearHomeScore();
        }
        if (changedFields.get(4)) {
            if (that.changedFields.get(4)) {
                if (this.homeSchoolRecord != null ? !this.homeSchoolRecord.equals(that.homeSchoolRecord) : that.homeSchoolRecord != null) {
                    object.setSubheaderText(homeSchoolRecord);
                }
            } else {
                object.setSubheaderText(homeSchoolRecord);
            }
        } else if (that.changedFields.get(4)) {
            object.clearSubheaderText();
        }
        // Only a switch between null and non-null re-sends the listener; replacing one non-null
        // listener with another does not reach the view on this path.
        if ((logoClickListener == null) != (that.logoClickListener == null)) {
            object.setLogoClickListener(logoClickListener);
        }
        if (changedFields.get(11)) {
            if (that.changedFields.get(11)) {
                if (this.basketballFouls != null ? !this.basketballFouls.equals(that.basketballFouls) : that.basketballFouls != null) {
                    object.setFouls(basketballFouls);
                }
            } else {
                object.setFouls(basketballFouls);
            }
        } else if (that.changedFields.get(11)) {
            object.clearPoints();
        }
        if (changedFields.get(8)) {
            if (that.changedFields.get(8)) {
                if (this.baseballOuts != null ? !this.baseballOuts.equals(that.baseballOuts) : that.baseballOuts != null) {
                    object.setOuts(baseballOuts);
                }
            } else {
                object.setOuts(baseballOuts);
            }
        } else if (that.changedFields.get(8)) {
            object.clearOuts();
        }
        if (changedFields.get(10)) {
            if (that.changedFields.get(10)) {
                if (this.basketballBonusIndicators != null ? !this.basketballBonusIndicators.equals(that.basketballBonusIndicators) : that.basketballBonusIndicators != null) {
                    object.setStatusText(basketballBonusIndicators);
                }
            } else {
                object.setStatusText(basketballBonusIndicators);
            }
        } else if (that.changedFields.get(10)) {
            object.clearStatusText();
        }
        if (timeoutVisibility != that.timeoutVisibility) {
            object.setTeamScoreboardVisible(timeoutVisibility);
        }
        if (this.schools != null ? !this.schools.equals(that.schools) : that.schools != null) {
            object.setSchools(schools);
        }
        if (changedFields.get(25)) {
            if (that.changedFields.get(25)) {
                if (this.eventStatus != null ? !this.eventStatus.equals(that.eventStatus) : that.eventStatus != null) {
                    object.setEventStatus(eventStatus);
                }
            } else {
                object.setEventStatus(eventStatus);
            }
        } else if (that.changedFields.get(25)) {
            object.clearEventStatus();
        }
        if (this.sport != null ? !this.sport.equals(that.sport) : that.sport != null) {
            object.setSport(sport);
        }
        if (changedFields.get(3)) {
            if (that.changedFields.get(3)) {
                if (this.awaySchoolRank != null ? !this.awaySchoolRank.equals(that.awaySchoolRank) : that.awaySchoolRank != null) {
                    object.setAwayRank(awaySchoolRank);
                }
            } else {
                object.setAwayRank(awaySchoolRank);
            }
        } else if (that.changedFields.get(3)) {
            object.clearAwayRank();
        }
        // StringAttributeData is compared with its own equals, and the text is resolved only when
        // that comparison reports a change.
        if (this.status != null ? !this.status.equals(that.status) : that.status != null) {
            object.setTitleText(status.toString(object.getContext()));
        }
    }

    /**
     * Entry point Epoxy calls; the cast throws ClassCastException if handed any view other than a
     * GameScoreView.
     */
    @Override
    public void bind(Object object) {
        bind((GameScoreView) object);
    }

    /**
     * Same cast as the single-argument form, then delegates to the diff bind.
     */
    @Override
    public void bind(Object object, EpoxyModel lastModel) {
        bind((GameScoreView) object, lastModel);
    }

    /**
     * Has no set-bit, so setting this to null is the same as never setting it.
     */
    public ScoreBugModel setHomeSchool(School homeSchool) {
        this.onMutation();
        this.homeSchool = homeSchool;
        return this;
    }

    public ScoreBugModel setAwaySchool(School awaySchool) {
        this.onMutation();
        this.awaySchool = awaySchool;
        return this;
    }

    /**
     * The bit is set before onMutation and the assignment, so even setHomeSchoolRank(null) marks
     * the rank as set and the bind methods then call setHomeRank(null) instead of clearHomeRank.
     */
    public ScoreBugModel setHomeSchoolRank(Integer homeSchoolRank) {
        this.changedFields.set(2);
        this.onMutation();
        this.homeSchoolRank = homeSchoolRank;
        return this;
    }

    public ScoreBugModel setAwaySchoolRank(Integer awaySchoolRank) {
        this.changedFields.set(3);
        this.onMutation();
        this.awaySchoolRank = awaySchoolRank;
        return this;
    }

    public ScoreBugModel setHomeSchoolRecord(String homeSchoolRecord) {
        this.changedFields.set(4);
        this.onMutation();
        this.homeSchoolRecord = homeSchoolRecord;
        return this;
    }

    public ScoreBugModel setAwaySchoolRecord(String awaySchoolRecord) {
        this.changedFields.set(5);
        this.onMutation();
        this.awaySchoolRecord = awaySchoolRecord;
        return this;
    }

    /**
     * No set-bit: bind passes this value directly, so null reaches setBaseRunners unchanged.
     */
    public ScoreBugModel setBaseballBaseRunners(BaseRunners baseballBaseRunners) {
        this.onMutation();
        this.baseballBaseRunners = baseballBaseRunners;
        return this;
    }

    public ScoreBugModel setBaseballCount(Count baseballCount) {
        this.onMutation();
        this.baseballCount = baseballCount;
        return this;
    }

    public ScoreBugModel setBaseballOuts(Integer baseballOuts) {
        this.changedFields.set(8);
        this.onMutation();
        this.baseballOuts = baseballOuts;
        return this;
    }

    public ScoreBugModel setBaseballAtBat(String baseballAtBat) {
        this.onMutation();
        this.baseballAtBat = baseballAtBat;
        return this;
    }

    public ScoreBugModel setBasketballBonusIndicators(BonusIndicators basketballBonusIndicators) {
        this.changedFields.set(10);
        this.onMutation();
        this.basketballBonusIndicators = basketballBonusIndicators;
        return this;
    }

    public ScoreBugModel setBasketballFouls(Fouls basketballFouls) {
        this.changedFields.set(11);
        this.onMutation();
        this.basketballFouls = basketballFouls;
        return this;
    }

    public ScoreBugModel setFootballDownAndDistance(String footballDownAndDistance) {
        this.onMutation();
        this.footballDownAndDistance = footballDownAndDistance;
        return this;
    }

    public ScoreBugModel setFootballFieldPosition(String footballFieldPosition) {
        this.onMutation();
        this.footballFieldPosition = footballFieldPosition;
        return this;
    }

    public ScoreBugModel setFootballPossession(String footballPossession) {
        this.onMutation();
        this.footballPossession = footballPossession;
        return this;
    }

    public ScoreBugModel setAwayTimeouts(Integer awayTimeouts) {
        this.onMutation();
        this.awayTimeouts = awayTimeouts;
        return this;
    }

    public ScoreBugModel setHomeTimeouts(Integer homeTimeouts) {
        this.onMutation();
        this.homeTimeouts = homeTimeouts;
        return this;
    }

    public ScoreBugModel setTimeoutState(boolean timeoutState) {
        this.onMutation();
        this.timeoutState = timeoutState;
        return this;
    }

    public ScoreBugModel setTimeoutVisibility(boolean timeoutVisibility) {
        this.onMutation();
        this.timeoutVisibility = timeoutVisibility;
        return this;
    }

    /**
     * Marks bit 19, which makes the bind methods use setHomeScore rather than clearHomeScore.
     */
    public ScoreBugModel setHomeScore(Integer homeScore) {
        this.changedFields.set(19);
        this.onMutation();
        this.homeScore = homeScore;
        return this;
    }

    public ScoreBugModel setAwayScore(Integer awayScore) {
        this.changedFields.set(20);
        this.onMutation();
        this.awayScore = awayScore;
        return this;
    }

    public ScoreBugModel setStartTime(String startTime) {
        this.changedFields.set(21);
        this.onMutation();
        this.startTime = startTime;
        return this;
    }

    /**
     * Stores the list reference without copying it, so later changes to that list are seen by
     * equals and the diff bind.
     */
    public ScoreBugModel setNetworks(List networks) {
        this.changedFields.set(22);
        this.onMutation();
        this.networks = networks;
        return this;
    }

    public ScoreBugModel setSchools(List schools) {
        this.onMutation();
        this.schools = schools;
        return this;
    }

    public ScoreBugModel setSport(Sport sport) {
        this.onMutation();
        this.sport = sport;
        return this;
    }

    public ScoreBugModel setEventStatus(GameState eventStatus) {
        this.changedFields.set(25);
        this.onMutation();
        this.eventStatus = eventStatus;
        return this;
    }

    public ScoreBugModel setBodyText(String bodyText) {
        this.changedFields.set(26);
        this.onMutation();
        this.bodyText = bodyText;
        return this;
    }

    /**
     * The null check comes before the bit and the assignment, so a rejected call leaves both the
     * bit and the previous margins untouched.
     */
    public ScoreBugModel setMargins(Margins margins) {
        if (margins == null) {
            throw new IllegalArgumentException("margins cannot be null");
        }
        this.changedFields.set(27);
        this.onMutation();
        this.margins = margins;
        return this;
    }

    /**
     * Changes the existing StringAttributeData in place rather than replacing the field, and sets
     * no bit, so the title is always resolved during the full bind.
     */
    public ScoreBugModel titleText(CharSequence status) {
        this.onMutation();
        this.status.setValue(status);
        return this;
    }

    /**
     * No set-bit; equals and hashCode only care whether a listener is present.
     */
    public ScoreBugModel logoClickListener(Function0<Unit> logoClickListener) {
        this.onMutation();
        this.logoClickListener = logoClickListener;
        return this;
    }

    /**
     * Always returns the full span count, so in a grid this row takes the whole width whatever its
     * position or the item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns a fixed view type of 0.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * The view is built in code by buildView, so a layout resource is never available and this
     * throws if asked for one.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Overridden only to narrow the return type, so id can be chained with the other setters.
     */
    @Override
    public ScoreBugModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Same narrowing for show, returning this model for chaining.
     */
    @Override
    public ScoreBugModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Overload for string-like ids; the base class turns the CharSequence into the model id.
     */
    public ScoreBugModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Creates the view in code; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the
     * row fills the parent's width and sizes its height to its content.
     */
    @Override
    public GameScoreView buildView(ViewGroup parent) {
        GameScoreView view = new GameScoreView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    /**
     * Drops the listener when the view is recycled so it no longer holds a reference to this
     * model's callback.
     */
    public void unbind(GameScoreView object) {
        super.unbind(object);
        object.setLogoClickListener(null);
    }

    /**
     * Bridge from the untyped Epoxy call, casting to GameScoreView before unbinding.
     */
    @Override
    public void unbind(Object object) {
        unbind((GameScoreView) object);
    }

    /**
     * Called before binding; casts the view and runs the check that the model was not changed
     * after being added.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller, Object object, int epoxyPosition) {
        this.onModelChangedBeforeBind(controller, (GameScoreView)object, epoxyPosition);
    }

    /**
     * Reports the given message with the position if the model's state differs from when it was
     * added to the controller.
     */
    public void onModelChangedBeforeBind(EpoxyViewHolder controller, GameScoreView object, int epoxyPosition) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", epoxyPosition);
    }

    /**
     * Called after binding; runs the second validation and then lets the view refresh.
     */
    @Override
    public void handlePostBind(Object object, int epoxyPosition) {
        this.onModelChangedDuringBind((GameScoreView)object, epoxyPosition);
    }

    /**
     * Checks first that nothing changed the model during bind, then calls refresh so the view can
     * apply the values it has just been given.
     */
    public void onModelChangedDuringBind(GameScoreView object, int epoxyPosition) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", epoxyPosition);
        object.refresh();
    }

    /**
     * Adds the model to the controller, then registers it for the debug check that compares its
     * state at add time with its state at bind time.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Compares every attribute value but not changedFields, so a model whose rank was set to null
     * equals one whose rank was never set, even though the two bind to the view differently.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScoreBugModel)) {
            return false;
        }
        // The base class comparison runs first and covers what it holds, such as the id, before
        // any field is checked.
        if (!super.equals(o)) {
            return false;
        }
        ScoreBugModel that = (ScoreBugModel) o;
        // Each object field is compared with a null-safe equals, and the first mismatch returns
        // false.
        if (homeSchool != null ? !homeSchool.equals(that.homeSchool) : that.homeSchool != null) {
            return false;
        }
        if (awaySchool != null ? !awaySchool.equals(that.awaySchool) : that.awaySchool != null) {
            return false;
        }
        if (homeSchoolRank != null ? !homeSchoolRank.equals(that.homeSchoolRank) : that.homeSchoolRank != null) {
            return false;
        }
        if (awaySchoolRank != null ? !awaySchoolRank.equals(that.awaySchoolRank) : that.awaySchoolRank != null) {
            return false;
        }
        if (homeSchoolRecord != null ? !homeSchoolRecord.equals(that.homeSchoolRecord) : that.homeSchoolRecord != null) {
            return false;
        }
        if (awaySchoolRecord != null ? !awaySchoolRecord.equals(that.awaySchoolRecord) : that.awaySchoolRecord != null) {
            return false;
        }
        if (baseballBaseRunners != null ? !baseballBaseRunners.equals(that.baseballBaseRunners) : that.baseballBaseRunners != null) {
            return false;
        }
        if (baseballCount != null ? !baseballCount.equals(that.baseballCount) : that.baseballCount != null) {
            return false;
        }
        if (baseballOuts != null ? !baseballOuts.equals(that.baseballOuts) : that.baseballOuts != null) {
            return false;
        }
        if (baseballAtBat != null ? !baseballAtBat.equals(that.baseballAtBat) : that.baseballAtBat != null) {
            return false;
        }
        if (basketballBonusIndicators != null ? !basketballBonusIndicators.equals(that.basketballBonusIndicators) : that.basketballBonusIndicators != null) {
            return false;
        }
        if (basketballFouls != null ? !basketballFouls.equals(that.basketballFouls) : that.basketballFouls != null) {
            return false;
        }
        if (footballDownAndDistance != null ? !footballDownAndDistance.equals(that.footballDownAndDistance) : that.footballDownAndDistance != null) {
            return false;
        }
        if (footballFieldPosition != null ? !footballFieldPosition.equals(that.footballFieldPosition) : that.footballFieldPosition != null) {
            return false;
        }
        if (footballPossession != null ? !footballPossession.equals(that.footballPossession) : that.footballPossession != null) {
            return false;
        }
        if (awayTimeouts != null ? !awayTimeouts.equals(that.awayTimeouts) : that.awayTimeouts != null) {
            return false;
        }
        if (homeTimeouts != null ? !homeTimeouts.equals(that.homeTimeouts) : that.homeTimeouts != null) {
            return false;
        }
        if (timeoutState != that.timeoutState) {
            return false;
        }
        if (timeoutVisibility != that.timeoutVisibility) {
            return false;
        }
        if (homeScore != null ? !homeScore.equals(that.homeScore) : that.homeScore != null) {
            return false;
        }
        if (awayScore != null ? !awayScore.equals(that.awayScore) : that.awayScore != null) {
            return false;
        }
        if (startTime != null ? !startTime.equals(that.startTime) : that.startTime != null) {
            return false;
        }
        if (networks != null ? !networks.equals(that.networks) : that.networks != null) {
            return false;
        }
        if (schools != null ? !schools.equals(that.schools) : that.schools != null) {
            return false;
        }
        if (sport != null ? !sport.equals(that.sport) : that.sport != null) {
            return false;
        }
        if (eventStatus != null ? !eventStatus.equals(that.eventStatus) : that.eventStatus != null) {
            return false;
        }
        if (bodyText != null ? !bodyText.equals(that.bodyText) : that.bodyText != null) {
            return false;
        }
        if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
            return false;
        }
        if (status != null ? !status.equals(that.status) : that.status != null) {
            return false;
        }
        // Listeners count as equal when both are null or both are present, matching the null-only
        // check in the diff bind.
        return (logoClickListener == null) == (that.logoClickListener == null);
    }

    /**
     * Folds the base hash and every attribute into one int, in the same order equals checks them,
     * so equal models give equal hashes.
     */
    @Override
    public int hashCode() {
        // The base hash is scaled by a large multiplier first; each later step adds a field's hash
        // and multiplies by 31, wrapping silently on int overflow.
        int result = super.hashCode() * 28629151;
        result = (result + (homeSchool != null ? homeSchool.hashCode() : 0)) * 31;
        result = (result + (awaySchool != null ? awaySchool.hashCode() : 0)) * 31;
        result = (result + (homeSchoolRank != null ? homeSchoolRank.hashCode() : 0)) * 31;
        result = (result + (awaySchoolRank != null ? awaySchoolRank.hashCode() : 0)) * 31;
        result = (result + (homeSchoolRecord != null ? homeSchoolRecord.hashCode() : 0)) * 31;
        result = (result + (awaySchoolRecord != null ? awaySchoolRecord.hashCode() : 0)) * 31;
        result = (result + (baseballBaseRunners != null ? baseballBaseRunners.hashCode() : 0)) * 31;
        result = (result + (baseballCount != null ? baseballCount.hashCode() : 0)) * 31;
        result = (result + (baseballOuts != null ? baseballOuts.hashCode() : 0)) * 31;
        result = (result + (baseballAtBat != null ? baseballAtBat.hashCode() : 0)) * 31;
        result = (result + (basketballBonusIndicators != null ? basketballBonusIndicators.hashCode() : 0)) * 31;
        result = (result + (basketballFouls != null ? basketballFouls.hashCode() : 0)) * 31;
        result = (result + (footballDownAndDistance != null ? footballDownAndDistance.hashCode() : 0)) * 31;
        result = (result + (footballFieldPosition != null ? footballFieldPosition.hashCode() : 0)) * 31;
        result = (result + (footballPossession != null ? footballPossession.hashCode() : 0)) * 31;
        result = (result + (awayTimeouts != null ? awayTimeouts.hashCode() : 0)) * 31;
        result = (result + (homeTimeouts != null ? homeTimeouts.hashCode() : 0)) * 31;
        // Booleans add 1 for true and 0 for false before the multiply; example: with all earlier
        // terms 0, true here gives 31.
        result = (result + (timeoutState ? 1 : 0)) * 31;
        result = (result + (timeoutVisibility ? 1 : 0)) * 31;
        result = (result + (homeScore != null ? homeScore.hashCode() : 0)) * 31;
        result = (result + (awayScore != null ? awayScore.hashCode() : 0)) * 31;
        result = (result + (startTime != null ? startTime.hashCode() : 0)) * 31;
        result = (result + (networks != null ? networks.hashCode() : 0)) * 31;
        result = (result + (schools != null ? schools.hashCode() : 0)) * 31;
        result = (result + (sport != null ? sport.hashCode() : 0)) * 31;
        result = (result + (eventStatus != null ? eventStatus.hashCode() : 0)) * 31;
        result = (result + (bodyText != null ? bodyText.hashCode() : 0)) * 31;
        result = (result + (margins != null ? margins.hashCode() : 0)) * 31;
        // The listener adds only 1 or 0 after the last multiply, consistent with equals looking at
        // its presence alone.
        return (result + (status != null ? status.hashCode() : 0)) * 31 + (logoClickListener != null ? 1 : 0);
    }

    /**
     * Lists the attribute values and the base class text; changedFields and the listener are left
     * out, so two models that print the same can still bind differently.
     */
    @Override
    public String toString() {
        return "ScoreBugModel_{homeSchool_School=" + homeSchool + ", awaySchool_School=" + awaySchool + ", homeSchoolRank_Integer=" + homeSchoolRank + ", awaySchoolRank_Integer=" + awaySchoolRank + ", homeSchoolRecord_String=" + homeSchoolRecord + ", awaySchoolRecord_String=" + awaySchoolRecord + ", baseballBaseRunners_BaseRunners=" + baseballBaseRunners + ", baseballCount_Count=" + baseballCount + ", baseballOuts_Integer=" + baseballOuts + ", baseballAtBat_String=" + baseballAtBat + ", basketballBonusIndicators_BonusIndicators=" + basketballBonusIndicators + ", basketballFouls_Fouls=" + basketballFouls + ", footballDownAndDistance_String=" + footballDownAndDistance + ", footballFieldPosition_String=" + footballFieldPosition + ", footballPossession_String=" + footballPossession + ", awayTimeouts_Integer=" + awayTimeouts + ", homeTimeouts_Integer=" + homeTimeouts + ", timeoutState_Boolean=" + timeoutState + ", timeoutVisibility_Boolean=" + timeoutVisibility + ", homeScore_Integer=" + homeScore + ", awayScore_Integer=" + awayScore + ", startTime_String=" + startTime + ", networks_List=" + networks + ", schools_List=" + schools + ", sport_Sport=" + sport + ", eventStatus_EventStatus=" + eventStatus + ", bodyText_String=" + bodyText + ", margins_Margins=" + margins + ", status_StringAttributeData=" + status + "}" + super.toString();
    }

}
// @formatter:on
