/*
 * Kotlin function reference to the no-argument constructor of WeeklyDay.Wednesday, used by
 * WeeklyDay to build its fixed list of days.
 */
package app.weekly.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class WednesdayConstructor extends FunctionReference implements Function0 {
   public static final WednesdayConstructor INSTANCE;

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final KClass getOwner() {
      return Reflection.getOrCreateKotlinClass(WeeklyDay.Wednesday.class);
   }

   @Override
   public final String getSignature() {
      // This descriptor, paired with the name "<init>", marks the reference as a constructor with
      // no parameters.
      return "<init>()V";
   }

   @Override
   public final WeeklyDay.Wednesday invoke() {
      // Each call creates a new Wednesday instance.
      return new WeeklyDay.Wednesday();
   }

   static {
      WednesdayConstructor instance = new WednesdayConstructor();
      INSTANCE = instance;
   }

   public WednesdayConstructor() {
      super(0);
   }
}
