package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** The clinic's charge heads (settings, one a line or comma-separated), in their order. */
fun chargeHeads(text: String): List<String> = text.split('\n', ',').map { it.trim() }.filter { it.isNotEmpty() }

/**
 * The stay bill's "Add a charge": the charge form of ChargeFormLambda (kind 1) in a dialog. A charge
 * head is picked from the settings' list, or "Something else" is typed; the form starts on the typed
 * text when the clinic has no heads. Save hands on the amount as typed and what the charge is for.
 */
@Composable
fun chargeDialog(
    viewModel: AuthViewModel,
    title: String,
    askLabel: Boolean,
    askMode: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String, String, String) -> Unit,
) {
    val heads = remember { mutableStateOf<List<String>?>(null) }
    val customMode = remember { mutableStateOf<Any?>(false) }
    val selected = remember { mutableStateOf<Any?>("") }
    val customText = remember { mutableStateOf<Any?>("") }
    val amount = remember { mutableStateOf<Any?>("") }
    LaunchedEffect(Unit) {
        val loaded = chargeHeads(viewModel.loadSettings().chargeHeads)
        customMode.value = loaded.isEmpty()
        heads.value = loaded
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                val label = if (customMode.value == true) customText.value else selected.value
                onConfirm(amount.value as String, label as String, "")
            }) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text(title) },
        text = {
            val options = heads.value
            if (options != null) {
                ChargeFormLambda(options, customMode, selected, customText, amount, 1.toByte()).invoke(np0.of(currentComposer), 0)
            }
        },
    )
}
