/*
 * Inner step of combining two results: it holds the outer value and, when given the inner value,
 * applies the owning BindOuter's two-argument transform to both.
 */
package app.result;

public final class BindInner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BindOuter outerFunction;
    public final Object value;

    @Override
    public final Object invoke(Object inner) {
        return outerFunction.transform.invoke(value, inner);
    }

    public BindInner(BindOuter outerFunction, Object value) {
        super(1);
        this.outerFunction = outerFunction;
        this.value = value;
    }
}
