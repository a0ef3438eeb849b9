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

/** A list written through one insert binder (Room's insert(connection, entities)) under the name DispatchFunction kind 15 calls. */
class BulkInsert(kind: Int) {
    private val insert = EntityInsertBinder(kind.toByte())
    fun insertAll(connection: androidx.sqlite.SQLiteConnection, entities: List<*>) = insert.insert(connection, entities as List<Any?>)
}
