/*
 * Shows the bill for one patient's stay. billScreen loads the admission, patient, bed and
 * outstanding balance through the view model, and it watches the ledger rows through a DAO flow.
 * Three boolean flags open the charge, payment and discharge dialogs. Each confirm runs a suspend
 * call on the screen's coroutine scope, then recomputes the balance or reloads the stay.
 * amountDialog and dischargeDialog only gather raw text and pass it back unparsed. Once the stay's
 * status is no longer "admitted", exportBillFile builds a bill PDF and passes the file to an open
 * or share callback, showing any failure as the screen's message.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import health.hms.data.Admission
import health.hms.data.Bed
import health.hms.data.Patient
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Shared formatters for the whole screen. Locale.ENGLISH keeps month abbreviations and the AM/PM
 * marker in English whatever the device language is. The day is written without a leading zero.
 */
val dateTimeFormat = SimpleDateFormat("d MMM yyyy, h:mm a", Locale.ENGLISH)
/**
 * Short day-and-month form, used for the header's "since" date, the discharge date and each ledger
 * row.
 */
val dayMonthFormat = SimpleDateFormat("d MMM", Locale.ENGLISH)

/** The bill page for one stay — running balance and its full history. */
@Composable
fun billScreen(viewModel: AuthViewModel, callbacks: AuthCallbacks, admissionId: String) {
    // Captured during composition because the export callbacks need a Context later, inside
    // coroutines where composition locals can't be read.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Screen state. All of it stays null or zero until load() finishes, so the UI must handle the
    // empty case first.
    var admission by remember { mutableStateOf<Admission?>(null) }
    var patient by remember { mutableStateOf<Patient?>(null) }
    var bed by remember { mutableStateOf<Bed?>(null) }
    // Balance in hundredths of a rupee. A negative value means more was paid than charged.
    var balance by remember { mutableStateOf(0L) }
    var showCharge by remember { mutableStateOf(false) }
    var showPayment by remember { mutableStateOf(false) }
    var confirmDischarge by remember { mutableStateOf(false) }
    // Holds the latest error text from an export or discharge. Once set it stays on screen;
    // nothing here clears it.
    var message by remember { mutableStateOf<String?>(null) }
    // Starts as an empty list, so "Nothing charged yet." can flash until the flow's first emission
    // arrives.
    val entries by viewModel.dao.ledgerEntries(admissionId).collectAsState(initial = emptyList())

    // If no admission matches the id, this returns before touching any state. The screen then
    // keeps showing "…" and offers no actions.
    suspend fun load() {
        val loaded = viewModel.dao.findAdmissionById(admissionId) ?: return
        admission = loaded
        patient = viewModel.queryById(loaded.patientId)
        bed = viewModel.dao.findBedById(loaded.bedId)
        balance = viewModel.outstandingBalance(loaded.id)
    }

    // Keyed on the id, so it runs once per stay shown. The next effect is keyed on the row count
    // only, so a change that keeps the count the same does not recompute the balance.
    LaunchedEffect(admissionId) { load() }
    // Every new ledger row changes what is owed.
    LaunchedEffect(entries.size) { balance = viewModel.outstandingBalance(admissionId) }

    // Copied into a plain local because a delegated var can't be smart-cast. The null checks below
    // can then use stay's fields directly.
    val stay = admission

    Column(Modifier.fillMaxSize().background(Background)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomStart = 26.dp, bottomEnd = 26.dp))
                .background(LocalHeaderColor.current)
                .padding(start = 22.dp, top = 58.dp, end = 22.dp, bottom = 24.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "\u2039",
                    modifier = Modifier.clickable { callbacks.goBack() },
                    color = Color.White,
                    fontSize = 30.sp,
                )
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(patient?.name ?: "…", color = Color.White, fontSize = 23.sp)
                    // listOfNotNull drops any missing part before joining. With no bed loaded,
                    // only the "since" part shows. With nothing loaded, the line is empty.
                    Text(
                        listOfNotNull(
                            bed?.let { "Bed ${it.name}" },
                            bed?.ward,
                            stay?.let { "since ${dayMonthFormat.format(Date(it.admittedAt))}" },
                        ).joinToString(" · "),
                        color = Color(0xFFA9D6CB),
                        fontSize = 12.5.sp,
                    )
                }
            }

            Spacer(Modifier.height(18.dp))
            Row(verticalAlignment = Alignment.Bottom) {
                Column(Modifier.weight(1f)) {
                    // Zero counts as a balance due. Only a strictly negative balance reads as a
                    // refund.
                    Text(
                        if (balance >= 0) "BALANCE DUE" else "TO REFUND",
                        color = Color(0xFFA9D6CB),
                        fontSize = 10.5.sp,
                        letterSpacing = 1.2.sp,
                    )
                    // Integer division drops the fractional part. A balance of -12550 shows as "TO
                    // REFUND" and "₹125".
                    Text("\u20B9${abs(balance) / 100}", color = Color.White, fontSize = 30.sp)
                }
                if (stay != null && stay.status == "discharged") {
                    val dischargedOn = stay.dischargedAt?.let { dayMonthFormat.format(Date(it)) }
                    Text("Discharged $dischargedOn", color = Color(0xFFA9D6CB), fontSize = 12.sp)
                }
            }
        }

        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(22.dp),
        ) {
            if (stay != null) {
                InfoCard {
                    Text("Admitted ${dateTimeFormat.format(Date(stay.admittedAt))}", color = Ink, fontSize = 14.sp)
                }
                Spacer(Modifier.height(16.dp))
            }
            // Charge and payment buttons appear only while the status is exactly "admitted". A
            // null stay compares false.
            if (stay?.status == "admitted") {
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    OutlinedButton(
                        onClick = { showCharge = true },
                        modifier = Modifier.weight(1f).height(50.dp),
                        shape = RoundedCornerShape(14.dp),
                    ) { Text("Add a charge") }
                    Button(
                        onClick = { showPayment = true },
                        modifier = Modifier.weight(1f).height(50.dp),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Accent),
                    ) { Text("Take a payment") }
                }
                Spacer(Modifier.height(16.dp))
            }

            SectionTitle("Bill so far")
            Spacer(Modifier.height(10.dp))
            if (entries.isEmpty()) {
                Text("Nothing charged yet.", color = Muted, fontSize = 13.5.sp)
            }
            for (entry in entries) {
                // Both payments and refunds are drawn as money leaving the balance, with a minus
                // sign and the Positive colour. Every other type counts as a charge.
                val isPayment = entry.type == "PAYMENT" || entry.type == "REFUND"
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 7.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        // A stored description wins. Otherwise payments get a label built from
                        // their mode and anything else just reads "Charge".
                        Text(
                            entry.description
                                ?: if (isPayment) "Payment (${modeLabel(entry.mode)})" else "Charge",
                            color = Ink,
                            fontSize = 14.5.sp,
                        )
                        Text(dayMonthFormat.format(Date(entry.createdAt)), color = Faint, fontSize = 11.5.sp)
                    }
                    // Same whole-rupee division as the header, so 49999 prints as "₹499".
                    Text(
                        (if (isPayment) "\u2212 " else "+ ") + "\u20B9${entry.amount / 100}",
                        color = if (isPayment) Positive else Ink,
                        fontSize = 14.5.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                HorizontalDivider(color = Hairline)
            }

            Spacer(Modifier.height(20.dp))
            if (stay != null) {
                // Any status other than "admitted" counts as closed here, which replaces the
                // discharge button with the notes and the export buttons.
                if (stay.status == "admitted") {
                    Button(
                        onClick = { confirmDischarge = true },
                        modifier = Modifier.fillMaxWidth().height(54.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Alert),
                    ) { Text("Discharge patient") }
                    Spacer(Modifier.height(10.dp))
                    Text(
                        "Bed charges are brought up to today first, so the printed total is what the patient actually owes.",
                        color = Muted,
                        fontSize = 12.5.sp,
                        lineHeight = 18.sp,
                    )
                } else {
                    // Blank notes are treated the same as missing ones, so no empty card is drawn.
                    val note = stay.notes?.takeUnless { it.isBlank() }
                    if (note != null) {
                        InfoCard { Text(note) }
                        Spacer(Modifier.height(14.dp))
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        OutlinedButton(
                            onClick = {
                                scope.launch {
                                    // Passes openBill as the ready callback. An error string lands
                                    // in message, which shows it in the tinted card below.
                                    exportBillFile(viewModel, context, admissionId, ::openBill) { message = it }
                                }
                            },
                            modifier = Modifier.weight(1f).height(50.dp),
                            shape = RoundedCornerShape(14.dp),
                        ) { Text("Print bill") }
                        Button(
                            onClick = {
                                scope.launch {
                                    // Same export path as printing; only the callback that
                                    // receives the finished file differs.
                                    exportBillFile(viewModel, context, admissionId, ::shareBill) { message = it }
                                }
                            },
                            modifier = Modifier.weight(1f).height(50.dp),
                            shape = RoundedCornerShape(14.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Accent),
                        ) { Text("Share bill") }
                    }
                }
            }

            message?.let { text ->
                Spacer(Modifier.height(14.dp))
                InfoCard(color = ErrorTint) { Text(text) }
            }

            Spacer(Modifier.height(30.dp))
        }
    }

    // A dialog needs a loaded stay. The stay captured here is the snapshot passed to the view
    // model, even if a reload happens later.
    if (showCharge && stay != null) {
        chargeDialog(viewModel,
            "Add a charge",
            askLabel = true,
            askMode = false,
            onDismiss = { showCharge = false },
            onConfirm = { amount, label, _ ->
                scope.launch {
                    // The balance is recomputed directly after the write instead of waiting for
                    // the ledger flow's size effect. The dialog closes only once both calls
                    // return.
                    viewModel.addCharge(stay, amount, label)
                    balance = viewModel.outstandingBalance(stay.id)
                    showCharge = false
                }
            },
        )
    }
    if (showPayment && stay != null) {
        amountDialog(
            "Take a payment",
            askLabel = false,
            askMode = true,
            onDismiss = { showPayment = false },
            onConfirm = { amount, _, mode ->
                scope.launch {
                    // The mode is whatever text the dialog held, "CASH" unless edited. The amount
                    // is still the raw string typed in.
                    viewModel.takePayment(stay, amount, mode)
                    balance = viewModel.outstandingBalance(stay.id)
                    showPayment = false
                }
            },
        )
    }
    if (confirmDischarge && stay != null) {
        dischargeDialog(
            onDismiss = { confirmDischarge = false },
            onConfirm = { notes, days ->
                scope.launch {
                    // The dialog closes before the slow discharge call starts, so it can't be
                    // confirmed twice while that call runs.
                    confirmDischarge = false
                    // A failure becomes the screen message instead of cancelling the coroutine, so
                    // the reload below still runs.
                    runCatching { viewModel.discharge(stay, notes, days) }
                        .onFailure { message = it.message }
                    // Reloading picks up the new status and discharge time, which switches the
                    // screen to its discharged layout.
                    load()
                }
            },
        )
    }
}

/** Asks for an amount, and optionally a label or a payment mode. */
@Composable
fun amountDialog(
    title: String,
    askLabel: Boolean,
    askMode: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String, String, String) -> Unit,
) {
    // Input state lives only while the dialog is in composition. The caller drops it on dismiss,
    // so each opening starts empty.
    var amount by remember { mutableStateOf("") }
    var label by remember { mutableStateOf("") }
    // Sent to onConfirm even when askMode is false, so callers always receive "CASH" unless the
    // field was shown and changed.
    var mode by remember { mutableStateOf("CASH") }
    // Tapping outside the dialog or pressing back runs the same onDismiss as Cancel. Save passes
    // the three strings through with no parsing or validation.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(amount, label, mode) }) { Text("Save") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        },
        title = { Text(title) },
        text = {
            Column {
                OutlinedTextField(
                    value = amount,
                    onValueChange = { amount = it },
                    label = { Text("Amount (\u20B9)") },
                    modifier = Modifier.fillMaxWidth(),
                )
                // When hidden, the label stays "" and is still passed to onConfirm.
                if (askLabel) {
                    OutlinedTextField(
                        value = label,
                        onValueChange = { label = it },
                        label = { Text("What for") },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                if (askMode) {
                    OutlinedTextField(
                        value = mode,
                        onValueChange = { mode = it },
                        label = { Text("Mode") },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        },
    )
}

/** Confirms a discharge, with notes and a follow-up in days. */
@Composable
fun dischargeDialog(onDismiss: () -> Unit, onConfirm: (String, String) -> Unit) {
    var notes by remember { mutableStateOf("") }
    // Follow-up defaults to "7" days. It is handed back as text, and turning it into a number is
    // up to the onConfirm caller.
    var days by remember { mutableStateOf("7") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(notes, days) }) { Text("Discharge") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        },
        title = { Text("Discharge patient") },
        text = {
            Column {
                OutlinedTextField(
                    value = notes,
                    onValueChange = { notes = it },
                    label = { Text("Notes") },
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = days,
                    onValueChange = { days = it },
                    label = { Text("Follow-up in (days)") },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
    )
}

/** Builds the stay's bill file and hands it to [onReady]; failures go to [onError]. */
suspend fun exportBillFile(
    viewModel: AuthViewModel,
    context: Context,
    admissionId: String,
    onReady: (Context, File) -> Unit,
    onError: (String) -> Unit,
) {
    // A null result stops the export early with a fixed message, and no file is built.
    val admission = viewModel.loadAdmissionDetails(admissionId)
    if (admission == null) {
        onError("Could not load this stay.")
        return
    }
    val settings = viewModel.loadSettings()
    val prefix = settings.numberPrefix
    // Takes the first eight characters of the admission id in upper case. With prefix "ABC" and id
    // "3f9a1c7e-…", the bill number is "ABC-IP-3F9A1C7E".
    val billNumber = "$prefix-IP-${admission.admission.id.take(8).uppercase()}"
    // Only fetching the entries and building the PDF are inside runCatching. onSuccess and
    // onFailure run afterwards, so onReady itself is outside this catch.
    runCatching {
        val entries = viewModel.fetchLedgerEntries()
        BillPdf.createBill(context, settings, entries, admission, billNumber)
    }.onSuccess { file ->
        onReady(context, file)
    }.onFailure { error ->
        onError(error.message ?: "Could not make the bill.")
    }
}
