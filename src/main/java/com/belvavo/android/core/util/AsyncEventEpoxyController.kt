package com.belvavo.android.core.util

import com.airbnb.epoxy.AsyncEpoxyController
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/* Provide an EpoxyController eventing mechanism on top of AsyncEpoxyController. Call offer() from a model callback
 * set up in buildModels() to send an event out to the collectors of this class's eventsFlow.
 */
abstract class AsyncEventEpoxyController<T> : AsyncEpoxyController() {

    // no replay; a single buffered event, the oldest one is dropped when a new one arrives
    protected val eventSharedFlow = MutableSharedFlow<T>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Read-only view, so collectors can't emit into the flow themselves.
     */
    val eventsFlow = eventSharedFlow.asSharedFlow()

    /**
     * tryEmit never suspends and always succeeds here; with no collector the event is simply lost,
     * since replay is zero.
     */
    fun offer(event: T) {
        eventSharedFlow.tryEmit(event)
    }
}
