/*
 * Singleton states for the loading, empty and error event screens.
 */
package com.belvavo.android.core.alerts.event.ui

sealed class EventScreenState {
    object LoadingState : EventScreenState()
    object EmptyState : EventScreenState()
    object ErrorState : EventScreenState()
}
