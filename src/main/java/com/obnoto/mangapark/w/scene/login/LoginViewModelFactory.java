package com.obnoto.mangapark.w.scene.login;

import app.uuid.UuidReader;

import e.p.l_2;
import e.u.w;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Deferred lookup of the UuidReader for owner, using the stored qualifier and parameters. It runs
 * only when the lazy holder is first read.
 */
public final class LoginViewModelFactory extends Lambda implements Function0 {
    public final l_2 owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        return w.a(this.owner, Reflection.a(UuidReader.class), this.qualifier, this.parameters);
    }

    public LoginViewModelFactory(l_2 owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
