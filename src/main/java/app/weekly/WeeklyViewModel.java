/*
 * Builds the weekday tab list for the device's current day. It reads Calendar.DAY_OF_WEEK in the
 * default time zone and locale, maps it to the matching WeeklyDay subclass, and lets
 * WeeklyDay.Companion.withToday mark that day as selected in the fixed Monday-to-Sunday list.
 */
package app.weekly;

import androidx.lifecycle.ViewModel;

import app.weekly.model.WeeklyDay;

import java.util.Calendar;
import java.util.List;

public final class WeeklyViewModel extends ViewModel {
    public final List<WeeklyDay> getWeekdayTabs() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        WeeklyDay today;
        // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7, so on a Wednesday the value is 4
        // and Wednesday is chosen; a valid Calendar never reaches the default branch.
        switch(day) {
            case Calendar.SUNDAY: {
                today = new WeeklyDay.Sunday();
                break;
            }
            case Calendar.MONDAY: {
                today = new WeeklyDay.Monday();
                break;
            }
            case Calendar.TUESDAY: {
                today = new WeeklyDay.Tuesday();
                break;
            }
            case Calendar.WEDNESDAY: {
                today = new WeeklyDay.Wednesday();
                break;
            }
            case Calendar.THURSDAY: {
                today = new WeeklyDay.Thursday();
                break;
            }
            case Calendar.FRIDAY: {
                today = new WeeklyDay.Friday();
                break;
            }
            case Calendar.SATURDAY: {
                today = new WeeklyDay.Saturday();
                break;
            }
            default:
                throw new IllegalStateException(("No reach here").toString());
        }
        return WeeklyDay.Companion.withToday(today);
    }
}
