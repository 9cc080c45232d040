package app.result;

public final class BindInner extends i.q.c.j_2 implements i.q.b.b {
    public final BindOuter outerFunction;
    public final Object value;

    @Override
    public final Object a(Object inner) {
        // The captured outer value is always passed first, and the new inner value second.
        return outerFunction.transform.a(value, inner);
    }

    public BindInner(BindOuter outerFunction, Object value) {
        super(1);
        this.outerFunction = outerFunction;
        this.value = value;
    }
}
