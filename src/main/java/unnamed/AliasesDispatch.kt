package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider

// Joins for DispatchFunction.java and CardContentRenderer.java (their other names: CardRendererKit.java).

/** CardContentRenderer kind 0: a content block drawn with LocalContentColor = color. */
object ColoredContent {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(content: Any?, color: Long, composer: Composer, changed: Int) = composeIn(composer) {
        CompositionLocalProvider(LocalContentColor provides color.asColor()) {
            (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/**
 * A list of entities inserted in one go (DispatchFunction kind 15): each through the insert binder of
 * its entity, the binders HmsDaoImpl writes those entities with.
 */
class BulkInsert {
    fun insertAll(connection: androidx.sqlite.SQLiteConnection, entities: List<*>) {
        for (entity in entities) {
            val kind = when (entity) {
                is health.hms.data.LedgerEntry -> 1
                is health.hms.data.Patient -> 6
                is health.hms.data.QueueEntry -> 11
                is health.hms.data.Medicine -> 13
                is health.hms.data.Template -> 14
                is health.hms.data.TemplateItem -> 15
                is health.hms.data.HeaderDoctor -> 16
                is health.hms.data.Encounter -> 17
                is health.hms.data.Bed -> 18
                is health.hms.data.Admission -> 19
                is SyncHlcRecord -> 20
                is health.hms.data.IssuedDocument -> 21
                is health.hms.data.Prescription -> 22
                is health.hms.data.PrescriptionItem -> 23
                is OutboxRecord -> 25
                is SyncStateRecord -> 26
                is health.hms.data.AppSettings -> 27
                else -> throw IllegalArgumentException("no insert for ${entity?.javaClass}")
            }
            EntityInsertBinder(kind.toByte()).insert(connection, entity)
        }
    }
}
