/*
 * Supplies the UuidReader view model for LoginActivity. Kotlin's lazy calls invoke once on first
 * access, and invoke asks Koin for the view model held by the owner's ViewModelStore, with the
 * given qualifier and parameter supplier.
 */
package com.obnoto.mangapark.w.scene.login;

import app.uuid.UuidReader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class LoginViewModelFactory extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) this.owner, this.qualifier, null, Reflection.getOrCreateKotlinClass(UuidReader.class), this.parameters);
    }

    public LoginViewModelFactory(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        // The arity of zero matches Function0, because invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
