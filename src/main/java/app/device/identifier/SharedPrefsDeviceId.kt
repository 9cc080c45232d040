/*
 * Gives HeaderService a device identifier by hashing a UUID that must already be stored in
 * SharedPreferences under the key "uuid".
 */
package app.device.identifier

import android.content.SharedPreferences
import org.apache.commons.codec.binary.Hex
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class SharedPrefsDeviceId(
    @JvmField val sharedPreferences: SharedPreferences
) : HeaderService {

    // Hex-encoded SHA-256 of the stored UUID with its dashes removed.
    override fun getHashedUuid(): String {
        // A missing value makes this throw IllegalArgumentException, since nothing here creates or
        // writes the UUID.
        val uuid = requireNotNull(sharedPreferences.getString("uuid", null))
            .replace("-", "")

        return try {
            // A SHA-256 digest is 32 bytes, so the result is always 64 hex characters.
            MessageDigest.getInstance("SHA-256")
                .digest(uuid.toByteArray())
                .let { Hex.encodeHex(it) }
                .let(::String)
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalArgumentException(e)
        }
    }
}
