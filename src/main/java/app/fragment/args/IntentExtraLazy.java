/*
 * Lazy int read from a named extra of the activity's intent and returned boxed.
 */
package app.fragment.args;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;

public final class IntentExtraLazy implements Lazy {

    public Integer cachedValue;
    public final AppCompatActivity activity;
    public final String extraName;

    @Override
    public Object getValue() {
        // With cachedValue null, the extra is re-read from getIntent() on every call, so a
        // replaced intent is seen; isInitialized stays false until something sets the field.
        Integer value = cachedValue;
        // -1 when the intent has no such extra
        return value != null ? value.intValue() : activity.getIntent().getIntExtra(extraName, -1);
    }

    @Override
    public boolean isInitialized() {
        return cachedValue != null;
    }

    public IntentExtraLazy(AppCompatActivity activity, String extraName) {
        this.activity = activity;
        this.extraName = extraName;
    }
}
