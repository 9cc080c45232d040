/*
 * Kotlin function reference to the no-argument constructor of WeeklyDay.Friday, which WeeklyDay
 * uses to build its list of days.
 */
package app.weekly.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FridayConstructor extends FunctionReference implements Function0 {
   public static final FridayConstructor INSTANCE;

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final KClass getOwner() {
      return Reflection.getOrCreateKotlinClass(WeeklyDay.Friday.class);
   }

   @Override
   public final String getSignature() {
      // Together with the name "<init>", this JVM signature identifies a constructor that takes no
      // parameters.
      return "<init>()V";
   }

   @Override
   public final WeeklyDay.Friday invoke() {
      // Each call creates a new Friday instance.
      return new WeeklyDay.Friday();
   }

   static {
      FridayConstructor instance = new FridayConstructor();
      INSTANCE = instance;
   }

   public FridayConstructor() {
      super(0);
   }
}
