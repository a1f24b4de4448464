/*
 * Supplies School records from the local database and refreshes from the API any that are missing
 * or expired. fetchSchools handles ids one at a time: an unexpired cached row is returned as is;
 * otherwise the school is requested, given an expiration taken from the response, added to the
 * result and upserted. A failed request is logged and its id is left out, so the result can be
 * shorter than the input but keeps the input order. The database and API client are resolved
 * lazily through Koin on first use.
 */
package com.belvavo.android.core_data.providers

import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.NetworkResult
import com.belvavo.android.core_data.network.models.schools.SchoolDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapping.getExpirationTime
import app.mapping.isExpired
import app.mapping.toSchoolWithExpiration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

/**
 * Provides school data with caching and network fallback.
 */
object SchoolProvider : KoinComponent {
  private val databaseLazy = inject<Pac12AppDatabase>()
  private val networkClientLazy = inject<ApiServiceProvider>()

  private val database: Pac12AppDatabase
    get() = databaseLazy.value

  private val networkClient: ApiServiceProvider
    get() = networkClientLazy.value

  suspend fun getPac12Schools(): List<School> = database.schoolDao().getPac12SchoolsAsync()

  /**
   * Uses the same cache and refresh path, so it returns null for id 0 or when the fetch fails.
   */
  suspend fun getSchoolById(id: Int): School? = fetchSchools(listOf(id)).firstOrNull()

  suspend fun fetchSchools(ids: List<Int>): List<School> {
    val result = mutableListOf<School>()
    // Zero ids are dropped before any lookup; duplicates are kept, so [5, 5] looks up id 5 twice
    // and the second pass reads the row just upserted.
    val validIds = ids.filter { it != 0 }
    for (id in validIds) {
      val cached = database.schoolDao().getSchoolById(id)
      if (cached != null && !cached.isExpired) {
        timber.log.Timber.d("School from DB: %s", cached.abbr)
        result.add(cached)
        continue
      }

      if (cached != null && cached.isExpired) {
        timber.log.Timber.d("Updating School due to expiration: %s", cached.abbr)
      }

      try {
        timber.log.Timber.d("Getting School with ID: %d", id)
        // Failures of the request itself are reported as an error result
        val networkResult =
          try {
            val resp = networkClient.api.getSchool(id)
            val body = resp.body()
            // A successful status whose body is missing or not a SchoolDto is handled as an HTTP
            // error.
            if (resp.isSuccessful && body is SchoolDto) {
              NetworkResult.Ok(body, resp.raw(), resp.raw().networkResponse?.code == 304)
            } else {
              NetworkResult.Error(retrofit2.HttpException(resp))
            }
          } catch (e: Exception) {
            NetworkResult.Error(e)
          }

        when (networkResult) {
          is NetworkResult.Ok -> {
            val school = networkResult.value.toSchoolWithExpiration(
              networkResult.response.getExpirationTime()
            )
            result.add(school)
            // The school is added before the upsert, so if the upsert throws, the outer catch logs
            // it and the school still stays in the result.
            database.schoolDao().upsert(school)
          }
          is NetworkResult.Error -> {
            val message = "SchoolProvider Http Error ID: %s"
            timber.log.Timber.e(networkResult.exception, message, id.toString())
          }
        }
      } catch (e: Exception) {
        timber.log.Timber.e(e)
      }
    }
    return result.toList()
  }

  /**
   * Emits one database snapshot of the Pac-12 schools and completes; later changes are not
   * observed.
   */
  fun getSchoolsFlow(): Flow<List<School>> = flow { emit(getPac12Schools()) }
}
