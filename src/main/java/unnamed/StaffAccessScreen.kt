/*
 * Builds the staff-access screen of a hospital account in Compose. StaffAccessContent reads the
 * session from the repository and uses its token and comma-separated roles to choose between a
 * message card and the admin view, which loads staff and plan status through loadStaff. The
 * screen's state lives in remembered MutableState holders that are passed into loadStaff,
 * StaffCard and AddStaffAction, so those calls write straight into what the screen shows. Adding,
 * editing roles and removing each open when a flag or nullable member is set, and a successful
 * server call reloads the list. RolePicker is shared by the add and edit dialogs, and each dialog
 * keeps its own draft role set.
 */
package unnamed

import health.hms.sync.PlanStatus
import health.hms.sync.StaffMember
import health.hms.sync.AddStaffBody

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch

// Roles a staff account can hold: server value to display label.
val roles = listOf(
    "DOCTOR" to "Doctor",
    "RECEPTIONIST" to "Receptionist",
    "ADMIN" to "Administrator",
)

/** Dialog for adding a staff account with its password and roles. */
@Composable
fun AddStaffForm(
    onDismiss: () -> Unit,
    onAdded: (AddStaffBody) -> Unit,
) {
    // Each field is held in its own remembered state, so typed text survives recomposition but
    // starts empty every time the dialog is shown again.
    val name = remember { mutableStateOf("") }
    val mobile = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val registrationNo = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    // Doctor is preselected, so a new account already meets the at-least-one-role rule.
    val selectedRoles = remember { mutableStateOf(setOf("DOCTOR")) }
    // Only name, mobile, password and roles are checked; email and registration number may stay
    // empty. The mobile length is counted after trimming but includes inner spaces, so " 98765
    // 43210 " trims to 11 characters and passes. The password is not trimmed, so spaces count
    // toward its 8 characters.
    val canSubmit = !name.value.isBlank() &&
        mobile.value.trim().length >= 10 &&
        password.value.length >= 8 &&
        selectedRoles.value.isNotEmpty()

    // Turning off the platform default width lets the column fill the window width, less the 22dp
    // outer padding.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(22.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.background)
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text("Add staff", color = AppColors.text, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            OutlinedTextField(value = name.value, onValueChange = { name.value = it }, label = { Text("Name") })
            OutlinedTextField(value = mobile.value, onValueChange = { mobile.value = it }, label = { Text("Mobile") })
            OutlinedTextField(value = email.value, onValueChange = { email.value = it }, label = { Text("Email") })
            OutlinedTextField(
                value = registrationNo.value,
                onValueChange = { registrationNo.value = it },
                label = { Text("Registration no.") },
            )
            OutlinedTextField(
                value = password.value,
                onValueChange = { password.value = it },
                label = { Text("Password") },
                visualTransformation = PasswordVisualTransformation(),
            )
            // Toggling builds a new set instead of changing the old one, so the state gets a new
            // value and the picker redraws; {DOCTOR} toggled with ADMIN gives {DOCTOR, ADMIN}.
            RolePicker(selected = selectedRoles.value, onToggle = { role ->
                selectedRoles.value =
                    if (role in selectedRoles.value) selectedRoles.value - role else selectedRoles.value + role
            })
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text("Cancel") }
                // Text fields are trimmed before they are sent, but the password is passed exactly
                // as typed. The dialog does not close itself; the onAdded caller decides when.
                Button(
                    onClick = {
                        onAdded(
                            StaffMember(
                                name = name.value.trim(),
                                mobile = mobile.value.trim(),
                                email = email.value.trim(),
                                registrationNo = registrationNo.value.trim(),
                                roles = selectedRoles.value.toList(),
                                password = password.value,
                            )
                        )
                    },
                    enabled = canSubmit,
                ) { Text("Add") }
            }
        }
    }
}

/** Password change dialog; it cannot be dismissed without finishing. */
@Composable
fun ResetPasswordForm(repository: HmsRepository, onDone: () -> Unit) {
    // The coroutine scope is tied to this dialog's composition, so a password request still
    // running is cancelled when the dialog leaves the screen.
    val scope = rememberCoroutineScope()
    val current = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    // The new password must be at least 8 characters, match the confirmation and differ from the
    // current one; for example, a current of "abc" with new and confirm both "abcdefgh" is
    // allowed.
    val canSubmit = !current.value.isBlank() &&
        newPassword.value.length >= 8 &&
        newPassword.value == confirm.value &&
        newPassword.value != current.value

    // Back press, outside taps and the dismiss request all do nothing, so the only way out is
    // onDone after a successful change.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(22.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.background)
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text("Change password", color = AppColors.text, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            OutlinedTextField(
                value = current.value,
                onValueChange = { current.value = it },
                label = { Text("Current password") },
                visualTransformation = PasswordVisualTransformation(),
            )
            OutlinedTextField(
                value = newPassword.value,
                onValueChange = { newPassword.value = it },
                label = { Text("New password") },
                visualTransformation = PasswordVisualTransformation(),
            )
            OutlinedTextField(
                value = confirm.value,
                onValueChange = { confirm.value = it },
                label = { Text("Confirm new password") },
                visualTransformation = PasswordVisualTransformation(),
            )
            // The error line appears only after a failed attempt and is cleared again by a
            // success.
            error.value?.let { message ->
                Text(message, color = AppColors.error, fontSize = 13.5.sp)
            }
            // The busy flag is set before the request and cleared after it, and the button stays
            // disabled in between, so a second tap cannot start a second request.
            Button(
                onClick = {
                    scope.launch {
                        busy.value = true
                        // Uses the failure's own message when it has one and otherwise falls back
                        // to a fixed text.
                        repository.changePassword(current.value, newPassword.value)
                            .onSuccess { error.value = null; onDone() }
                            .onFailure { error.value = it.message ?: "Could not change password." }
                        busy.value = false
                    }
                },
                enabled = canSubmit && !busy.value,
            ) { Text("Change password") }
        }
    }
}

@Composable
fun MessageCard(title: String, body: String) {
    // Title and body are stacked inside an InfoCard, with the body in muted colour and looser line
    // height.
    InfoCard {
        Text(title, color = AppColors.text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(6.dp))
        Text(body, color = AppColors.mutedText, fontSize = 13.5.sp, lineHeight = 20.sp)
    }
}

@Composable
fun OwnerLabel(background: Color, color: Color) {
    // Shows the fixed text "Owner" with the same tag styling as LabeledValue, except that both
    // colours are given as Color values.
    Text(
        "Owner",
        Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(background)
            .padding(horizontal = 9.dp, vertical = 5.dp),
        color = color,
        fontSize = 11.5.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/** A small rounded tag; [background] is a raw ARGB value. */
@Composable
fun LabeledValue(text: String, background: Long, color: Color = AppColors.text) {
    // The Long is converted with Color(Long), which reads it as ARGB, so the alpha byte must be
    // set or the tag is transparent.
    Text(
        text,
        Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color(background))
            .padding(horizontal = 9.dp, vertical = 5.dp),
        color = color,
        fontSize = 11.5.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

@Composable
fun RolePicker(selected: Set<String>, onToggle: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Rows follow the fixed order of roles, whatever order the selected set has; the parent
        // owns the set and changes it through onToggle.
        for ((value, label) in roles) {
            // Tapping anywhere on the row toggles that role; selected rows use the accent
            // background with white text and a check mark.
            Row(
                Modifier
                    .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (value in selected) AppColors.accent else AppColors.card)
                    .clickable { onToggle(value) }
                    .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    label,
                    Modifier.weight(1f),
                    color = if (value in selected) Color.White else AppColors.text,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                if (value in selected) {
                    Text("\u2713", color = Color.White, fontSize = 15.sp)
                }
            }
        }
    }
}

/** Dialog for changing which roles a staff member holds. */
@Composable
fun StaffMemberRow(
    member: StaffMember,
    onDismiss: () -> Unit,
    onSave: (Set<String>) -> Unit,
) {
    // The draft starts from the member's current roles and is not sent until Save; Cancel or
    // dismiss drops it.
    val draftRoles = remember { mutableStateOf(member.roles.toSet()) }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onSave(draftRoles.value) }) { Text("Save") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text(member.name) },
        text = {
            RolePicker(selected = draftRoles.value, onToggle = { role ->
                draftRoles.value =
                    if (role in draftRoles.value) draftRoles.value - role else draftRoles.value + role
            })
        },
    )
}

/** The Staff screen; only administrators can manage accounts here. */
@Composable
fun StaffAccessContent(repository: HmsRepository, callbacks: AuthCallbacks) {
    val scope = rememberCoroutineScope()
    // Until the session flow emits, the initial null means the screen treats the user as signed
    // out.
    val session = repository.session.collectAsState(null).value
    // Splits the stored roles on commas and drops blank pieces, so "DOCTOR,ADMIN" gives admin
    // access and an empty or missing value gives none. Each piece must equal ADMIN exactly,
    // because pieces are not trimmed.
    val isAdmin = (session?.roles ?: "")
        .split(",")
        .filter { !it.isBlank() }
        .contains("ADMIN")
    // Signed in means only that the session has a token.
    val isSignedIn = session?.token != null
    val staff = remember { mutableStateOf<List<StaffMember>>(emptyList()) }
    val plan = remember { mutableStateOf<PlanStatus?>(null) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Adding is a plain flag, while editing and confirmRemove hold the member concerned; a
    // non-null value opens the matching dialog below.
    val adding = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<StaffMember?>(null) }
    val confirmRemove = remember { mutableStateOf<StaffMember?>(null) }

    // Keyed on both flags, so the load runs again when a user signs in or gains admin, and any
    // earlier run is cancelled.
    LaunchedEffect(isSignedIn, isAdmin) {
        if (isSignedIn && isAdmin) {
            loadStaff(repository, loading, staff, error, plan)
        }
    }

    Box(Modifier.fillMaxSize().background(AppColors.background)) {
        Column(Modifier.fillMaxSize().padding(horizontal = 22.dp)) {
            Row(
                Modifier.padding(top = 56.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "\u2039",
                    Modifier.clickable { callbacks.onBack() },
                    color = AppColors.text,
                    fontSize = 30.sp,
                )
                Spacer(Modifier.width(12.dp))
                Text("Staff", Modifier.weight(1f), color = AppColors.text, fontSize = 22.sp)
                // The spinner follows only the loading flag, which loadStaff sets, so it shows
                // during reloads but not during the update or remove calls themselves.
                if (loading.value) {
                    CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                }
            }
            // Falls back to a generic sentence when the session has no hospital name.
            Text(
                session?.hospitalName?.let { "Who can use $it's account." } ?: "Who can use this hospital's account.",
                color = AppColors.mutedText,
                fontSize = 13.5.sp,
                lineHeight = 20.sp,
            )
            Spacer(Modifier.height(16.dp))
            // Checks run in order, so a signed-out user sees the sign-in message even if stale
            // roles would say admin.
            if (!isSignedIn) {
                MessageCard(
                    "Not signed in",
                    "Accounts live on the server, so this screen needs a connection. Sign in under Sync first.",
                )
            } else if (!isAdmin) {
                MessageCard(
                    "Administrators only",
                    "Your account can see patients and prescribe, but not change who else has access.",
                )
            } else {
                // The plan card appears only once a plan status has loaded, tinted by whether more
                // staff can be added.
                plan.value?.let { status ->
                    InfoCard(color = if (status.canAddStaff) AppColors.successSurface else AppColors.warningSurface) {
                        PlanCard(status, callbacks)
                    }
                    Spacer(Modifier.height(14.dp))
                }
                error.value?.let { message ->
                    Spacer(Modifier.height(4.dp))
                    Text(message, color = AppColors.error, fontSize = 13.5.sp, lineHeight = 20.sp)
                    Spacer(Modifier.height(12.dp))
                }
                // StaffCard receives the editing and confirmRemove states, whose non-null values
                // open the dialogs at the end of this function.
                LazyColumn(verticalArrangement = Arrangement.spacedBy(11.dp)) {
                    items(staff.value) { member ->
                        StaffCard(member, editing, confirmRemove)
                    }
                }
            }
        }

        if (isSignedIn && isAdmin) {
            val currentPlan = plan.value
            // Adding is offered until the plan reports its staff limit is reached.
            if (currentPlan == null || currentPlan.canAddStaff) {
                // The button is aligned to the Box's bottom-end corner, so it floats over the list
                // instead of taking space in the column.
                ExtendedFloatingActionButton(
                    text = { Text("Add staff") },
                    icon = { Text("+") },
                    onClick = { adding.value = true },
                    modifier = Modifier.align(Alignment.BottomEnd).padding(end = 22.dp, bottom = 22.dp),
                    containerColor = AppColors.accent,
                    contentColor = Color.White,
                )
            }
        }
    }

    // The add dialog stays on screen until adding is set back to false, either by Cancel or
    // through the state passed to AddStaffAction.
    if (adding.value) {
        AddStaffForm(
            onDismiss = { adding.value = false },
            onAdded = { member -> AddStaffAction(scope, repository.api, adding, loading, staff, error, plan, 1).invoke(member) },
        )
    }

    // Clearing editing before the launch closes the dialog at once, while the role update runs in
    // the screen's scope.
    editing.value?.let { member ->
        StaffMemberRow(
            member,
            onDismiss = { editing.value = null },
            onSave = { newRoles ->
                editing.value = null
                scope.launch {
                    // On success the whole list and plan are reloaded rather than patched in
                    // place; on failure only the error text changes.
                    repository.updateStaffRoles(member, newRoles.toList())
                        .onSuccess { loadStaff(repository, loading, staff, error, plan) }
                        .onFailure { error.value = it.message ?: "Could not update this person." }
                }
            },
        )
    }

    // Removal always goes through this confirmation; Remove, Cancel and outside dismiss all clear
    // confirmRemove first.
    confirmRemove.value?.let { member ->
        AlertDialog(
            onDismissRequest = { confirmRemove.value = null },
            confirmButton = {
                TextButton(onClick = {
                    confirmRemove.value = null
                    scope.launch {
                        // Follows the same pattern as the role update: reload on success, and show
                        // the message or a fixed fallback on failure.
                        repository.removeStaff(member)
                            .onSuccess { loadStaff(repository, loading, staff, error, plan) }
                            .onFailure { error.value = it.message ?: "Could not remove this person." }
                    }
                }) { Text("Remove") }
            },
            dismissButton = { TextButton(onClick = { confirmRemove.value = null }) { Text("Cancel") } },
            title = { Text("Remove ${member.name}?") },
            text = { Text("This sign-in can no longer be used until you add them again.") },
        )
    }
}

/** Reloads the staff list and the plan status, showing progress through [loading]. */
suspend fun loadStaff(
    j: HmsRepository,
    loading: MutableState<Boolean>,
    staff: MutableState<List<StaffMember>>,
    error: MutableState<String?>,
    plan: MutableState<PlanStatus?>,
) {
    // Both fetches run one after the other inside the loading window, so the spinner covers the
    // pair.
    loading.value = true
    // A successful fetch replaces the list and clears any earlier error; a failed one keeps the
    // old list and shows the message.
    j.listStaff()
        .onSuccess { staff.value = it; error.value = null }
        .onFailure { error.value = it.message ?: "Could not load staff." }
    // The plan is fetched whatever the staff result was, and a failed plan fetch leaves the
    // earlier plan value in place.
    j.planStatus().onSuccess { plan.value = it }
    // Loading is cleared only after both calls return.
    loading.value = false
}
