package app.fragment.args

import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Looks the argument up only when value is read, so it can be declared before the fragment has its
 * arguments.
 */
class FragmentArgumentLazy<T : Serializable>(
    private val fragment: Fragment,
    private val key: String
) : Lazy<T> {

    private var cachedValue: T? = null

    // The argument is read from the fragment's bundle on every access.
    override val value: T
        get() {
            // A missing bundle or key gives null here, and the cast to T is unchecked.
            return cachedValue ?: fragment.arguments?.getSerializable(key) as T
        }

    override fun isInitialized(): Boolean = cachedValue != null
}
