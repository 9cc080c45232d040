package com.obnoto.mangapark.w.delegate;

import e.p.g_2;
import e.p.k_2;
import e.p.m_2;
import e.p.s;

public final class DataBindingObserver implements k_2 {
    public final FragmentBindingDelegate binding;

    public DataBindingObserver(final FragmentBindingDelegate binding) {
        this.binding = binding;
    }

    // drops the cached binding once the fragment's view is destroyed
    @s(g_2.a.ON_DESTROY)
    public final void onDestroyView() {
        ((m_2) binding.fragment.K().a()).a_4.remove(this);
        // The observer removes itself from the collection holding it first, then clears the cached
        // binding so the destroyed view is no longer referenced.
        binding.binding = null;
    }

}
