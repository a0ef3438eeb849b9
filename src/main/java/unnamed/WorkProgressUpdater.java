package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater {
    public final j62 taskExecutor;
    public final tw0 foregroundProcessor;
    public final bg3 workSpecDao;

    static {
        cg1.f("WMFgUpdater");
    }

    public WorkProgressUpdater(WorkDatabase workDatabase, j62 taskExecutor, tw0 foregroundProcessor) {
        this.taskExecutor = taskExecutor;
        this.foregroundProcessor = foregroundProcessor;
        // The dao is taken from the database once, at construction.
        this.workSpecDao = workDatabase.g();
    }
}
