/*
 * Kotlin function reference to the no-argument constructor of WeeklyDay.Saturday, used by
 * WeeklyDay to build its fixed list of days.
 */
package app.weekly.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SaturdayConstructor extends FunctionReference implements Function0 {
   public static final SaturdayConstructor INSTANCE;

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final KClass getOwner() {
      return Reflection.getOrCreateKotlinClass(WeeklyDay.Saturday.class);
   }

   @Override
   public final String getSignature() {
      // This descriptor, paired with the name "<init>", marks the reference as a constructor with
      // no parameters.
      return "<init>()V";
   }

   @Override
   public final WeeklyDay.Saturday invoke() {
      // A new Saturday is built on each call.
      return new WeeklyDay.Saturday();
   }

   static {
      SaturdayConstructor instance = new SaturdayConstructor();
      INSTANCE = instance;
   }

   public SaturdayConstructor() {
      super(0);
   }
}
