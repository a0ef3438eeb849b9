package unnamed;

import unnamed.followups.FollowKit.EnumEntriesList;

/**
 * The follow-up list's range chips, in the order FollowUpScreens relies on: 0 today, 1 overdue,
 * 2 upcoming, 3 a chosen day (with the day stepper), 4 ticked off.
 */
public enum FollowUpRange {
    TODAY("Today"),
    OVERDUE("Overdue"),
    UPCOMING("Upcoming"),
    DATE("Pick day"),
    DONE("Done");

    public static final EnumEntriesList entries = new EnumEntriesList(values());

    public final String label;

    FollowUpRange(String label) {
        this.label = label;
    }
}
