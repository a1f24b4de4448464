/*
 * NetworkDao declares the query and insert operations for Network rows on top of BaseDao. It reads
 * all networks as a Flow, as a blocking call that may throw IOException, or through suspend calls,
 * and it can also select by id, by id list or by type.
 */
package com.belvavo.android.core_data.db.network

import com.belvavo.android.core_data.db.BaseDao
import kotlinx.coroutines.flow.Flow
import java.io.IOException

abstract class NetworkDao : BaseDao<Network>() {
    abstract fun getAll(): Flow<List<Network>>

    @Throws(IOException::class)
    abstract fun getAllBlocking(): List<Network>

    abstract suspend fun getAllAsync(): List<Network>

    abstract suspend fun getNetworks(networkIds: List<Int>): List<Network>

    abstract suspend fun getNetwork(id: Int): Network

    abstract suspend fun getAllLinearResourceIdsAsync(): List<String>

    abstract fun insert(network: Network)

    abstract fun insertAll(networks: List<Network>)

    abstract fun getAllByTypeLive(type: String): Flow<List<Network>>
}
