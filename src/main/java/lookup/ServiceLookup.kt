/*
 * Resolves objects by Java class from Koin's default global container, giving non-Kotlin callers a
 * static entry point through @JvmStatic.
 */
package lookup

import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

object ServiceLookup {

    @JvmStatic
    fun resolve(clazz: Class<*>, qualifier: Qualifier? = null, parameters: ParametersDefinition? = null): Any? {
        return registry().get(clazz.kotlin, qualifier, parameters)
    }

    @JvmStatic
    fun registry(): Koin = KoinPlatformTools.defaultContext().get()
}
