package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import health.hms.data.Admission
import health.hms.data.LedgerEntry
import health.hms.sync.AddStaffBody
import health.hms.sync.PlanStatus
import health.hms.sync.StaffMember
import java.io.File

// Names the stay bill, admit, staff access and sync screen code uses (BillScreen.kt,
// AdmissionChargeContinuation.kt, BedAdmitAction.kt, StaffAccessScreen.kt, SettingsTask.kt).

typealias ActionState = androidx.compose.runtime.MutableState<Any?>
typealias ComposableAction = () -> Unit
typealias BillingDaoImpl = HmsDaoImpl

// The entities under the names the bill screen reads.
val Admission.notes: String? get() = dischargeSummary
val LedgerEntry.type: String get() = entryType
val LedgerEntry.mode: String? get() = paymentMode
val LedgerEntry.amount: Long get() = amountPaise
val LedgerEntry.createdAt: Long get() = recordedAt
val StaffMember.name: String get() = fullName

/** A payment mode as the screens show it: "CASH" reads "Cash". */
fun modeLabel(mode: String?): String = MapFactory.displayName(mode)

/** The add-staff form's new account: the body of POST /staff, its password the temporary one. */
fun StaffMember(
    name: String,
    mobile: String,
    email: String,
    registrationNo: String,
    roles: List<String>,
    password: String,
): AddStaffBody = AddStaffBody(name, mobile, password, registrationNo.ifBlank { null }, email.ifBlank { null }, roles)

/** Runs a DAO query through Room (AdmissionChargeContinuation's reload of a stay's total). */
suspend fun runSuspendingQuery(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, task: DbTask): Any? =
    DbRunner.runQuery(database, isReadOnly, inTransaction, task)

/**
 * WorkSpecQuery's admission balance (kind 4) as AdmissionChargeContinuation names it; WorkSpecQuery
 * itself is not in the build. Charges less payments and refunds of the stay [argument], in paise.
 */
class DaoQuery(private val argument: String, private val kind: Byte) : DbTask {
    override fun invoke(connection: Any?): Any? {
        check(kind.toInt() == 4) { "DaoQuery kind $kind" }
        val statement = (connection as SQLiteConnection).prepare(
            "\n        SELECT IFNULL(SUM(CASE WHEN entryType = 'CHARGE' THEN amountPaise\n                               ELSE -amountPaise END), 0)\n        FROM ledger_entry WHERE admissionId = ?\n    "
        )
        statement.use {
            it.bindText(1, argument)
            return if (it.step()) it.getLong(0) else 0L
        }
    }
}

/** Opens the bill PDF in the phone's PDF viewer, through the app's FileProvider. */
fun openBill(context: Context, file: File) = context.startActivity(printIntent(context, file))

/** Shares the bill PDF (WhatsApp, mail, ...) through the share sheet. */
fun shareBill(context: Context, file: File) {
    val chooser = Intent.createChooser(PrescriptionPdfWriter.createShareIntent(context, file), "Share bill")
    context.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}


/**
 * The plan inside the staff screen's card: its name and seats in use, and while staff cannot be
 * added, why (the trial has ended, or every seat is taken) with the way to the plans.
 */
@Composable
fun ColumnScope.PlanCard(status: PlanStatus, callbacks: AuthCallbacks) {
    // ComposableLambdaImpl kind 6: "Basic · 1 of 1 user", the reason, and the "Plans"/"Upgrade" link.
    ComposableLambdaImpl(status, callbacks, 6).invoke(BlockScope, np0.of(androidx.compose.runtime.currentComposer), 0)
}

/** The server calls of the sync screen (SettingsTask): the server address and its check. */
class SyncService(@JvmField val repository: HmsRepository) {
    private val client: SyncClient get() = repository.syncService().client

    /** Adds a staff member to the clinic's account (POST /staff; AddStaffAction's SyncTask). */
    suspend fun addStaff(body: AddStaffBody) = client.addStaff(body)

    /** Checks the saved server address (GET /health, no sign-in needed). */
    suspend fun fetchStatus(): ConnectionStatus = client.checkConnection().fold(
        onSuccess = { ConnectionStatus(null, "Connected.") },
        onFailure = { ConnectionStatus(it.message ?: "Cannot reach the server", it.message ?: "Cannot reach the server") },
    )

    /** Saves the server address the app syncs with. */
    suspend fun saveServer(url: String) = client.setBaseUrl(url.trim())

    /** The plans the server sells (GET /plan/options). */
    suspend fun fetchCatalog() = client.fetchPlanOptions()
}

/** A connection check's outcome: [error] is null when the server answered. */
class ConnectionStatus(@JvmField val error: String?, @JvmField val message: String)

/** The repository's server calls (SyncService over its sync client). */
val HmsRepository.api: SyncService get() = SyncService(this)
