/*
 * Declares subscribe and unsubscribe operations as Kotlin suspend functions that take a list of
 * topics and a token.
 */
package com.belvavo.android.core.notifications;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface NotificationRepository {
    /**
     * The Continuation parameter and Object return are how a Kotlin suspend function appears from
     * Java.
     */
    Object subscribe(List topics, String token, Continuation continuation);

    Object unsubscribe(List topics, String token, Continuation continuation);
}
