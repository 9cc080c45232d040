/*
 * Clears a fragment binding delegate's cached binding when the observed lifecycle reaches
 * ON_DESTROY, and unregisters itself from the fragment's view lifecycle in the same call, so the
 * delegate stops holding views that were torn down.
 */
package com.obnoto.mangapark.w.delegate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.fragment.args.FragmentBindingDelegate;

public final class DataBindingObserver implements LifecycleObserver {
    public final FragmentBindingDelegate binding;

    public DataBindingObserver(final FragmentBindingDelegate binding) {
        this.binding = binding;
    }

    // drops the cached binding once the fragment's view is destroyed
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroyView() {
        // Removes this observer first so it won't fire again for this lifecycle.
        binding.fragment.getViewLifecycleOwner().getLifecycle().removeObserver(this);
        binding.binding = null;
    }

}
