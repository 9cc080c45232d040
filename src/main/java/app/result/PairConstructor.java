/*
 * Kotlin function reference to Pair's constructor. invoke builds a Pair from its two arguments,
 * while getName, getOwner and getSignature describe the referenced constructor for Kotlin
 * reflection.
 */
package app.result;

import kotlin.jvm.internal.Reflection;

/**
 * Pairのコンストラクタ参照
 */
public final class PairConstructor extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function2 {
    public static final PairConstructor instance = new PairConstructor();

    @Override
    public Object invoke(Object first, Object second) {
        // Each call allocates a new Pair; null elements are kept as given.
        return new kotlin.Pair<>(first, second);
    }

    public PairConstructor() {
        super(2);
    }

    @Override
    public final String getName() {
        // <init> is the JVM name for a constructor.
        return "<init>";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(kotlin.Pair.class);
    }

    @Override
    public final String getSignature() {
        // Signature of a constructor taking two Objects; it must match the arguments of invoke.
        return "<init>(Ljava/lang/Object;Ljava/lang/Object;)V";
    }
}
