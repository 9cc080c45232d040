/*
 * Kotlin function reference to the no-argument constructor of WeeklyDay.Tuesday, invoked by
 * WeeklyDay's static initialiser to fill its day list.
 */
package app.weekly.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TuesdayConstructor extends FunctionReference implements Function0 {
   public static final TuesdayConstructor INSTANCE;

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final KClass getOwner() {
      return Reflection.getOrCreateKotlinClass(WeeklyDay.Tuesday.class);
   }

   @Override
   public final String getSignature() {
      // The name "<init>" and the descriptor "<init>()V" describe a parameterless JVM constructor.
      return "<init>()V";
   }

   @Override
   public final WeeklyDay.Tuesday invoke() {
      // A new Tuesday is built on each call.
      return new WeeklyDay.Tuesday();
   }

   static {
      TuesdayConstructor instance = new TuesdayConstructor();
      INSTANCE = instance;
   }

   public TuesdayConstructor() {
      super(0);
   }
}
