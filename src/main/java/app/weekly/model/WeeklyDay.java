/*
 * Models the seven weekday tabs as Serializable subclasses that differ only in their short label.
 * A static list holds one instance per day in Monday-to-Sunday order, built through the
 * constructor references. Companion.withToday sets the mutable selected flag on those shared
 * instances and returns them. Every list it returns therefore holds the same objects, and the
 * latest call decides which entry is selected.
 */
package app.weekly.model;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class WeeklyDay implements Serializable {
   public static final Companion Companion = new Companion(null);
   public static final List<WeeklyDay> days;
   public boolean selected;
   public final String label;

   static {
      // The order of this array fixes the tab order, Monday first and Sunday last.
      Iterable constructors = CollectionsKt.listOf(new KFunction[]{MondayConstructor.INSTANCE, TuesdayConstructor.INSTANCE, WednesdayConstructor.INSTANCE, ThursdayConstructor.INSTANCE, FridayConstructor.INSTANCE, SaturdayConstructor.INSTANCE, SundayConstructor.INSTANCE});
      // collectionSizeOrDefault gives 7 here, so the list is sized exactly for the seven days.
      ArrayList<WeeklyDay> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(constructors, 10));
      for (KFunction constructor : (Iterable<KFunction>) constructors) {
         list.add((WeeklyDay) ((Function0) constructor).invoke());
      }
      days = list;
   }

   /**
    * Every subclass passes mask 2, so each day starts unselected whatever value is passed for
    * selected.
    */
   public WeeklyDay(String label, boolean selected, int mask) {
      // bit 2 of the mask means "selected" falls back to its default of false
      boolean initialSelected = (mask & 2) != 0 ? false : selected;
      this.label = label;
      this.selected = initialSelected;
   }

   public static final class Monday extends WeeklyDay {
      public Monday() {
         super("Mon", false, 2);
      }
   }

   public static final class Tuesday extends WeeklyDay {
      public Tuesday() {
         super("Tue", false, 2);
      }
   }

   public static final class Wednesday extends WeeklyDay {
      public Wednesday() {
         super("Wed", false, 2);
      }
   }

   public static final class Thursday extends WeeklyDay {
      public Thursday() {
         super("Thu", false, 2);
      }
   }

   public static final class Friday extends WeeklyDay {
      public Friday() {
         super("Fri", false, 2);
      }
   }

   public static final class Saturday extends WeeklyDay {
      public Saturday() {
         super("Sat", false, 2);
      }
   }

   public static final class Sunday extends WeeklyDay {
      public Sunday() {
         super("Sun", false, 2);
      }
   }

   public static final class Companion {
      public final List<WeeklyDay> withToday(WeeklyDay today) {
         if (today == null) {
            Intrinsics.checkNotNullParameter(null, "today");
         }

         Iterable allDays = WeeklyDay.days;
         ArrayList<WeeklyDay> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allDays, 10));

         for (WeeklyDay day : (Iterable<WeeklyDay>) allDays) {
            // Matching by label rather than by identity matters because callers pass a fresh
            // instance. For example, a new Wednesday has the label "Wed", so only the shared
            // Wednesday entry becomes true and the six others are reset to false.
            day.selected = Intrinsics.areEqual(today.label, day.label);
            result.add(day);
         }

         return result;
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
      }
   }
}
