package autofill

import androidx.appcompat.app.a0_2

class AutofillTree {

    // Maps an ID to its virtual child
    val children = mutableMapOf<Int, Any>()

    // Hands the node stored under the id on; nothing is returned
    fun findNode(id: Int, value: String): vl.c0_2? {
        // value is ignored; a missing id passes null along.
        a0_2.a(children[id])
        return null
    }
}
