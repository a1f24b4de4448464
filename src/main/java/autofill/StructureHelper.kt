/*
 * Forwards calls to ViewStructure for adding virtual children and setting their bounds and ids.
 */
package autofill

import android.annotation.SuppressLint
import android.view.ViewStructure

object StructureHelper {
    /**
     * Returns the index of the first newly added child, which is the index newChild expects for
     * the first of them.
     */
    fun addChildCount(structure: ViewStructure, count: Int): Int = structure.addChildCount(count)

    fun newChild(structure: ViewStructure, index: Int): ViewStructure = structure.newChild(index)

    @SuppressLint("UnsafeNewApiCall")
    fun setDimens(structure: ViewStructure, left: Int, top: Int, scrollX: Int, scrollY: Int, width: Int, height: Int) {
        structure.setDimens(left, top, scrollX, scrollY, width, height)
    }

    @SuppressLint("UnsafeNewApiCall")
    fun setId(structure: ViewStructure, id: Int, name: String?, type: String?, entryName: String?) {
        structure.setId(id, name, type, entryName)
    }
}
