/*
 * Subscribes or unsubscribes this device's FCM registration token to a list of topics through a
 * backend service. Each call fetches the token from FirebaseMessaging and repeats it once per
 * topic to form a tokens list parallel to the topics. It then sends a TopicsBody with a bearer
 * token from FcmTokenCreator. subscribe runs on the caller's dispatcher, while unsubscribe
 * switches to Dispatchers.IO.
 */
package com.belvavo.android.core.notifications

import com.google.firebase.messaging.FirebaseMessaging
import com.belvavo.android.core_data.network.FcmServiceProvider
import com.belvavo.android.core_data.network.TopicsBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import app.token.FcmTokenCreator

class FcmTopicManager(
    private val firebaseMessaging: FirebaseMessaging,
    private val pac12FcmApi: FcmServiceProvider,
    private val fcmTokenCreator: FcmTokenCreator
) : NotificationRepository {

    override suspend fun subscribe(
        topics: List<String>?,
        eventId: String?
    ) {
        // With null topics the token is not fetched and tokens is null, but the request is still
        // sent; topics ["a","b"] with token "t" give tokens ["t","t"].
        val tokens = topics?.let {
            buildTopicIdList(
                size = it.size,
                fcmToken = fetchFcmToken()
            )
        }
        pac12FcmApi.fcmService.subscribeTopics(
            bearerToken = "Bearer ${fcmTokenCreator.createToken()}",
            topicsBody = TopicsBody(
                action = PushAction.SUBSCRIBE.action,
                topics = topics,
                tokens = tokens,
                eventId = eventId
            )
        )
    }

    override suspend fun unsubscribe(
        topics: List<String>?,
        eventId: String?
    ) {
        // The whole request, including the token fetch, runs on the IO dispatcher; the result is
        // Unit.
        return withContext(Dispatchers.IO) {
            val tokens = topics?.let {
                buildTopicIdList(
                    size = it.size,
                    fcmToken = fetchFcmToken()
                )
            }
            pac12FcmApi.fcmService.unsubscribeTopics(
                bearerToken = "Bearer ${fcmTokenCreator.createToken()}",
                topicsBody = TopicsBody(
                    action = PushAction.UNSUBSCRIBE.action,
                    topics = topics,
                    tokens = tokens,
                    eventId = eventId
                )
            )
        }
    }

    /**
     * @return a list holding [fcmToken] [size] times, or `null` when there is no token.
     */
    private fun buildTopicIdList(size: Int, fcmToken: String?): List<String>? {
        // A null token yields a null list even though the topics are still sent.
        return if (fcmToken == null) null
        else MutableList(size) { fcmToken }
    }

    /**
     * await suspends until the Firebase task completes and throws if the task failed, so a failure
     * propagates out of subscribe or unsubscribe.
     */
    private suspend fun fetchFcmToken() = firebaseMessaging.token.await()
}
