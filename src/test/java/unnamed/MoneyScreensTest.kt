/*
 * Tests the payment and day-close routes for one patient, who owes a 50_000 paise consultation
 * charge written before each test. The first test types two payments, picks a different mode for
 * each and records them, checking the new balance the screen reports after each. It then opens day
 * close and checks the day's total. The second test checks that a zero amount records nothing.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import health.hms.data.LedgerEntry
import health.hms.data.Patient
import health.hms.stubs.SoftwareKeyStore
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

/** Collect a payment (route payment/{patientId}) and day close (route dayclose): UiHelpers' money screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1800dp")
class MoneyScreensTest : RouteScreenTest() {
    private val context = RuntimeEnvironment.getApplication()
    private val repository by lazy { HmsRepository(context, HmsRepository.openDatabase(context)) }

    @Before
    fun patientWithACharge() = runBlocking {
        SoftwareKeyStore.install()
        repository.dao.upsertPatient(Patient("p-1", "Asha Patil", 34, "YEARS", "F", "9800000001", null, null, "active", 1L))
        // 50_000 paise is the ₹500 the payment screen shows as owed.
        repository.dao.insertLedgerEntry(LedgerEntry("l-1", "p-1", null, "CHARGE", 50_000, null, "Consultation", null, System.currentTimeMillis()))
    }


    @After
    fun settle() = repeat(25) { idle(); Thread.sleep(20) }

    @Test
    fun twoPaymentsInTwoModesShowInDayClose() {
        open(repository, "payment/p-1")
        until { shows("Asha Patil") && shows("₹500") }
        type("Amount received", "200")
        tap("Upi")
        tap("Record payment")
        // ₹500 less ₹200 leaves ₹300.
        until { shows("Payment recorded. Balance is now ₹300") }
        type("Amount received", "100")
        tap("Cash")
        tap("Record payment")
        // A further ₹100 in cash leaves ₹200.
        until { shows("Payment recorded. Balance is now ₹200") }
        nav.navigate("dayclose")
        // Day close totals the two payments, ₹200 by UPI and ₹100 in cash, as ₹300.
        until { shows("Day close") && shows("₹300") }
        assertEquals(2, runBlocking { repository.dao.ledgerByPatient("p-1").count { it.entryType == "PAYMENT" } })
    }

    @Test
    fun aZeroAmountIsRefused() {
        open(repository, "payment/p-1")
        until { shows("₹500") }
        type("Amount received", "0")
        tap("Record payment")
        idle()
        // No confirmation appears and the ledger holds no payment, so a zero amount is rejected
        // before anything is written.
        assertEquals(false, shows("Payment recorded"))
        assertEquals(0, runBlocking { repository.dao.ledgerByPatient("p-1").count { it.entryType == "PAYMENT" } })
    }
}
