/*
 * Outer step of combining two Results: given the outer value, it maps the stored source Result
 * with a BindInner, so the transform receives both values.
 */
package app.result;

import kotlin.jvm.functions.Function2;

public final class BindOuter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Result source;
    public final Function2 transform;

    @Override
    public Object invoke(Object outer) {
        return ResultKt.map(source, new BindInner(this, outer));
    }

    public BindOuter(Result source, Function2 transform) {
        super(1);
        this.source = source;
        this.transform = transform;
    }
}
