package com.obnoto.mangapark.w.scene.acquisitionHistory;

import e.p.l_2;
import e.u.w;

import i.q.b.a;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.k.Qualifier;

// resolves the AcquisitionHistoryViewModel for the given owner through Koin
public final class AcquisitionHistoryViewModelFactory extends Lambda implements a {
    public final l_2 owner;
    public final Qualifier qualifier;
    public final a parameters;

    public AcquisitionHistoryViewModelFactory(final l_2 owner, final Qualifier qualifier, final a parameters) {
        // Arity 0: the factory takes no arguments.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // Qualifier and parameters are passed through unchanged. The activity supplies null for
        // both.
        return w.a(this.owner, Reflection.a(AcquisitionHistoryViewModel.class), this.qualifier, this.parameters);
    }
}
