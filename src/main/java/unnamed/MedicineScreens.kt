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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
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
 * channel 0 "Delete from library") and its handlers. The editor is the given MedicineEditorContent.java.
 */

/** The frequency chips of the editor (the codes the prescription sheet words, PrescriptionLabels). */
val FREQUENCY_CHOICES = listOf("1-0-0", "0-1-0", "0-0-1", "1-0-1", "1-1-1", "0-1-1", "1/2-0-1/2")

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
            // The row is the given CardContentRenderer kind 3 (initial, name, dose · frequency · days · food, uses).
            InfoCard(Modifier.padding(bottom = 10.dp).clickable { openEditor(medicine) }) {
                CardContentRenderer(medicine, 3).invoke(ContentScopeMarker, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    if (editorOpen.value) {
        val medicine = editing.value
        val name = remember(medicine) { mutableStateOf(medicine?.name ?: "") }
        val dose = remember(medicine) { mutableStateOf(medicine?.dosage ?: "") }
        val days = remember(medicine) { mutableStateOf(medicine?.durationDays?.toString() ?: "") }
        val frequency = remember(medicine) { mutableStateOf(medicine?.frequency ?: "") }
        val foodTiming = remember(medicine) { mutableStateOf(medicine?.foodTiming ?: "") }
        // The editor's edit action ("Delete from library") raises this; the medicine then leaves the library.
        val deleteAsked = remember(medicine) { mutableStateOf(false) }
        if (deleteAsked.value) {
            LaunchedEffect(medicine) {
                if (medicine != null) repo.deleteMedicine(medicine)
                editorOpen.value = false
                changes.value++
            }
        }
        val onCancel = object : BedListener {
            override fun act() {
                editorOpen.value = false
            }
        }
        val onSave = Drawable2 { n, d, f, t, food ->
            scope.launch {
                repo.saveMedicine(medicineFromForm(medicine, n, d, f, t, food))
                editorOpen.value = false
                changes.value++
            }
        }
        Dialog({ editorOpen.value = false }) {
            // The given editor (MedicineEditorContent): any caseId but 0 draws its card around the form.
            val editor = MedicineEditorContent(medicine != null, name, dose, days, frequency, foodTiming, onCancel, onSave, deleteAsked, 1)
            @Suppress("UNCHECKED_CAST")
            (editor as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}

