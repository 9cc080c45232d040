/*
 * Defers the ViewModel lookup behind a no-argument Kotlin function: LazyKt.lazy calls invoke only
 * on first access. invoke then asks Koin for a PointHistoryViewModel in the owner's
 * ViewModelStore, passing the stored qualifier and parameter supplier through unchanged.
 */
package com.obnoto.mangapark.w.scene.acquisitionHistory;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import app.points.PointHistoryViewModel;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

// resolves the PointHistoryViewModel for the given owner through Koin
public final class AcquisitionHistoryViewModelFactory extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public AcquisitionHistoryViewModelFactory(final LifecycleOwner owner, final Qualifier qualifier, final Function0 parameters) {
        // Arity 0 marks this as a no-argument function.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // The owner is cast to ViewModelStoreOwner, so an owner that is only a LifecycleOwner
        // throws ClassCastException; a null qualifier and null parameters select the unqualified
        // definition.
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) this.owner, this.qualifier, null, Reflection.getOrCreateKotlinClass(PointHistoryViewModel.class), this.parameters);
    }
}
