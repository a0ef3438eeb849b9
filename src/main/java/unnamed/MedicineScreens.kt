package unnamed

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import health.hms.data.Medicine
import kotlinx.coroutines.launch

/*
 * The medicine library (route "medicines"). Its screen body is not in the tree: it is written from
 * its labels (ActionSlotRenderer kinds 17-18 "Search your library", "Add medicine", ContentBlockLambda
 * channel 0 "Delete from library") and its handlers. The editor is MedicineEditorContent.java (a
 * shrinker-compiled composable that cannot compile, see the README) written in plain Compose.
 */

/** The frequency chips of the editor (the codes the prescription sheet words, PrescriptionLabels). */
val FREQUENCY_CHOICES = listOf("1-0-0", "0-1-0", "0-0-1", "1-0-1", "1-1-1", "0-1-1", "1/2-0-1/2")

/** MedicineEditorContent's food timing choices: these two literals only. */
val FOOD_TIMING_CHOICES = listOf("BEFORE", "AFTER")

/**
 * MedicineFormAction: the editor's Save, the library entry [editing] (or a new one) with the form's
 * values. The editor enables Save only when the name is not blank.
 */
fun medicineFromForm(editing: Medicine?, name: String, dose: String, frequency: String, days: String, foodTiming: String): Medicine {
    val n = name.trim()
    val d = dose.trim().ifBlank { null }
    val f = frequency.ifBlank { null }
    val t = foodTiming.ifBlank { null }
    return if (editing == null) Medicine(n, d, f, days.trim().toIntOrNull(), t, 0, 0x40)
    else Medicine(editing.useCount, days.trim().toIntOrNull(), editing.id, n, d, f, t)
}

@Composable
fun MedicinesScreen(repo: HmsRepository, callbacks: AuthCallbacks) {
    val scope = rememberCoroutineScope()
    val query = remember { mutableStateOf("") }
    // The editor, open on a new medicine (editing null) or on the medicine tapped.
    val editorOpen = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<Medicine?>(null) }
    fun openEditor(medicine: Medicine?) {
        editing.value = medicine
        editorOpen.value = true
    }
    val changes = remember { mutableStateOf(0) }
    val medicines = remember(query.value, changes.value) {
        if (query.value.isBlank()) repo.observeMedicines() else repo.searchMedicines(query.value.trim())
    }.collectAsState(emptyList())

    Column(Modifier.fillMaxSize().background(ScreenBackground).padding(20.dp).verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("‹", Modifier.clickable { callbacks.onBack() }, fontSize = 30.sp)
            Spacer(Modifier.padding(6.dp))
            Text("Medicines", Modifier.weight(1f), fontSize = 22.sp)
            Button({ openEditor(null) }) { Text("Add medicine") }
        }
        Spacer(Modifier.height(14.dp))
        OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(),
            label = { Text("Search your library", fontSize = 15.sp) }, singleLine = true)
        Spacer(Modifier.height(10.dp))
        medicines.value.forEach { medicine ->
            InfoCard(Modifier.padding(bottom = 10.dp).clickable { openEditor(medicine) }) {
                Text(medicine.name, color = Ink, fontSize = 16.sp)
                val days = medicine.durationDays?.let { "$it days" }
                val line = listOfNotNull(medicine.dosage, medicine.frequency, days, medicine.foodTiming).joinToString(" · ")
                if (line.isNotEmpty()) Text(line, color = Muted, fontSize = 12.sp)
            }
        }
    }

    if (editorOpen.value) {
        val medicine = editing.value
        MedicineEditor(
            medicine,
            onCancel = { editorOpen.value = false },
            onSave = { saved ->
                scope.launch {
                    repo.saveMedicine(saved)
                    editorOpen.value = false
                    changes.value++
                }
            },
            onDelete = {
                scope.launch {
                    if (medicine != null) repo.deleteMedicine(medicine)
                    editorOpen.value = false
                    changes.value++
                }
            },
        )
    }
}

/**
 * MedicineEditorContent: the form in a rounded card (title, Name, Dose and Days side by side,
 * Frequency and Food timing chips, Cancel and Save); editing a medicine adds "Delete from library".
 */
@Composable
fun MedicineEditor(editing: Medicine?, onCancel: () -> Unit, onSave: (Medicine) -> Unit, onDelete: () -> Unit) {
    val name = remember { mutableStateOf(editing?.name ?: "") }
    val dose = remember { mutableStateOf(editing?.dosage ?: "") }
    val days = remember { mutableStateOf(editing?.durationDays?.toString() ?: "") }
    val frequency = remember { mutableStateOf(editing?.frequency ?: "") }
    val foodTiming = remember { mutableStateOf(editing?.foodTiming ?: "") }
    Dialog(onCancel) {
        Surface(Modifier.fillMaxWidth(0.94f), shape = RoundedCornerShape(26.dp), color = Color.White) {
            Column(Modifier.padding(20.dp)) {
                Text(if (editing != null) "Edit medicine" else "New medicine", color = Ink, fontSize = 22.sp)
                Spacer(Modifier.height(16.dp))
                OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("Name") })
                Spacer(Modifier.height(12.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    OutlinedTextField(dose.value, { dose.value = it }, Modifier.weight(1f), label = { Text("Dose") }, placeholder = { Text("e.g. 500mg") })
                    OutlinedTextField(days.value, { days.value = it }, Modifier.weight(1f), label = { Text("Days") }, placeholder = { Text("e.g. 5") })
                }
                Spacer(Modifier.height(14.dp))
                SectionTitle("Frequency")
                Spacer(Modifier.height(8.dp))
                ChoiceChips(FREQUENCY_CHOICES, frequency)
                Spacer(Modifier.height(14.dp))
                SectionTitle("Food timing")
                Spacer(Modifier.height(8.dp))
                ChoiceChips(FOOD_TIMING_CHOICES, foodTiming)
                Spacer(Modifier.height(22.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    OutlinedButton(onCancel, Modifier.weight(1f).height(50.dp), shape = RoundedCornerShape(14.dp)) { Text("Cancel") }
                    Button(
                        { medicineFromForm(editing, name.value, dose.value, frequency.value, days.value, foodTiming.value).let(onSave) },
                        Modifier.weight(1f).height(50.dp), enabled = name.value.isNotBlank(), shape = RoundedCornerShape(14.dp),
                    ) { Text("Save") }
                }
                if (editing != null) {
                    Spacer(Modifier.height(10.dp))
                    TextButton(onDelete, Modifier.fillMaxWidth()) { Text("Delete from library", color = Alert) }
                }
            }
        }
    }
}

/** A row of chips of which one is chosen into [state]. */
@Composable
private fun ChoiceChips(choices: List<String>, state: MutableState<String>) {
    choices.chunked(4).forEach { row ->
        Row(Modifier.padding(bottom = 6.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            row.forEach { choice ->
                val on = state.value == choice
                Text(
                    choice,
                    Modifier.clip(RoundedCornerShape(10.dp)).background(if (on) Accent else TabTrack)
                        .clickable { state.value = choice }.padding(horizontal = 8.dp, vertical = 8.dp),
                    color = if (on) Color.White else Muted, fontSize = 12.sp,
                )
            }
        }
    }
}
