/*
 * Kotlin function reference to the no-argument constructor of WeeklyDay.Sunday, invoked by
 * WeeklyDay's static initialiser to fill its day list.
 */
package app.weekly.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SundayConstructor extends FunctionReference implements Function0 {
   public static final SundayConstructor INSTANCE;

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final KClass getOwner() {
      return Reflection.getOrCreateKotlinClass(WeeklyDay.Sunday.class);
   }

   @Override
   public final String getSignature() {
      // With the name "<init>", the descriptor "<init>()V" identifies a parameterless JVM
      // constructor.
      return "<init>()V";
   }

   @Override
   public final WeeklyDay.Sunday invoke() {
      // Each call creates a new Sunday instance.
      return new WeeklyDay.Sunday();
   }

   static {
      SundayConstructor instance = new SundayConstructor();
      INSTANCE = instance;
   }

   public SundayConstructor() {
      super(0);
   }
}
