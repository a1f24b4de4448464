/*
 * Offers an init entry point whose body is empty, so calling it has no effect.
 */
package com.belvavo.android.core.notifications;

public abstract class NotificationSetup {

    public static void init() {
    }
}
