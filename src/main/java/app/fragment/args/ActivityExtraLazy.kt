package app.fragment.args

import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable

/**
 * Reads the extra only when value is read, so it can be declared before the activity has its
 * intent.
 */
class ActivityExtraLazy<T : Serializable>(
    private val activity: AppCompatActivity,
    private val key: String
) : Lazy<T> {

    private var cachedValue: T? = null

    // The extra is read from the activity's intent on every access.
    override val value: T
        get() {
            return cachedValue ?: activity.intent.getSerializableExtra(key) as T
        }

    override fun isInitialized(): Boolean = cachedValue != null
}
