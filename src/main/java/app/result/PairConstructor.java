package app.result;

import i.q.c.n_2;

/**
 * Pairのコンストラクタ参照
 */
public final class PairConstructor extends i.q.c.h_2 implements i.q.b.c {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final PairConstructor instance = new PairConstructor();

    @Override
    public Object a(Object first, Object second) {
        // Arguments are kept in call order: first, then second.
        return new i.e_2<>(first, second);
    }

    public PairConstructor() {
        super(2);
    }

    @Override
    public final String c() {
        return "<init>";
    }

    @Override
    public final i.t.d_2 d() {
        return n_2.a(i.e_2.class);
    }

    @Override
    public final String e() {
        // Signature of a constructor taking two Objects; it must match the arguments of a.
        return "<init>(Ljava/lang/Object;Ljava/lang/Object;)V";
    }
}
