/*
 * Kotlin function reference to the no-argument constructor of WeeklyDay.Thursday, which WeeklyDay
 * uses to build its fixed list of days.
 */
package app.weekly.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ThursdayConstructor extends FunctionReference implements Function0 {
   public static final ThursdayConstructor INSTANCE;

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final KClass getOwner() {
      return Reflection.getOrCreateKotlinClass(WeeklyDay.Thursday.class);
   }

   @Override
   public final String getSignature() {
      // Together with the name "<init>", this JVM signature identifies a constructor that takes no
      // parameters.
      return "<init>()V";
   }

   @Override
   public final WeeklyDay.Thursday invoke() {
      // Every invocation returns a fresh Thursday.
      return new WeeklyDay.Thursday();
   }

   static {
      ThursdayConstructor instance = new ThursdayConstructor();
      INSTANCE = instance;
   }

   public ThursdayConstructor() {
      super(0);
   }
}
