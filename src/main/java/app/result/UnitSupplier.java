package app.result;

import kotlin.Unit;

public final class UnitSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final UnitSupplier instance = new UnitSupplier();

    public UnitSupplier() {
        // Takes no arguments and returns the same Unit.INSTANCE on every call.
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
