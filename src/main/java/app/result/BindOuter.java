package app.result;

import e.u.w;

public final class BindOuter extends i.q.c.j_2 implements i.q.b.b {
    public final Result source;
    public final i.q.b.c transform;

    @Override
    public Object a(Object outer) {
        // Each call captures its own outer value in a new BindInner.
        return w.a(source, new BindInner(this, outer));
    }

    public BindOuter(Result source, i.q.b.c transform) {
        super(1);
        this.source = source;
        this.transform = transform;
    }
}
