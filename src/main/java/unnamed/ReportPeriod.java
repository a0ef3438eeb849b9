package unnamed;

import java.util.Calendar;

import unnamed.followups.ReportKit.ag0;

/** The report's period chips: today, the last 7 days (today included), this month. */
public enum ReportPeriod {
    TODAY("Today"),
    WEEK("Last 7 days"),
    MONTH("This month");

    public static final ag0 entries = new ag0(values());

    public final String label;

    ReportPeriod(String label) {
        this.label = label;
    }

    /** The first instant of the period (local time) that contains now; it ends at tomorrow's midnight. */
    public long startAt(long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(FollowUpScreens.startOfDay(now));
        if (this == WEEK) {
            calendar.add(Calendar.DAY_OF_MONTH, -6);
        } else if (this == MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }
}
