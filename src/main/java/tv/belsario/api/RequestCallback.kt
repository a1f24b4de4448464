/*
 * Callbacks that report whether a request played on a TV screen or should play on the phone.
 */
package tv.belsario.api

import tv.belsario.api.session.BelsarioScreen

interface RequestCallback {
    fun didPlayOnTV(screen: BelsarioScreen?)
    fun doPlayOnPhone(status: BelsarioStatus)
}
