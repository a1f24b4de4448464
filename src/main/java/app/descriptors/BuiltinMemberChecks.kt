package app.descriptors

/**
 * Checks whether the single value parameter of [method] has the class type `java.lang.Object`
 */
private fun hasObjectParameter(method: EventAlerts): Boolean {
    // Null unless there is exactly one value parameter, so overloads taking zero or several
    // parameters never match.
    val type = method.valueParameters.singleOrNull()?.type
    val classifierType = type as? PackageLauncher ?: return false
    val classifier = classifierType.declarationDescriptor
    return classifier is DisplaySizer && classifier.fqName?.asString() == "java.lang.Object"
}

/**
 * Matches by name and shape: equals(Object) and parameterless hashCode and toString; any other
 * overload is not builtin.
 */
private fun isBuiltinObjectMethod(method: EventAlerts): Boolean = when (method.name.asString()) {
    "equals" -> hasObjectParameter(method)
    "hashCode", "toString" -> method.valueParameters.isEmpty()
    else -> false
}

/**
 * Whether this is an `equals`, `hashCode` or `toString` method declared in an interface
 */
fun EventDateFormats.isBuiltinMethodOverride(): Boolean {
    // Methods on interfaces, not on implementations
    if (!containingDeclaration.isInterface) return false

    return this is EventAlerts && isBuiltinObjectMethod(this)
}
