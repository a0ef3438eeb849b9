/*
 * Renders one patient's record as a Compose screen: a header with identity, allergy and condition
 * tags and summary stats, a three-tab switcher over visits, vitals and ledger entries, two action
 * buttons, and dialogs for a chosen visit and for editing. Visits, vitals and ledger rows arrive
 * as DAO flows collected into state. The patient and their outstanding balance are read on demand
 * by loadPatient, which runs again whenever the ledger list changes and after an edit is saved.
 * Navigation and follow-up actions are handed to AuthCallbacks. VisitsList keeps one expanded
 * visit at a time and fetches its prescription items when it expands.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import health.hms.data.Patient
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Pattern gives the day without a leading zero, the abbreviated month name and a four-digit year.
 * Locale.ENGLISH keeps month names English whatever the device locale is.
 */
val DATE_FORMAT = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
/**
 * Day and month name, then a middle dot, then 24-hour hours and minutes.
 */
val DATE_TIME_FORMAT = SimpleDateFormat("d MMM · HH:mm", Locale.ENGLISH)

/**
 * All screen state lives in remember slots, so it survives recomposition but resets when the
 * screen leaves composition. patientId keys every query below.
 */
@Composable
fun PatientDetailScreen(repo: HmsRepository, callbacks: AuthCallbacks, patientId: String) {
    val scope = rememberCoroutineScope()
    // Stays null until the first loadPatient finishes. Until then the header shows "…" and the
    // edit dialog cannot open.
    val patient = remember { mutableStateOf<Patient?>(null) }
    // Held in hundredths of a rupee, since the header divides by 100 before showing it.
    val balance = remember { mutableStateOf(0L) }
    val showEdit = remember { mutableStateOf(false) }
    // 0 shows visits, 1 shows vitals, and any other value shows payments.
    val selectedTab = remember { mutableStateOf(0) }
    // A non-null value opens the visit AlertDialog further down.
    val selectedVisit = remember { mutableStateOf<EncounterSummary?>(null) }

    // Each flow starts from an empty list, so counts read 0 until the DAO emits its first value.
    val visits = repo.dao.observeEncounters(patientId).collectAsState(emptyList())
    val charges = repo.dao.observeLedger(patientId).collectAsState(emptyList())
    val vitals = repo.dao.observeQueueEntries(patientId).collectAsState(emptyList())

    // Reload patient and balance whenever the ledger changes
    LaunchedEffect(patientId, charges.value) {
        // Keyed on the ledger list, so every new emission cancels and restarts the load and the
        // balance follows new charges and payments. It also runs once for the initial empty list
        // and again when the real list arrives.
        loadPatient(repo, patientId, patient, balance)
    }

    val current = patient.value
    Column(Modifier.fillMaxSize().background(ScreenBackground)) {
        // Header
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomStart = 26.dp, bottomEnd = 26.dp))
                .background(LocalHeaderColor.current)
                .padding(start = 20.dp, top = 56.dp, end = 12.dp, bottom = 18.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("‹", Modifier.clickable { callbacks.onBack() }, color = Color.White, fontSize = 30.sp)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(current?.name ?: "…", color = Color.White, fontSize = 24.sp)
                    // Age followed by the lowercased first letter of sex, for example age 34 and
                    // "Female" give "34f".
                    val meta = current?.let { "${it.age}${it.sex.first().lowercase()}" }
                    // listOfNotNull drops a missing phone or address, so " · " only appears
                    // between parts that exist.
                    Text(
                        listOfNotNull(meta, current?.phone, current?.address).joinToString(" · "),
                        color = Color(0xFFA9D6CB),
                        fontSize = 12.5.sp,
                    )
                }
                IconButton(onClick = { showEdit.value = true }) {
                    Icon(Icons.Default.Edit, contentDescription = null)
                }
            }

            // takeIf turns blank text into null, so a patient with neither value gets no tag row
            // and no extra spacer.
            val allergies = current?.allergies?.takeIf { it.isNotBlank() }
            val conditions = current?.conditions?.takeIf { it.isNotBlank() }
            if (listOfNotNull(allergies, conditions).isNotEmpty()) {
                Spacer(Modifier.height(12.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(7.dp)) {
                    if (allergies != null) {
                        // The leading "!" and warning colours mark allergies apart from the
                        // translucent conditions tag.
                        Tag("! $allergies", WarningContainer, OnWarning)
                    }
                    if (conditions != null) {
                        Tag(conditions, Color.White.copy(alpha = 0.15f), Color(0xFFC8E9DF))
                    }
                }
            }

            // Stats row
            Spacer(Modifier.height(14.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                Column {
                    Text(
                        visits.value.size.toString(),
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text("Visits", color = Color(0xFFA9D6CB), fontSize = 11.5.sp)
                }
                Column {
                    // Integer division truncates paise, so 12345 shows as "₹123". Only a positive
                    // balance gets the amber colour; zero and negative amounts show white.
                    Text(
                        "₹${balance.value / 100}",
                        color = if (balance.value > 0L) Color(0xFFFFD79A) else Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text("Balance", color = Color(0xFFA9D6CB), fontSize = 11.5.sp)
                }
                // Date(Long) takes epoch milliseconds, so createdAt is read as milliseconds since
                // 1970.
                if (current != null) {
                    Column {
                        Text(
                            DATE_FORMAT.format(Date(current.createdAt)),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text("First seen", color = Color(0xFFA9D6CB), fontSize = 11.5.sp)
                    }
                }
            }
        }

        // Tabs
        Row(
            Modifier
                .padding(horizontal = 22.dp, vertical = 14.dp)
                .clip(RoundedCornerShape(13.dp))
                .background(TabTrack)
                .padding(4.dp)
        ) {
            // Tab order must match the indices handled by the when block in the content area. A
            // count is appended only when it is above zero, for example "Vitals 3" but a bare
            // "Payments".
            val tabs = listOf(
                "Visits" to visits.value.size,
                "Vitals" to vitals.value.size,
                "Payments" to charges.value.size,
            )
            tabs.forEachIndexed { i, (label, count) ->
                val tabLabel = if (count > 0) "$label $count" else label
                Text(
                    tabLabel,
                    Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(10.dp))
                        .background(if (selectedTab.value == i) TabActive else Color.Transparent)
                        .clickable { selectedTab.value = i }
                        .padding(vertical = 10.dp),
                    color = if (selectedTab.value == i) TabActiveText else MutedText,
                    fontSize = 13.5.sp,
                    fontWeight = if (selectedTab.value == i) FontWeight.Bold else FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // Content
        Box(Modifier.weight(1f).padding(horizontal = 22.dp)) {
            when (selectedTab.value) {
                // onSelect only opens the local dialog, while onOpen hands the visit to
                // navigation.
                0 -> VisitsList(
                    repo,
                    visits.value,
                    onSelect = { selectedVisit.value = it },
                    onOpen = { callbacks.onOpenVisit(it) },
                )
                1 -> VitalsList(vitals.value)
                else -> ChargesList(charges.value)
            }
        }

        // Actions
        Row(
            Modifier.fillMaxWidth().padding(22.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Weights 1 and 1.4 give "New visit" about 58% of the row width (1.4 / 2.4).
            OutlinedButton(
                onClick = { callbacks.onRecordVitals(patientId) },
                modifier = Modifier.weight(1f).height(54.dp),
                shape = RoundedCornerShape(16.dp),
            ) {
                Text("Vitals")
            }
            Button(
                onClick = { callbacks.onNewVisit(patientId) },
                modifier = Modifier.weight(1.4f).height(54.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Accent),
            ) {
                Text("New visit")
            }
        }
    }

    // Repeat clears the selection before calling onRepeatVisit, so the dialog is gone even if the
    // callback navigates away.
    selectedVisit.value?.let { visit ->
        AlertDialog(
            onDismissRequest = { selectedVisit.value = null },
            confirmButton = {
                TextButton(onClick = {
                    selectedVisit.value = null
                    callbacks.onRepeatVisit(patientId, visit)
                }) {
                    Text("Repeat")
                }
            },
            dismissButton = {
                TextButton(onClick = { selectedVisit.value = null }) {
                    Text("Close")
                }
            },
            title = { Text("Visit") },
            text = { Text(visit.toString()) },
        )
    }

    // Both conditions are needed, because the dialog cannot be built without a loaded patient.
    if (showEdit.value && current != null) {
        EditPatientDialog(
            patient = current,
            onDismiss = { showEdit.value = false },
            onDelete = {
                scope.launch {
                    // Deleting comes first, then the dialog closes and onBack leaves the screen,
                    // so nothing on this screen is left showing the removed patient.
                    repo.deletePatient(current)
                    showEdit.value = false
                    callbacks.onBack()
                }
            },
            onSave = { updated ->
                scope.launch {
                    repo.updatePatient(updated)
                    // Editing leaves the ledger unchanged, so the LaunchedEffect would not rerun.
                    // The explicit reload is what brings the header up to date.
                    loadPatient(repo, patientId, patient, balance)
                    showEdit.value = false
                }
            },
        )
    }
}

/**
 * Two reads run in sequence on the caller's coroutine. The patient is set before the balance, so
 * for a moment the header can pair a new patient with the old balance.
 */
suspend fun loadPatient(
    repo: HmsRepository,
    patientId: String,
    patient: MutableState<Patient?>,
    balance: MutableState<Long>,
) {
    patient.value = repo.dao.patientById(patientId)
    balance.value = repo.outstandingBalance(patientId)
}

@Composable
fun VisitsList(
    repo: HmsRepository,
    visits: List<EncounterSummary>,
    onSelect: (EncounterSummary) -> Unit,
    onOpen: (EncounterSummary) -> Unit,
) {
    // Only one id is held, so expanding a visit collapses the one that was open. All rows share
    // the single details list.
    val expandedId = remember { mutableStateOf<String?>(null) }
    val details = remember { mutableStateOf<List<Any>>(emptyList()) }

    // Load the items of the expanded visit
    LaunchedEffect(expandedId.value) {
        // Collapsing sets the key to null and clears the items. Expanding a different visit
        // restarts the effect and loads that visit's items.
        details.value = expandedId.value?.let { repo.prescriptionItems(it) } ?: emptyList()
    }

    // The effect above is called before this early return, so the composable's call order stays
    // the same whether or not the list is empty.
    if (visits.isEmpty()) {
        Text("No visits recorded yet.", Modifier.padding(top = 24.dp), color = MutedText, fontSize = 15.sp)
        return
    }
    LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        items(visits) { visit ->
            val expanded = expandedId.value == visit.id
            Column(
                Modifier
                    .fillMaxWidth()
                    .clickable { expandedId.value = if (expanded) null else visit.id }
            ) {
                Text(visit.toString())
                if (expanded) {
                    // Shows whatever items the effect last loaded for the expanded id.
                    details.value.forEach { item -> Text(item.toString()) }
                    Row {
                        TextButton(onClick = { onOpen(visit) }) { Text("Open") }
                        TextButton(onClick = { onSelect(visit) }) { Text("Details") }
                    }
                }
            }
        }
    }
}

@Composable
fun VitalsList(vitals: List<Any>) {
    // An empty list shows a message in place of the LazyColumn.
    if (vitals.isEmpty()) {
        Text("No vitals recorded yet.", Modifier.padding(top = 24.dp), color = MutedText, fontSize = 15.sp)
        return
    }
    LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Each entry is rendered with its toString().
        items(vitals) { v -> Text(v.toString()) }
    }
}

@Composable
fun ChargesList(charges: List<Any>) {
    // Same empty-state pattern as VitalsList, here for ledger rows.
    if (charges.isEmpty()) {
        Text("No charges or payments yet.", Modifier.padding(top = 24.dp), color = MutedText, fontSize = 15.sp)
        return
    }
    LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        items(charges) { c -> Text(c.toString()) }
    }
}
