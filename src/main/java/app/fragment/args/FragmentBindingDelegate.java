package app.fragment.args;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.obnoto.mangapark.w.delegate.DataBindingObserver;

import e.l.DataBindingUtil;
import e.p.LifecycleOwner;

import i.q.c.Intrinsics;
import i.r.ReadOnlyProperty;
import i.t.KProperty;

/**
 * Binds the fragment's view on the first read and caches it, passing a DataBindingObserver that
 * holds this delegate to the view lifecycle.
 */
public final class FragmentBindingDelegate implements ReadOnlyProperty {

    public ViewDataBinding binding;
    public final Fragment fragment;

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            // getView is null before the view exists or after it is gone, so reading then fails
            // instead of binding.
            View view = fragment.getView();
            if (view == null) {
                Intrinsics.a();
                throw null;
            }
            binding = DataBindingUtil.bind(view);
            if (binding == null) {
                Intrinsics.a();
                throw null;
            }
            this.binding = binding;
            // Uses the view lifecycle owner, not the fragment's own, and runs only when a new
            // binding has just been cached.
            LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
            lifecycleOwner.getLifecycle().a(new DataBindingObserver(this));
        }
        return binding;
    }

    public FragmentBindingDelegate(Fragment fragment) {
        this.fragment = fragment;
    }
}
