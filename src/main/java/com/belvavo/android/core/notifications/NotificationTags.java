/*
 * Empty abstract class that declares no fields or methods.
 */
package com.belvavo.android.core.notifications;

public abstract class NotificationTags {
}
