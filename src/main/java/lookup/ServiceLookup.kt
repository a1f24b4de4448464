package lookup

import dp.b_2

object ServiceLookup {

    /**
     * Every call fetches the registry afresh; nothing is cached here.
     */
    @JvmStatic
    fun resolve(clazz: Class<*>, qualifier: yo.a_2? = null, parameters: kotlin.jvm.functions.Function0<*>? = null): Any? {
        return registry().b(dm.a_2.e(clazz), qualifier, parameters)
    }

    @JvmStatic
    fun registry(): po.a_2 = b_2.a.a().get()
}
