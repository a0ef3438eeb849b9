package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// The classes HomeScreenUi's static fields construct (its static initializer runs before any of
// its screens draws).

/** Composable texts of HomeScreenUi's static content: 13 the remove-logo label, 14 the brand-colour hint. */
class StaticContentBlock(private val tag: Byte) : (Any?, Composer, Int) -> Unit {
    private val removeLabel: @Composable () -> Unit = { Text("Remove") }
    private val brandHint: @Composable () -> Unit = {
        Text("The brand colour is the header colour of the app's screens.", color = Muted)
    }
    private val none: @Composable () -> Unit = {}

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content = when (tag.toInt()) {
            13 -> removeLabel
            14 -> brandHint
            else -> none // 15: STATUS_LABEL_CONTENT, which no screen of the first commit shows
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Content blocks no screen of the first commit shows (EMPTY_LIST, HEADER, FOOTER, PANEL, ROW_CONTENT); they draw nothing. */
open class UnshownContentBlock(private val tag: Byte) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
}

class SettingsContentBlock(tag: Byte) : UnshownContentBlock(tag)
class PanelContentBlock(tag: Byte) : UnshownContentBlock(tag)
class CardContentBlock(tag: Byte) : UnshownContentBlock(tag)

/** material3's shape and typography token keys HomeScreenUi keeps (ShapeKeyTokens/TypographyKeyTokens are internal). */
enum class ShapeTokenKey { CornerLarge }
enum class TypographyTokenKey { LabelLarge }

class SharedDefaults
class SharedTransform(private val tag: Byte)
class CachedEntry

/** Room's Migration, as the Java code names the base of its migrations. */
abstract class MigrationBase(from: Int, to: Int) : Migration(from, to)

/**
 * WorkManager's database migrations (androidx.work.impl): the static ones are the library's own
 * objects; an instance runs the library step from startVersion to endVersion. The steps that need
 * a Context (2-3, 5-6, 9-10, 10-11) are MigrationImpl's.
 */
class LevelModifier(from: Int, to: Int, private val tag: Byte) : MigrationBase(from, to) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val step = when (startVersion) {
            1 -> V1_TO_V2
            3 -> V3_TO_V4
            4 -> V4_TO_V5
            6 -> V6_TO_V7
            7 -> V7_TO_V8
            8 -> V8_TO_V9
            11 -> V11_TO_V12
            12 -> V12_TO_V13
            else -> throw IllegalStateException("Migration $startVersion-$endVersion needs a Context (MigrationImpl)")
        }
        step.migrate(db)
    }

    companion object {
        @JvmField val V1_TO_V2: Migration = androidx.work.impl.Migration_1_2
        @JvmField val V3_TO_V4: Migration = androidx.work.impl.Migration_3_4
        @JvmField val V4_TO_V5: Migration = androidx.work.impl.Migration_4_5
        @JvmField val V6_TO_V7: Migration = androidx.work.impl.Migration_6_7
        @JvmField val V7_TO_V8: Migration = androidx.work.impl.Migration_7_8
        @JvmField val V8_TO_V9: Migration = androidx.work.impl.Migration_8_9
        @JvmField val V11_TO_V12: Migration = androidx.work.impl.Migration_11_12
        @JvmField val V12_TO_V13: Migration = androidx.work.impl.Migration_12_13
        @JvmField val UPGRADE_AFTER_V13: Migration = androidx.work.impl.Migration_15_16
        @JvmField val UPGRADE_BEFORE_V21: Migration = androidx.work.impl.Migration_16_17
    }
}

/** A CreationExtras key (8: the saved-state registry owner, 9: the default arguments). */
class ExtrasKey(private val tag: Byte) : CreationExtras.Key<Any?>

/** The CreationExtras key of the ViewModelStoreOwner. */
class StoreOwnerKey(private val tag: Byte) : CreationExtras.Key<Any?>

/** The handler HomeScreenUi.closeChannel hands errors from starting a flush to (ButtonKit.rethrowWith). */
class FallbackHandler(private val tag: Byte) {
    fun handle(error: Throwable): Nothing = throw error
}
