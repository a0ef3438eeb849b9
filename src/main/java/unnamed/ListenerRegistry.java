package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners ReadQueryTask kind 6 notifies, each a DbTask given the changed value; the list is
 * read and changed under {@link #lock}.
 */
public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static final List<DbTask> listeners = new ArrayList<>();

    private ListenerRegistry() {
    }
}
