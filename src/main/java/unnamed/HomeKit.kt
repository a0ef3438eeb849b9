package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The home dashboard's own pieces that HomeScreenUi.HomeScreen reaches: its state, navigation,
// tiles, cards and their contents.

/** What the dashboard shows, read from the database and kept up to date as the tables change. */
class AppState(@JvmField val repository: HmsRepository) {
    /** Today's waiting queue in token order. */
    @JvmField val queue: Flow<List<QueueEntryView>> = repository.dao.observeWaitingQueue()

    /** Patients seen (queue entries marked seen). */
    @JvmField val seenToday: Flow<Int> = repository.dao.observeSeenCount()

    /** Prescriptions issued. */
    @JvmField val prescriptions: Flow<Int> = repository.dao.observePrescriptionCount()

    /** The clinic's settings: the name for the greeting and the hospital's name. */
    @JvmField val settings: Flow<health.hms.data.AppSettings?> = repository.dao.observeSettings()
}

/** The dashboard's navigation: a route to open, through the NavHost's controller. */
class NavActions(@JvmField val auth: AuthCallbacks) : (String) -> Unit {
    override fun invoke(route: String) = auth.navigate(route)
}

/** A quick-action tile: its colours (packed), label and the route it opens ([key]). */
class QuickTile(@JvmField val color: Long, @JvmField val darkColor: Long, @JvmField val label: String, @JvmField val key: String)

/**
 * A waiting queue entry with its patient's name, age, sex and notes (the queue query's columns, in
 * order: entry, fullName, ageValue, ageUnit, gender, allergies, chronicConditions). The cards
 * (PatientCardRenderer) write the age, the first letter of [gender] and then [detail], as the other
 * patient rows do ("40y · F"): [gender] holds the age unit and [detail] the sex.
 */
class QueueEntryView(
    @JvmField val entry: health.hms.data.QueueEntry,
    @JvmField val name: String,
    @JvmField val age: Int,
    @JvmField val gender: String,
    @JvmField val detail: String,
    @JvmField val alert: String?,
    @JvmField val note: String?,
)

/** The dashboard's clicks: 20 opens the next patient's consultation, 21 a tile's route. */
class NavigateClick(private val actions: NavActions, private val item: Any?, private val tag: Byte) : ComposableContent3 {
    override fun invoke(): Any? {
        when (tag.toInt()) {
            20 -> actions.auth.onNewVisit((item as QueueEntryView).entry.patientId)
            else -> actions((item as QuickTile).key)
        }
        return Unit
    }
}

/** Asks the phone whether it has a screen lock (PIN, pattern, password) and puts the answer in [state]. */
class ScreenLockCheck(
    private val context: Context,
    private val state: MutableState<Any?>,
    private val continuation: Any?,
    private val tag: Byte,
) : ComposableFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val keyguard = context.getSystemService(KeyguardManager::class.java)
        state.value = keyguard?.isDeviceSecure ?: false
        return Unit
    }
}

/** Runs a card's content (a ComposableLambda of one scope parameter). */
@Composable
internal fun CardContent(content: Any, scope: Any?) {
    (content as ComposableLambda).invoke(scope, currentComposer, 0)
}

/** The next patient in the queue: PatientCardRenderer's next-patient row (token, name, age and sex). */
class QueueCardContent(private val item: QueueEntryView, private val tag: Byte) : (ColumnScope, Composer, Int) -> Unit {
    private val content: @Composable ColumnScope.() -> Unit = { QueueCard(item, tag.toInt()) }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

/** The warning of a phone without a screen lock, with the way to set one. */
class ScreenLockCardContent(private val context: Context, private val tag: Byte) : (ColumnScope, Composer, Int) -> Unit {
    private val content: @Composable ColumnScope.() -> Unit = {
        Text("No screen lock", color = OnWarning, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(4.dp))
        Text(
            "This phone has no PIN, pattern or password. Anyone holding it can open patient records.",
            color = OnWarning,
            fontSize = 13.sp,
        )
        TextButton(onClick = {
            context.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }) {
            Text("Set a screen lock", color = OnWarning, fontWeight = FontWeight.SemiBold)
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

/** A quick-action tile's face: a badge in the tile's colours and its label. */
class TileContent(private val tile: QuickTile, private val tag: Byte) : (ColumnScope, Composer, Int) -> Unit {
    private val content: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.padding(14.dp)) {
            Box(
                Modifier.size(36.dp).clip(RoundedCornerShape(10.dp)).background(color(tile.color)),
                contentAlignment = Alignment.Center,
            ) {
                Text(tile.label.take(1), color = color(tile.darkColor), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(10.dp))
            Text(tile.label, color = Ink, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

/** The dashboard's cards, section titles and stat cells. */
object CardKit {
    /** A rounded card of [color] (packed; white by default) holding [content] (a column's content). */
    @JvmStatic
    @Composable
    fun card(modifier: Modifier? = null, color: Long = AppColors.CARD, content: Any) {
        Column((modifier ?: Modifier).fillMaxWidth().clip(RoundedCornerShape(18.dp)).background(color(color)).padding(16.dp)) {
            CardContent(content, this)
        }
    }

    @JvmStatic
    @Composable
    fun sectionTitle(text: String, modifier: Modifier? = null) {
        Text(text, modifier ?: Modifier, color = Ink, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }

    /** A figure and its label; on the header's colour unless [dark]. */
    @JvmStatic
    @Composable
    fun statCell(value: String, label: String, dark: Boolean) {
        Column {
            Text(value, color = if (dark) Ink else Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Text(label, color = if (dark) Muted else Color(0xFFC8E9DF), fontSize = 12.sp)
        }
    }
}

object DrawKit {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** A material Card; [elevation] is the resting elevation in dp (CardStyles.elevation). */
    @JvmStatic
    @Composable
    fun surfaceCard(modifier: Modifier, shape: Shape, colors: CardColors, elevation: Any? = null, content: Any) {
        Card(modifier, shape, colors, CardDefaults.cardElevation(defaultElevation = ((elevation as? Float) ?: 1f).dp)) {
            CardContent(content, this)
        }
    }
}

/** material3 Text over the Java code's packed colours and sizes (TextKit.text). */
@Composable
fun KitText(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
) {
    Text(
        text,
        modifier ?: Modifier,
        color(color),
        textUnit(fontSize),
        fontWeight = fontWeight,
        letterSpacing = textUnit(letterSpacing),
        lineHeight = textUnit(lineHeight),
        overflow = when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
    )
}

/** A packed TextUnit (unit type in bits 32-39: 1 sp, 2 em; the value's float bits below). */
internal fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * The add-to-home-screen card (ShortcutPinSection): pins a launcher shortcut to the app, labelled
 * with the hospital's name and showing the app logo of the settings (else the app's icon), and
 * says how it went in [message].
 */
class ShortcutCardContent(
    private val settings: health.hms.data.AppSettings?,
    private val pinSupported: Boolean,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val state: AppState,
    private val context: Context,
    private val message: MutableState<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    private val content: @Composable ColumnScope.() -> Unit = {
        Text("Open the app straight from your phone's home screen, under your hospital's name and logo.", color = Muted, fontSize = 13.sp)
        Spacer(Modifier.height(10.dp))
        if (!pinSupported) {
            Text("This phone's launcher cannot add shortcuts.", color = Muted, fontSize = 13.sp)
        } else {
            androidx.compose.material3.Button(onClick = { scope.launchPin() }) { Text("Add to home screen") }
        }
        (message.value as String?)?.let {
            Spacer(Modifier.height(8.dp))
            Text(it, color = Ink, fontSize = 13.sp)
        }
    }

    private fun kotlinx.coroutines.CoroutineScope.launchPin() = launch {
        val logo = settings?.appLogoPath?.let { path ->
            withContext(Dispatchers.IO) { android.graphics.BitmapFactory.decodeFile(path) }
        }
        val icon = if (logo != null) android.graphics.drawable.Icon.createWithBitmap(logo)
        else android.graphics.drawable.Icon.createWithResource(context, context.applicationInfo.icon)
        val label = settings?.hospitalName?.takeIf { it.isNotBlank() } ?: context.applicationInfo.loadLabel(context.packageManager).toString()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
        val shortcut = android.content.pm.ShortcutInfo.Builder(context, "home")
            .setShortLabel(label)
            .setIcon(icon)
            .setIntent(launch.setAction(Intent.ACTION_MAIN))
            .build()
        val manager = context.getSystemService(android.content.pm.ShortcutManager::class.java)
        message.value = if (manager?.requestPinShortcut(shortcut, null) == true) "Sent to the home screen." else "The launcher did not take the shortcut."
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
