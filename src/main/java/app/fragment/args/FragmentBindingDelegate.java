/*
 * Read-only property delegate that binds a fragment's current root view with data binding on first
 * read and caches the binding. On that same read it registers a DataBindingObserver, built with
 * this delegate, on the fragment's view lifecycle.
 */
package app.fragment.args;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.obnoto.mangapark.w.delegate.DataBindingObserver;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class FragmentBindingDelegate<T extends ViewDataBinding> implements ReadOnlyProperty<Object, T> {

    public ViewDataBinding binding;
    public final Fragment fragment;

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            View view = fragment.getView();
            // getView is null before the view is created or after it is destroyed, so reading the
            // property outside that window throws.
            if (view == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            binding = DataBindingUtil.bind(view);
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.binding = binding;
            // The observer goes on the view lifecycle, not the fragment's own, and is added only
            // on the read that creates the binding.
            LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
            lifecycleOwner.getLifecycle().addObserver(new DataBindingObserver(this));
        }
        // Unchecked cast: if T does not match the layout's generated binding class, the mismatch
        // surfaces as a ClassCastException where the value is used.
        return (T) binding;
    }

    public FragmentBindingDelegate(Fragment fragment) {
        this.fragment = fragment;
    }
}
