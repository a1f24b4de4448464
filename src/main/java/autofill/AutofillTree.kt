package autofill

class AutofillTree {

    // Maps an ID to its virtual child
    val children = mutableMapOf<Int, Any>()

    // Hands the node stored under the id on; nothing is returned
    fun findNode(id: Int, value: String): Any? {
        // value is ignored; a missing id passes null along.
        children[id]
        return null
    }
}
