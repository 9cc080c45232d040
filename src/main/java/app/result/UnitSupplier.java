package app.result;

import i.k_2;

public final class UnitSupplier extends i.q.c.j_2 implements i.q.b.a {
    public static final UnitSupplier instance = new UnitSupplier();

    public UnitSupplier() {
        // Takes no arguments and returns the same k_2.a on every call.
        super(0);
    }

    @Override
    public Object invoke() {
        return k_2.a;
    }
}
