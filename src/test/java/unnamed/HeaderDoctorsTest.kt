/*
 * Exercises the letterhead doctor list on the template route through the screen, reading the
 * stored doctors back after each step with loadRecords. A save with an empty name must leave the
 * table empty. A named doctor is added, reopened by tapping it and edited in place. A second
 * doctor is then added and moved above the first with the up arrow.
 */
package unnamed

import health.hms.data.HeaderDoctor
import health.hms.stubs.SoftwareKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Header doctors (DoctorFormLambda's form on the sheet screen): added, refused without a name, edited, moved up. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class HeaderDoctorsTest : RouteScreenTest() {
    private val context = RuntimeEnvironment.getApplication()
    private val repository by lazy { HmsRepository(context, HmsRepository.openDatabase(context)) }

    /**
     * Returns the stored doctors in the order the assertions expect, with index 0 at the top of
     * the list.
     */
    private fun doctors(): List<HeaderDoctor> = runBlocking { repository.loadRecords() }

    @Test
    fun aDoctorIsAddedEditedAndMovedButNotSavedWithoutAName() {
        SoftwareKeyStore.install()
        open(repository, "template")
        ScreenSteps.until(activity) { shows("Doctors on the letterhead") }
        tap("Add doctor")
        ScreenSteps.until(activity) { shows("Full name") }
        tap("Save")
        // Gives a refused save time to write anything before the test checks that nothing was
        // written.
        repeat(10) { idle() }
        assertTrue("saved without a name", doctors().isEmpty())
        type("Full name", "Dr Meera Rao")
        type("Qualification", "MBBS")
        tap("Save")
        ScreenSteps.until(activity) { doctors().size == 1 && !shows("Full name") }
        tap("Dr Meera Rao")
        ScreenSteps.until(activity) { shows("Edit doctor") }
        type("Qualification", "MBBS, MD")
        tap("Save")
        ScreenSteps.until(activity) { doctors().single().qualification == "MBBS, MD" && !shows("Full name") }
        tap("Add doctor")
        ScreenSteps.until(activity) { shows("Full name") }
        type("Full name", "Dr Anil Joshi")
        tap("Save")
        // The up arrow appears only once two doctors exist.
        ScreenSteps.until(activity) { doctors().size == 2 && !shows("Full name") && shows("\u2191") }
        tap("\u2191")
        // After the move, Dr Anil Joshi holds sort order 0 and Dr Meera Rao sort order 1.
        ScreenSteps.until(activity) { doctors().map { it.sortOrder } == listOf(0, 1) && doctors()[1].fullName == "Dr Meera Rao" }
        assertEquals("Dr Anil Joshi", doctors().first().fullName)
    }
}
