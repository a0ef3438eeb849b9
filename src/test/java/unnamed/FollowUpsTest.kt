/*
 * Covers the follow-up route over a fresh database per test. Three patients get encounters whose
 * follow-up times fall 3 days ahead, 7 days ahead and 2 days back from the start of today.
 * openFollowUps hosts the app's RouteGraph in a ComponentActivity, starts at home and navigates to
 * followups. Each test then taps through the overdue and upcoming ranges, the day stepper, marking
 * done and undoing, or the reminder. The reminder goes to WhatsApp through an https view intent,
 * or to an smsto intent when only an SMS app resolves.
 */
package unnamed

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import health.hms.data.Encounter
import health.hms.data.Patient
import health.hms.stubs.SoftwareKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The follow-up list (route followups): ranges, the day stepper, done and undo, and the reminder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1800dp")
class FollowUpsTest : RouteScreenTest() {
    private val context = RuntimeEnvironment.getApplication()
    private val repository by lazy { HmsRepository(context, HmsRepository.openDatabase(context)) }
    /**
     * One day in milliseconds, used to place each follow-up relative to the start of today.
     */
    private val day = 86_400_000L

    /** Three visits: Asha's follow-up in 3 days, Ravi's in a week, Meena's 2 days ago. */
    @Before
    fun visits() = runBlocking {
        SoftwareKeyStore.install()
        // This is midnight of the current day per FollowUpScreens, so the offsets below land on
        // whole days whatever the clock time.
        val today = FollowUpScreens.startOfDay(System.currentTimeMillis())
        repository.dao.upsertPatient(Patient("p-1", "Asha Patil", 34, "YEARS", "F", "+91 98765-43210", null, null, "active", 1L))
        repository.dao.upsertPatient(Patient("p-2", "Ravi Kumar", 51, "YEARS", "M", "9800000002", null, null, "active", 1L))
        // 36_000_000 ms is ten hours, so Asha's follow-up falls mid-morning three days on and
        // Ravi's mid-morning seven days on.
        repository.dao.insertEncounter(Encounter("e-1", "p-1", null, "Fever", null, today + 3 * day + 36_000_000L, null, 1L))
        repository.dao.insertEncounter(Encounter("e-2", "p-2", null, "Hypertension", null, today + 7 * day + 36_000_000L, null, 1L))
        repository.dao.upsertPatient(Patient("p-3", "Meena Shah", 62, "YEARS", "F", null, null, null, "active", 1L))
        // Two days before today makes Meena overdue; she has no mobile.
        repository.dao.insertEncounter(Encounter("e-3", "p-3", null, "Diabetes", null, today - 2 * day, null, 1L))
    }

    private fun openFollowUps() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            MaterialTheme {
                nav = rememberNavController()
                // The graph starts at home, and the navigate call below moves to followups only
                // after the graph has been composed and nav assigned.
                NavHost(nav, startDestination = "home", builder = RouteGraph(repository, AuthCallbacks(nav)))
            }
        }
        idle()
        nav.navigate("followups")
        // No follow-up falls today, so this message shows that the screen has loaded.
        until { shows("Nobody due today") }
    }

    @After
    fun settle() = repeat(25) { idle(); Thread.sleep(20) }

    @Test
    fun followUpsShowInTheirRangesAndOneIsTickedOffAndBack() {
        openFollowUps()
        assertTrue(shows("1 overdue"))
        tap("Overdue")
        until { shows("Meena Shah") && !shows("Asha Patil") }
        tap("Upcoming")
        until { shows("Asha Patil") && shows("Ravi Kumar") && !shows("Meena Shah") }
        tap("Pick day")
        // Three steps later from today reach Asha's day; four more reach Ravi's day seven.
        repeat(3) { tap("later ›") }
        until { shows("Asha Patil") && !shows("Ravi Kumar") }
        repeat(4) { tap("later ›") }
        until { shows("Ravi Kumar") && !shows("Asha Patil") }
        tap("Mark done")
        until { shows("Nobody due that day") }
        // Marking done stores a time on the encounter; the encounter itself is not removed.
        assertNotNull(runBlocking { repository.dao.encounterById("e-2") }!!.followUpDoneAt)
        tap("Done")
        until { shows("Ravi Kumar") && shows("Undo") }
        tap("Undo")
        until { shows("Nothing ticked off yet") }
        // Undo clears that time again.
        assertEquals(null, runBlocking { repository.dao.encounterById("e-2") }!!.followUpDoneAt)
    }

    @Test
    fun aTapSendsTheReminderOnWhatsAppAndTicksItOff() {
        openFollowUps()
        tap("Upcoming")
        until { shows("Asha Patil") }
        tap("Asha Patil")
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        // The wa.me link keeps only the digits of "+91 98765-43210".
        assertTrue(sent.dataString!!, sent.dataString!!.startsWith("https://wa.me/919876543210?text="))
        assertTrue(sent.data!!.getQueryParameter("text")!!.startsWith("Namaste Asha Patil,\n\nA reminder from your clinic."))
        // Sending the reminder ticks the follow-up off, so Asha leaves the upcoming list.
        until { !shows("Asha Patil") }
    }

    @Test
    fun withoutWhatsAppTheReminderGoesBySms() {
        // With checkActivities on, Robolectric refuses to start intents that nothing resolves.
        // Only the smsto intent registered below resolves, so the WhatsApp link cannot open.
        shadowOf(context).checkActivities(true)
        val sms = Intent(Intent.ACTION_VIEW, Uri.parse("smsto:+91 98765-43210"))
        shadowOf(context.packageManager).addResolveInfoForIntent(sms, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "sms.app"; name = "Compose" }
        })
        openFollowUps()
        tap("Upcoming")
        until { shows("Asha Patil") }
        tap("Asha Patil")
        val sent = shadowOf(activity).nextStartedActivity
        // The SMS intent keeps the mobile exactly as stored, spaces and dash included.
        assertEquals("smsto:+91 98765-43210", sent.dataString)
        assertTrue(sent.getStringExtra("sms_body")!!.contains("Your next check-up is on "))
    }
}
