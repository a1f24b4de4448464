/*
 * Binds a scrolling settings screen: three text views, thirteen action buttons, a spinner and
 * three SwitchCompat views under a ScrollView root. bind looks up each child in a fixed order
 * inside a labeled block, leaving the current id in id so that a single throw after the block can
 * name whichever view was missing. inflate builds the layout from
 * SettingsViewIds2.settingsTitleView, optionally adds it to a parent, and binds the new root,
 * which getRoot returns.
 */
package viewbinding.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.belvavo.android.settings.SettingsViewIds;
import com.belvavo.android.settings.SettingsViewIds2;

public final class SettingsFragmentBinding {
    /**
     * The Button fields are numbered by name; actionButton1 through actionButton13 map to the ids
     * actionButtonOne through actionButtonThirteen in the same order.
     */
    public final Button actionButton1;

    public final Button actionButton10;

    public final Button actionButton11;

    public final Button actionButton12;

    public final Button actionButton13;

    public final Button actionButton2;

    public final Button actionButton3;

    public final Button actionButton4;

    public final Button actionButton5;

    public final Button actionButton6;

    public final Button actionButton7;

    public final Button actionButton8;

    public final Button actionButton9;

    public final TextView footerText;

    public final SwitchCompat notificationSwitch;

    public final TextView titleText;

    public final TextView versionText;

    /**
     * The spinner is looked up between actionButton7 and actionButton8, so its absence is reported
     * only after the first seven buttons pass.
     */
    public final Spinner spinner;

    public final SwitchCompat switchOne;

    public final SwitchCompat switchTwo;

    /**
     * Returned by getRoot; the same view bind was given, cast to ScrollView.
     */
    private final ScrollView rootView;

    /**
     * Parameter order follows bind's lookup order, not field declaration order. Many parameters
     * share the Button type, so swapping two arguments would still compile but wire the wrong
     * views.
     */
    private SettingsFragmentBinding(ScrollView rootView, SwitchCompat notificationSwitch,
            TextView titleText, Button actionButton1, Button actionButton2, Button actionButton3,
            Button actionButton4, Button actionButton5, Button actionButton6, Button actionButton7,
            Spinner spinner, Button actionButton8, Button actionButton9, TextView versionText,
            TextView footerText, Button actionButton10, Button actionButton11,
            Button actionButton12, Button actionButton13, SwitchCompat switchOne,
            SwitchCompat switchTwo) {
        this.rootView = rootView;
        this.notificationSwitch = notificationSwitch;
        this.titleText = titleText;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.actionButton5 = actionButton5;
        this.actionButton6 = actionButton6;
        this.actionButton7 = actionButton7;
        this.spinner = spinner;
        this.actionButton8 = actionButton8;
        this.actionButton9 = actionButton9;
        this.versionText = versionText;
        this.footerText = footerText;
        this.actionButton10 = actionButton10;
        this.actionButton11 = actionButton11;
        this.actionButton12 = actionButton12;
        this.actionButton13 = actionButton13;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
    }

    /**
     * Twenty lookups run in this order: notificationSwitch, titleText, buttons one to seven,
     * spinner, buttons eight and nine, versionText, footerText, buttons ten to thirteen,
     * switchOne, switchTwo. The first null breaks out and skips the rest; for example, a missing
     * footerText stops after thirteen successful lookups and reports footerText's resource name.
     */
    public static SettingsFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup, so it names the view currently being checked.
            id = SettingsViewIds.notificationSwitch;
            SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (notificationSwitch == null) {
                break missingId;
            }

            id = SettingsViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = SettingsViewIds.actionButtonOne;
            Button actionButton1 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton1 == null) {
                break missingId;
            }

            id = SettingsViewIds.actionButtonTwo;
            Button actionButton2 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton2 == null) {
                break missingId;
            }

            id = SettingsViewIds.actionButtonThree;
            Button actionButton3 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton3 == null) {
                break missingId;
            }

            id = SettingsViewIds.actionButtonFour;
            Button actionButton4 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton4 == null) {
                break missingId;
            }

            id = SettingsViewIds.actionButtonFive;
            Button actionButton5 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton5 == null) {
                break missingId;
            }

            id = SettingsViewIds.actionButtonSix;
            Button actionButton6 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton6 == null) {
                break missingId;
            }

            id = SettingsViewIds.actionButtonSeven;
            Button actionButton7 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton7 == null) {
                break missingId;
            }

            id = SettingsViewIds.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = SettingsViewIds.actionButtonEight;
            Button actionButton8 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton8 == null) {
                break missingId;
            }

            id = SettingsViewIds.actionButtonNine;
            Button actionButton9 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton9 == null) {
                break missingId;
            }

            id = SettingsViewIds.versionText;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = SettingsViewIds.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = SettingsViewIds.actionButtonTen;
            Button actionButton10 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton10 == null) {
                break missingId;
            }

            id = SettingsViewIds.actionButtonEleven;
            Button actionButton11 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton11 == null) {
                break missingId;
            }

            id = SettingsViewIds.actionButtonTwelve;
            Button actionButton12 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton12 == null) {
                break missingId;
            }

            id = SettingsViewIds.actionButtonThirteen;
            Button actionButton13 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton13 == null) {
                break missingId;
            }

            id = SettingsViewIds.switchOne;
            SwitchCompat switchOne = ViewBindings.findChildViewById(rootView, id);
            if (switchOne == null) {
                break missingId;
            }

            id = SettingsViewIds.switchTwo;
            SwitchCompat switchTwo = ViewBindings.findChildViewById(rootView, id);
            if (switchTwo == null) {
                break missingId;
            }

            // The root cast happens only after every child is found; a root that is not a
            // ScrollView throws ClassCastException here.
            return new SettingsFragmentBinding((ScrollView) rootView, notificationSwitch, titleText,
                    actionButton1, actionButton2, actionButton3, actionButton4, actionButton5,
                    actionButton6, actionButton7, spinner, actionButton8, actionButton9, versionText,
                    footerText, actionButton10, actionButton11, actionButton12, actionButton13,
                    switchOne, switchTwo);
        }
        // Reached only through a break, so id holds the missing view's id; getResourceName turns
        // it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut for inflating with no parent and no attaching.
     */
    public static SettingsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the result is the layout's own root; addView attaches it only on
     * request, and bind then checks that root.
     */
    public static SettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(SettingsViewIds2.settingsTitleView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ScrollView root that holds the whole screen.
     */
    public ScrollView getRoot() {
        return rootView;
    }
}
