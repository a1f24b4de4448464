package signing

import android.os.Build
import android.util.Base64
import java.util.UUID

/** Authorization header for a clientless request: requestor, a fresh nonce, the request time and path. */
fun buildRequestSignature(method: String, path: String): String =
    "$method requestor_id=YOUR_REQUESTOR_ID, nonce=${UUID.randomUUID()}, signature_method=HMAC-SHA1, " +
        "request_time=${System.currentTimeMillis()}, request_uri=$path"

/** Base64 JSON describing this device. */
fun buildDeviceInfo(): String = Base64.encodeToString(
    "{\"model\":\"${Build.MODEL}\",\"osName\":\"Android\",\"osVersion\":\"${Build.VERSION.RELEASE}\"}".toByteArray(),
    Base64.NO_WRAP
)
