/*
 * Kotlin function reference to the no-argument constructor of WeeklyDay.Monday, invoked by
 * WeeklyDay's static initialiser to fill its day list.
 */
package app.weekly.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class MondayConstructor extends FunctionReference implements Function0 {
   public static final MondayConstructor INSTANCE;

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final KClass getOwner() {
      return Reflection.getOrCreateKotlinClass(WeeklyDay.Monday.class);
   }

   @Override
   public final String getSignature() {
      // The name "<init>" and the descriptor "<init>()V" describe a parameterless JVM constructor.
      return "<init>()V";
   }

   @Override
   public final WeeklyDay.Monday invoke() {
      // Every invocation returns a fresh Monday.
      return new WeeklyDay.Monday();
   }

   static {
      MondayConstructor instance = new MondayConstructor();
      INSTANCE = instance;
   }

   public MondayConstructor() {
      super(0);
   }
}
