/*
 * Base class for recycler items, each of which must implement onBind.
 */
package app.ui.base

import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerItemBase : RecyclerView.u_2() {
    companion object
    abstract fun onBind()
}
