package health.hms.sync

/** One outbox change as SyncApi.pushChanges sends it: the wire form is WireOp. */
typealias SnapshotDto = WireOp
