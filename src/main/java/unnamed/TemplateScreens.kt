package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import health.hms.data.Medicine
import health.hms.data.Template
import health.hms.data.TemplateItem
import kotlinx.coroutines.launch

/*
 * The templates (routes templates and templates/{patientId}): UiHelpers.TemplatesScreen and
 * UiHelpers.TemplateItem (shrinker-compiled Java that cannot compile, see the README) written in
 * plain Compose from their labels, states and handlers. TemplateListContent, TemplateItemToggle,
 * TemplateSaveAction, TemplateSaveCallback and DeleteConfirmContent are the handlers below.
 */

/**
 * TemplatesScreen. With a [patientId] (a consultation picking a template) tapping a template hands
 * its id to the consultation's saved state as "templateId" and goes back; without one, tapping
 * opens the editor.
 */
@Composable
fun TemplatesScreen(repo: HmsRepository, callbacks: AuthCallbacks, patientId: String?) {
    val scope = rememberCoroutineScope()
    val templates = remember { repo.observeTemplates() }.collectAsState(emptyList())
    val editing = remember { mutableStateOf<Template?>(null) }
    val editingItems = remember { mutableStateOf(emptyList<TemplateItem>()) }
    val creating = remember { mutableStateOf(false) }
    val deleting = remember { mutableStateOf<Template?>(null) }

    Box(Modifier.fillMaxSize().background(ScreenBackground)) {
        Column(Modifier.fillMaxSize().padding(horizontal = 22.dp).verticalScroll(rememberScrollState())) {
            Row(Modifier.padding(top = 56.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("‹", Modifier.clickable { callbacks.onBack() }, color = Ink, fontSize = 30.sp)
                Spacer(Modifier.padding(6.dp))
                Text("Templates", Modifier.weight(1f), color = Ink, fontSize = 28.sp)
                Text(templates.value.size.toString(), color = Muted, fontSize = 14.sp)
            }
            Text(
                if (patientId == null) "Symptom clusters you see often, saved once." else "Pick one to fill this consultation.",
                color = Muted, fontSize = 13.5.sp, lineHeight = 20.sp,
            )
            Spacer(Modifier.height(16.dp))
            if (templates.value.isEmpty()) {
                Column(Modifier.fillMaxWidth().padding(top = 50.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("No templates yet", color = Ink, fontSize = 20.sp)
                    Spacer(Modifier.height(8.dp))
                    Text("Save the symptom clusters you treat every week.", color = Muted, fontSize = 14.sp)
                }
            }
            // TemplateListContent: a card for each template.
            templates.value.forEach { row ->
                val template = row.template
                InfoCard(Modifier.padding(bottom = 11.dp).clickable {
                    if (patientId != null) {
                        callbacks.controller.previousBackStackEntry?.savedStateHandle?.set("templateId", template.id)
                        callbacks.onBack()
                    } else scope.launch {
                        editingItems.value = repo.dao.templateItems(template.id)
                        editing.value = template
                    }
                }) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text(template.name, color = Ink, fontSize = 16.sp)
                            Text(listOfNotNull(template.diagnosis, "${row.itemCount} medicines").joinToString(" · "), color = Muted, fontSize = 12.sp)
                        }
                        if (patientId == null) Text("Delete", Modifier.clickable { deleting.value = template }, color = Alert)
                    }
                }
            }
            Spacer(Modifier.height(90.dp))
        }
        ExtendedFloatingActionButton({ creating.value = true }, Modifier.align(Alignment.BottomEnd).padding(end = 22.dp, bottom = 22.dp)) {
            Text("New template")
        }
    }

    if (creating.value) {
        TemplateEditor(repo, Template("", null, null), emptyList(), true, { creating.value = false }) { template, items ->
            scope.launch { repo.saveTemplate(template, items); creating.value = false }
        }
    }
    editing.value?.let { edited ->
        TemplateEditor(repo, edited, editingItems.value, false, { editing.value = null }) { template, items ->
            scope.launch { repo.saveTemplate(template, items); editing.value = null }
        }
    }
    deleting.value?.let { template ->
        AlertDialog(
            onDismissRequest = { deleting.value = null },
            confirmButton = { TextButton({ scope.launch { repo.deleteTemplate(template); deleting.value = null } }) { Text("Delete", color = Alert) } },
            dismissButton = { TextButton({ deleting.value = null }) { Text("Cancel") } },
            title = { Text("Delete template?") },
            text = { Text(template.name) },
        )
    }
}

/**
 * UiHelpers.TemplateItem: the editor dialog of one template (name, diagnosis, advice and its
 * medicines), with the "Add to template" picker over the library's suggestions; a name typed that
 * is not in the library is offered as a new medicine (TemplateSaveAction) before it is added.
 */
@Composable
fun TemplateEditor(
    repo: HmsRepository,
    template: Template,
    items: List<TemplateItem>,
    isNew: Boolean,
    onDismiss: () -> Unit,
    onSave: (Template, List<TemplateItem>) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf(template.name) }
    val diagnosis = remember { mutableStateOf(template.diagnosis ?: "") }
    val advice = remember { mutableStateOf(template.advice ?: "") }
    val selected = remember { mutableStateOf(items) }
    val pickerOpen = remember { mutableStateOf(false) }
    val query = remember { mutableStateOf("") }
    val pending = remember { mutableStateOf<String?>(null) }
    val suggestions = remember(query.value) { repo.searchMedicines(query.value) }.collectAsState(emptyList())

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (isNew) "New template" else "Edit template") },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("Name") })
                OutlinedTextField(diagnosis.value, { diagnosis.value = it }, Modifier.fillMaxWidth(), label = { Text("Diagnosis") })
                OutlinedTextField(advice.value, { advice.value = it }, Modifier.fillMaxWidth(), label = { Text("Advice") })
                Spacer(Modifier.height(10.dp))
                selected.value.forEachIndexed { index, item ->
                    Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(item.medicineName, Modifier.weight(1f), color = Ink)
                        Text("Remove", Modifier.clickable { selected.value = selected.value.filterIndexed { i, _ -> i != index } }, color = Alert)
                    }
                }
                Text("+ Add medicine", Modifier.clickable { pickerOpen.value = true }.padding(vertical = 8.dp), color = Accent)
            }
        },
        confirmButton = {
            TextButton({
                val saved = Template(template.id, name.value.trim(), diagnosis.value.trim().ifBlank { null }, advice.value.trim().ifBlank { null })
                onSave(saved, selected.value)
            }) { Text("Save") }
        },
        dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
    )

    if (pickerOpen.value) {
        val close = { query.value = ""; pickerOpen.value = false }
        AlertDialog(
            onDismissRequest = close,
            title = { Text("Add to template") },
            text = {
                Column {
                    OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(), label = { Text("Search medicines") })
                    // TemplateItemToggle: a suggestion is added, or taken out again when already in.
                    suggestions.value.forEach { medicine ->
                        val inTemplate = selected.value.any { it.medicineName == medicine.name }
                        Text(
                            (if (inTemplate) "✓ " else "") + listOfNotNull(medicine.name, medicine.dosage).joinToString(" · "),
                            Modifier.fillMaxWidth().clickable {
                                selected.value = if (inTemplate) selected.value.filter { it.medicineName != medicine.name }
                                else selected.value + medicine.asTemplateItem(template.id, selected.value.size)
                                close()
                            }.padding(vertical = 10.dp),
                        )
                    }
                    if (query.value.isNotBlank()) {
                        Text("New medicine: ${query.value}", Modifier.clickable { pending.value = query.value.trim() }.padding(vertical = 10.dp), color = Accent)
                    }
                }
            },
            confirmButton = { TextButton(close) { Text("Close") } },
        )
    }
    pending.value?.let { text ->
        AlertDialog(
            onDismissRequest = { pending.value = null },
            title = { Text("Add \"$text\" to your library?") },
            confirmButton = {
                TextButton({
                    // TemplateSaveAction: the new medicine goes into the library and into this template.
                    scope.launch {
                        val medicine = Medicine(text, null, null, null, null, 0, 0x40)
                        repo.saveMedicine(medicine)
                        selected.value = selected.value + medicine.asTemplateItem(template.id, selected.value.size)
                        pending.value = null
                        query.value = ""
                        pickerOpen.value = false
                    }
                }) { Text("Add") }
            },
            dismissButton = { TextButton({ pending.value = null }) { Text("Cancel") } },
        )
    }
}
