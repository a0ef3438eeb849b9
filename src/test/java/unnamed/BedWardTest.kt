/*
 * Exercises the bed list and the ward overview by composing BedScreens' functions directly in a
 * bare ComponentActivity. Each is given the repository singleton, AuthCallbacks over a fresh nav
 * controller and a UiComposer over the current composer. Tests act through ScreenDriver clicks and
 * typing and poll with until between steps. Beds and admissions are then read back from the
 * repository's flow and its DAO. The tests run under native graphics with a 1200 dp tall screen.
 */
package unnamed

import android.text.InputType
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.core.view.children
import androidx.navigation.compose.rememberNavController
import health.hms.data.Bed
import health.hms.data.Patient
import health.hms.launcher.ScreenDriver
import health.hms.stubs.SoftwareKeyStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Bed setup (BedScreens.showBedsOverview) and the ward with its admit sheet (showWardOverview), as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BedWardTest {
    private val repository by lazy { HmsRepository.getInstance(RuntimeEnvironment.getApplication()) }
    private lateinit var activity: ComponentActivity

    @Before
    fun keys() = SoftwareKeyStore.install()

    @After
    fun settle() = ScreenSteps.settle()

    private fun open(ward: Boolean) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val auth = AuthCallbacks(rememberNavController())
            if (ward) BedScreens.showWardOverview(repository, auth, UiComposer(currentComposer), 0)
            else BedScreens.showBedsOverview(repository, auth, UiComposer(currentComposer), 0)
        }
    }

    /**
     * Exact match against every text ScreenDriver reads from the activity.
     */
    private fun shows(text: String) = ScreenDriver.texts(activity).contains(text)
    private fun until(done: () -> Boolean) = ScreenSteps.until(activity, done)

    @Test
    fun bedsAreAddedAndRetired() {
        open(ward = false)
        until { shows("Add a bed") }
        ScreenDriver.click(activity, "Add a bed")
        until { shows("Charge per day \u20B9") }
        ScreenDriver.type(activity, "Number or name", "4")
        ScreenDriver.click(activity, "ICU")
        ScreenDriver.type(activity, "Charge per day \u20B9", "1000")
        // Waits until the typed charge shows as the field's value before the field's input type is
        // checked.
        until { shows("[1000]") }
        // The focused charge field asks the keyboard for digits.
        val editor = EditorInfo()
        // Walks each window root level by level: the sequence starts at the root, each step
        // replaces a level with all children of its ViewGroups, and it stops at the first empty
        // level. The first view that reports being a text editor is asked for an input connection,
        // which fills editor with the input type the field requests.
        ScreenDriver.windowRoots(activity).firstNotNullOf { root ->
            generateSequence(listOf(root)) { views -> views.flatMap { (it as? ViewGroup)?.children ?: emptySequence() } }
                .takeWhile { it.isNotEmpty() }.flatten().firstOrNull { it.onCheckIsTextEditor() }
        }.onCreateInputConnection(editor)
        // Only the class bits are compared, so extra number flags do not change the outcome.
        assertEquals(InputType.TYPE_CLASS_NUMBER, editor.inputType and InputType.TYPE_MASK_CLASS)
        ScreenDriver.click(activity, "Save")
        until { shows("Bed 4") && shows("\u20B91000/day") }
        // single fails unless exactly one bed exists, so this test must start with no beds.
        val bed = runBlocking { repository.bedsFlow.first().single() }
        // The charge is stored in paise: ₹1000 × 100 = 100_000.
        assertEquals(100_000L, bed.dailyChargePaise)
        assertEquals("ICU", bed.ward)

        // Retire is tapped twice: once on the bed row, and once to confirm in the dialog that
        // names the bed.
        ScreenDriver.click(activity, "Retire")
        until { shows("Retire bed 4?") }
        ScreenDriver.click(activity, "Retire")
        until { !shows("Bed 4") }
        // Retiring keeps the row, marked retired, while the list stops showing it.
        assertEquals("retired", runBlocking { repository.dao.findBedById(bed.id)!!.status })
    }

    @Test
    fun wardCountsFreeBedsAndAdmits() {
        runBlocking {
            repository.dao.upsertPatient(Patient("p-1", "Asha Patil", 34, "YEARS", "F", "9800000001", null, null, "active", 1L))
            // Two active beds in one ward, the second with no charge, so the ward opens at 2 free
            // of 2.
            repository.dao.upsertBed(Bed("b-1", "4", "General", 100_000L, "active", 0))
            repository.dao.upsertBed(Bed("b-2", "5", "General", 0L, "active", 1))
        }
        open(ward = true)
        until { shows("2 free of 2.") && shows("Nobody admitted") }
        ScreenDriver.click(activity, "Admit")
        until { shows("Admit a patient") }
        ScreenDriver.click(activity, "Choose a patient")
        until { shows("Which patient?") && shows("Asha Patil") }
        ScreenDriver.click(activity, "Asha Patil")
        until { !shows("Which patient?") && shows("Asha Patil") }
        // The bed's label joins its number and ward with a middle dot; after admitting, the same
        // label is shown in the ward list.
        ScreenDriver.click(activity, "Bed 5 \u00B7 General")
        ScreenDriver.type(activity, "Diagnosis on admission", "Fever")
        until { shows("[Fever]") }
        ScreenDriver.click(activity, "Admit")
        until { shows("1 free of 2.") && shows("Bed 5 \u00B7 General") && !shows("Admit a patient") }
        // The admission is tied to b-2, the id of bed 5.
        assertEquals("Fever", runBlocking { repository.dao.admissionOnBed("b-2")!!.diagnosis })
    }
}
