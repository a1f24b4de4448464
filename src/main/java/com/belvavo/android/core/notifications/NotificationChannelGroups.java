/*
 * Wraps construction of an Android NotificationChannelGroup from an id and a user-visible name;
 * the platform class exists from API level 26.
 */
package com.belvavo.android.core.notifications;

import android.app.NotificationChannelGroup;

public abstract class NotificationChannelGroups {

    public static NotificationChannelGroup createChannelGroup(String groupId, CharSequence groupName) {
        return new NotificationChannelGroup(groupId, groupName);
    }
}
