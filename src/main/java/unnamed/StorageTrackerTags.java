/*
 * Holds the WorkManager logger tag for the storage-not-low tracker.
 */
package unnamed;

import androidx.work.Logger;

public abstract class StorageTrackerTags {
    public static final String storageNotLowTag = Logger.tagWithPrefix("StorageNotLowTracker");
}
