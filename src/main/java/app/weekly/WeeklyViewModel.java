package app.weekly;

import androidx.lifecycle.ViewModel;

import app.weekly.model.WeeklyDay;

import java.util.Calendar;
import java.util.List;

public final class WeeklyViewModel extends ViewModel {
    /**
     * Builds the seven weekday tabs. Only the day the device clock reports right now, in the
     * default time zone, is marked selected.
     */
    public final List<WeeklyDay> getWeekdayTabs() {
        Calendar instance = Calendar.getInstance();
        // Calendar numbers days from SUNDAY=1 to SATURDAY=7, so case 1 is Sunday, not Monday.
        int day = instance.get(Calendar.DAY_OF_WEEK);

        WeeklyDay today;
        switch(day) {
            case 1: {
                today = new WeeklyDay.Sunday();
                break;
            }
            case 2: {
                today = new WeeklyDay.Monday();
                break;
            }
            case 3: {
                today = new WeeklyDay.Tuesday();
                break;
            }
            case 4: {
                today = new WeeklyDay.Wednesday();
                break;
            }
            case 5: {
                today = new WeeklyDay.Thursday();
                break;
            }
            case 6: {
                today = new WeeklyDay.Friday();
                break;
            }
            case 7: {
                today = new WeeklyDay.Saturday();
                break;
            }
            // A standard Calendar never gets here. The throw lets the compiler see that today is
            // always assigned.
            default:
                throw new IllegalStateException(("No reach here").toString());
        }
        return WeeklyDay.Companion.withToday(today);
    }
}
