/*
 * Drives the patient edit dialog from the patients list and checks the stored row after each step
 * through stored(). A blank name must not save. A trimmed name with a new age, gender and known
 * condition must save. Deleting asks for confirmation before the row is marked removed.
 */
package unnamed

import health.hms.data.Patient
import health.hms.stubs.SoftwareKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The given patient edit dialog (PatientEditContent) as the patients list opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1800dp")
class PatientEditTest : RouteScreenTest() {
    private val context = RuntimeEnvironment.getApplication()
    private val repository by lazy { HmsRepository(context, HmsRepository.openDatabase(context)) }

    /**
     * Reads p-1 straight from the table; the !! holds because the delete only changes the status
     * and keeps the row.
     */
    private fun stored() = runBlocking { repository.dao.patientById("p-1")!! }

    @Test
    fun aBlankNameIsRefusedTheEditIsSavedAndDeleteAsksFirst() {
        SoftwareKeyStore.install()
        runBlocking { repository.dao.upsertPatient(Patient("p-1", "Asha Patil", 34, "YEARS", "F", "9800000001", null, null, "active", 1L)) }
        open(repository, "patients")
        until { shows("Asha Patil") }
        tap("Edit")
        until { shows("Edit patient") }
        type("Full name", " ")
        // The test expects tap to return false for Save while the name is blank.
        assertFalse(tap("Save"))
        type("Full name", " Asha P. Patil ")
        type("Age", "35")
        assertTrue(tap("M"))
        type("Known case of", "Diabetic")
        assertTrue(tap("Save"))
        // The surrounding spaces are trimmed before the name is stored.
        until { stored().fullName == "Asha P. Patil" && !shows("Edit patient") }
        assertEquals(listOf(35, "M", "Diabetic", "active"), stored().let { listOf(it.ageValue, it.gender, it.chronicConditions, it.status) })

        tap("Edit")
        until { shows("Edit patient") }
        assertTrue(tap("Delete patient"))
        until { shows("Delete Asha P. Patil?") }
        // The confirmation is showing, but nothing has been deleted yet.
        assertEquals("active", stored().status)
        tap("Delete")
        until { stored().status == "removed" && !shows("Edit patient") }
    }
}
