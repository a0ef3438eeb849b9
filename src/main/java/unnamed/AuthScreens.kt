/*
 * Builds the account screens in Compose. Each screen keeps its fields in remembered state and
 * checks them on a button press. It then calls the repository extensions in a coroutine, and
 * either shows the returned message or moves on through AuthCallbacks. The extensions reach the
 * server through the sync client, or through a SyncApi made for one call against the stored server
 * address. Clinic setup and account creation both end by saving AppSettings with setupComplete,
 * which WelcomeScreen reads to send the phone straight home. Typed prefix and fee pass through the
 * SettingsUpdater setters on every keystroke.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import health.hms.data.AppSettings
import health.hms.sync.AuthResult
import health.hms.sync.RegisterBody
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.util.Calendar
import java.util.Locale

// The account screens: welcome (route code 29), clinic setup (8), sign in (19), create an account
// (22), and the account part of the sync settings (signed-in card, change password, sign out). Their
// labels and rules come from ComposableBlock (tag 6), ComposableLambdaImpl (kind 2), ContentBlockLambda
// (16, 27, 28), ScreenContent (12, 13), PaymentScreenContent (19), PasswordFieldContent (7 to 10),
// SettingsUpdater (4, 5) and MultiTaskLambda (default).

// ---- the calls behind the screens ----

/** The stored sync state: server address, token, the signed-in user. */
suspend fun HmsRepository.syncState(): SyncStateRecord = syncService().client.loadServerInfo()

/** Asks the server to email a code for [purpose] (REGISTER, SIGNIN) to [identifier]. */
suspend fun HmsRepository.requestCode(identifier: String, purpose: String) = withApi { it.requestOtp(identifier, purpose) }

/** Checks an emailed code; gives the verification token that stands for it. */
suspend fun HmsRepository.verifyCode(identifier: String, code: String, purpose: String) =
    withApi { it.verifyOtp(identifier, code, purpose) }.map { it.verificationToken }

/**
 * Builds a fresh SyncApi on the stored server address for each call, so a changed address takes
 * effect on the next request. The finally closes it whether block returns, fails or is cancelled.
 */
private suspend fun <T> HmsRepository.withApi(block: suspend (SyncApi) -> Result<T>): Result<T> {
    val api = SyncApi(syncState().baseUrl, null)
    try {
        return block(api)
    } finally {
        api.close()
    }
}

/** Signs in (SyncClient.signIn stores the session; another user's sign-in clears the local data). */
suspend fun HmsRepository.signIn(identifier: String, credential: SignInCredential): AuthResult? =
    syncService().client.signIn(identifier, credential, Build.MODEL ?: "Android")

suspend fun HmsRepository.changePassword(currentPassword: String, newPassword: String): Result<Unit> =
    syncService().client.changePassword(currentPassword, newPassword)

suspend fun HmsRepository.signOut() = syncService().client.logout()

/** Saves the settings and records them for sync (the pull applies "settings" whole). */
@Suppress("UNCHECKED_CAST")
suspend fun HmsRepository.saveSettings(settings: AppSettings) {
    // The local row is written first, so the settings are kept on this phone even if recording the
    // change for sync throws.
    dao.upsertSettings(settings)
    // The change is keyed by the settings id as text, carries the full object encoded as JSON, and
    // is marked as an upsert.
    val json = Json.encodeToString(AppSettings.serializer() as KSerializer<AppSettings>, settings)
    syncService().recordChange("settings", settings.id.toString(), json, "upsert")
}

/** Home, with nothing to go back to (the account screens are left behind). */
fun AuthCallbacks.goHome() = controller.navigate("home") {
    // popUpTo(0) inclusive empties the stack before home is added. Back from home then closes the
    // app instead of reopening an account screen.
    popUpTo(0) { inclusive = true }
}

// ---- the field rules ----

/** Runs the given setter SettingsUpdater [option] on [value] and returns the settings it wrote. */
fun settingsUpdate(option: Int, value: Any, base: AppSettings = AppSettings()): AppSettings {
    // The updater writes its result into target, which starts as base; if the setter leaves it
    // alone, base comes back unchanged. The fresh default base means a keystroke is filtered
    // without touching stored settings.
    val target = mutableStateOf<Any?>(base)
    SettingsUpdater(base, target, mutableStateOf<Any?>(true), option.toByte()).invoke(value)
    return target.value as AppSettings
}

/** The number prefix as typed: upper case (Locale.ROOT), at most 6 characters (SettingsUpdater 4). */
fun prefixInput(text: String): String = settingsUpdate(4, text).numberPrefix

/** The consultation fee as typed: digits only, so "ab12-3" gives "123" (SettingsUpdater 5; none is 0, shown empty). */
fun feeInput(text: String): String = settingsUpdate(5, text).consultationFee.let { if (it == 0L) "" else it.toString() }

/** The numbering preview under the prefix field (PasswordFieldContent 7). */
fun numberingPreview(prefix: String): String =
    "Prescriptions will be numbered " + (if (prefix.isBlank()) "PREFIX" else prefix) +
        "-" + Calendar.getInstance().get(Calendar.YEAR) +
        "-00001 onwards. The prefix cannot change once documents are issued under it."

/**
 * Why a new password cannot be saved, or null when it can (ResetPasswordForm's rules): at least 8
 * characters, typed twice alike, and not the current one.
 */
fun newPasswordProblem(current: String, newPassword: String, confirm: String): String? = when {
    // Checks run in this order and only the first failure is reported. With a blank current
    // password and a 5-character new one, only the current-password message shows.
    current.isBlank() -> "Enter your current password."
    newPassword.length < 8 -> "The new password needs at least 8 characters."
    newPassword != confirm -> "The two new passwords differ."
    // Reached only when the new password is long enough and typed twice alike, so abcdefgh as both
    // current and new fails here.
    newPassword == current -> "The new password must differ from the current one."
    else -> null
}

// ---- small pieces ----

@Composable
private fun AuthPage(title: String, content: @Composable () -> Unit) {
    // Padding comes after verticalScroll, so it sits inside the scrolled content and moves with
    // it. Children are spaced 10dp apart.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(title, color = Ink, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        content()
    }
}

/**
 * Every edit passes through filter before it is stored, so state never holds unfiltered text.
 * digits only picks the number keyboard and wins over password; on its own it does not reject
 * letters.
 */
@Composable
private fun Field(label: String, state: MutableState<String>, password: Boolean = false, digits: Boolean = false, filter: (String) -> String = { it }) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = filter(it) },
        label = { Text(label) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
        visualTransformation = if (password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = if (digits) KeyboardType.Number else if (password) KeyboardType.Password else KeyboardType.Text),
    )
}

@Composable
private fun Message(text: String?, error: Boolean = true) {
    // Null draws nothing, so clearing the state removes the line. error picks the Alert colour,
    // otherwise Positive.
    if (text != null) Text(text, color = if (error) Alert else Positive, fontSize = 13.5.sp)
}

// ---- welcome (29) ----

/**
 * The first screen. A phone whose clinic is set up, or that is signed in, goes on to home. Otherwise:
 * set the clinic up on this phone, create an account, or sign in to one.
 */
@Composable
fun WelcomeScreen(repository: HmsRepository, auth: AuthCallbacks) {
    // Runs once when the screen enters composition. The buttons show until the settings and sync
    // state have loaded; then a phone that is set up or signed in is sent home.
    LaunchedEffect(Unit) {
        if (repository.loadSettings().setupComplete || repository.syncState().token != null) auth.goHome()
    }
    AuthPage("HMS") {
        InfoCard { Block(16) }
        Button(onClick = { auth.navigate("onboarding") }, Modifier.fillMaxWidth()) { Text("Set up this clinic") }
        OutlinedButton(onClick = { auth.navigate("signup") }, Modifier.fillMaxWidth()) { Block(27) }
        TextButton(onClick = { auth.navigate("signin") }, Modifier.fillMaxWidth()) { Text("Sign in") }
        ServerRow(auth)
    }
}

// ---- clinic setup (8) ----

/** The clinic's names, number prefix and fee, saved in the settings; then home. */
@Composable
fun OnboardingScreen(repository: HmsRepository, auth: AuthCallbacks) {
    val scope = rememberCoroutineScope()
    val settings = remember { mutableStateOf<AppSettings?>(null) }
    val hospital = remember { mutableStateOf("") }
    val doctor = remember { mutableStateOf("") }
    val qualification = remember { mutableStateOf("") }
    val registration = remember { mutableStateOf("") }
    val prefix = remember { mutableStateOf("") }
    val fee = remember { mutableStateOf("") }
    val saved = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Fills the fields once from the stored settings. A fee of 0 is shown as an empty field rather
    // than 0.
    LaunchedEffect(Unit) {
        val s = repository.loadSettings()
        settings.value = s
        hospital.value = s.hospitalName
        doctor.value = s.doctorName
        qualification.value = s.qualification
        registration.value = s.registrationNo
        prefix.value = s.numberPrefix
        fee.value = if (s.consultationFee > 0) s.consultationFee.toString() else ""
    }
    AuthPage("Set up your clinic") {
        Field("Hospital or clinic name", hospital)
        Field("Doctor's name", doctor)
        Field("Qualification", qualification)
        Field("Registration number", registration)
        // prefixInput and feeInput run on every keystroke, so the prefix is already upper case and
        // the fee digits only when Save is pressed.
        Field("Number prefix", prefix, filter = ::prefixInput)
        // The preview is recomputed on each recomposition from the current prefix, so it follows
        // the typing.
        Text(numberingPreview(prefix.value), color = Muted, fontSize = 13.sp, lineHeight = 20.sp)
        Field("Consultation fee (₹)", fee, digits = true, filter = ::feeInput)
        Message(error.value)
        // Only the hospital and doctor names are required; qualification, registration, prefix and
        // fee may be saved empty.
        Button(
            onClick = {
                if (hospital.value.isBlank() || doctor.value.isBlank()) {
                    error.value = "Enter the hospital and the doctor's name."
                    return@Button
                }
                error.value = null
                scope.launch {
                    // settings is still null if Save is pressed before the first load finished, so
                    // the settings are loaded again here. copy then keeps every field this form
                    // does not show.
                    val base = settings.value ?: repository.loadSettings()
                    // An empty fee gives null from toLongOrNull and is saved as 0, which matches
                    // how 0 is shown empty on load.
                    repository.saveSettings(
                        base.copy(
                            hospitalName = hospital.value.trim(),
                            doctorName = doctor.value.trim(),
                            qualification = qualification.value.trim(),
                            registrationNo = registration.value.trim(),
                            numberPrefix = prefix.value.trim(),
                            consultationFee = fee.value.toLongOrNull() ?: 0L,
                            setupComplete = true,
                        )
                    )
                    // goHome clears the back stack, so this screen is left for good after the
                    // save.
                    saved.value = true
                    auth.goHome()
                }
            },
            Modifier.fillMaxWidth(),
        ) { Text(if (saved.value) "Saved" else "Save", fontWeight = FontWeight.SemiBold) }
    }
}

// ---- sign in (19) ----

/**
 * Sign in with an emailed code (the default) or a password. An account that must change its
 * password does so here, then signs in again with the new one.
 */
@Composable
fun SignInScreen(repository: HmsRepository, auth: AuthCallbacks) {
    val scope = rememberCoroutineScope()
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    // passwordMode chooses between password and emailed code. codeSent moves the code path from
    // asking for a code to checking it.
    val passwordMode = remember { mutableStateOf(false) }
    val codeSent = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(false) }
    // mustChange replaces the whole form with ChangePasswordForm until the change succeeds.
    val mustChange = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val info = remember { mutableStateOf<String?>(null) }

    // Turns a sign-in result into the next step. Null is reported as a failure, an account flagged
    // to change its password gets the form, and any other result goes home.
    suspend fun finish(result: AuthResult?) {
        when {
            result == null -> error.value = "Sign-in failed. Check the details, or the server address."
            result.mustChangePassword -> mustChange.value = true
            else -> auth.goHome()
        }
    }

    AuthPage("Sign in to your account") {
        if (mustChange.value) {
            Text("Choose a new password before you go on.", color = Muted, fontSize = 13.5.sp)
            ChangePasswordForm(repository) {
                // MultiTaskLambda's default: the form closes, the password is cleared, and the user
                // signs in again with the new one.
                scope.launch { repository.signOut() }
                // signOut runs in its own coroutine, so the fields reset at once without waiting
                // for it.
                mustChange.value = false
                loading.value = false
                password.value = ""
                info.value = "Password changed. Sign in with your new one."
            }
            // Returns early so the sign-in fields and buttons are not drawn under the form.
            return@AuthPage
        }
        Field("Email or mobile", email)
        // The password field shows in password mode; the code field shows only once a code has
        // been sent.
        if (passwordMode.value) {
            Field("Password", password, password = true)
        } else if (codeSent.value) {
            Field("Code from the email", code, digits = true)
        }
        Message(info.value, error = false)
        Message(error.value)
        // With a code sent and code mode on, the button checks the code. Otherwise it signs in by
        // password or asks for a code.
        if (!passwordMode.value && codeSent.value) {
            // loading makes repeat presses do nothing until the coroutine ends.
            Button(
                onClick = {
                    if (loading.value) return@Button
                    if (code.value.isBlank()) {
                        error.value = "Enter the code from the email."
                        return@Button
                    }
                    error.value = null
                    loading.value = true
                    scope.launch {
                        // The code is exchanged for a verification token, which then signs in as
                        // an EmailedCode. A failed check shows its message and never reaches
                        // signIn.
                        repository.verifyCode(email.value.trim(), code.value.trim(), "SIGNIN")
                            .onSuccess { token -> finish(repository.signIn(email.value.trim(), EmailedCode(token))) }
                            .onFailure { error.value = it.message }
                        // Reset after either outcome; on success goHome has already navigated
                        // away.
                        loading.value = false
                    }
                },
                Modifier.fillMaxWidth(),
            ) { Text(if (loading.value) "Signing in…" else "Sign in", fontWeight = FontWeight.SemiBold) }
        } else {
            Button(
                onClick = {
                    if (loading.value) return@Button
                    val id = email.value.trim()
                    if (id.isEmpty() || (passwordMode.value && password.value.isEmpty())) {
                        // A missing identifier is reported before a missing password.
                        error.value = if (id.isEmpty()) "Enter your email or mobile." else "Enter your password."
                        return@Button
                    }
                    error.value = null
                    loading.value = true
                    scope.launch {
                        if (passwordMode.value) {
                            // A password sign-in has no code step; its result goes straight to
                            // finish.
                            finish(repository.signIn(id, SignInCredential.Password(password.value)))
                        } else {
                            // The reply's sentTo, when present, is shown in place of the typed
                            // identifier, so the user sees where the code went.
                            repository.requestCode(id, "SIGNIN")
                                .onSuccess { codeSent.value = true; info.value = "Code sent to ${it.sentTo ?: id}." }
                                .onFailure { error.value = it.message }
                        }
                        loading.value = false
                    }
                },
                Modifier.fillMaxWidth(),
            ) {
                // ComposableBlock tag 6: "…" while loading, else "Sign in" or "Email me a code".
                ComposableBlock(loading, passwordMode, email).invoke(BlockScopes, np0.of(currentComposer), 0)
            }
        }
        // Switching modes clears the error but keeps codeSent, so returning to code mode shows the
        // code field and check button again.
        TextButton(onClick = {
            passwordMode.value = !passwordMode.value
            error.value = null
        }) { Text(if (passwordMode.value) "Use an emailed code instead" else "Use my password instead") }
        TextButton(onClick = { auth.navigate("signup") }) { Block(27) }
        ServerRow(auth)
    }
}

// ---- create an account (22) ----

/**
 * A new account for a new hospital: the email is checked with an emailed code, then the account is
 * registered; the clinic's names and prefix are kept in the settings too, and the app goes home.
 */
@Composable
fun SignUpScreen(repository: HmsRepository, auth: AuthCallbacks) {
    val scope = rememberCoroutineScope()
    val hospital = remember { mutableStateOf("") }
    val name = remember { mutableStateOf("") }
    val mobile = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val prefix = remember { mutableStateOf("") }
    val qualification = remember { mutableStateOf("") }
    val registration = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    // busy guards the single button, which both requests the code and verifies and registers.
    val busy = remember { mutableStateOf(false) }
    val codeSent = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val info = remember { mutableStateOf<String?>(null) }

    AuthPage("New account") {
        InfoCard {
            Text("This part needs a connection", color = Ink, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(5.dp))
            Text(
                "Only this part. Once your hospital exists, patients, prescriptions, billing and printing all work with no signal.",
                color = Muted, fontSize = 13.sp, lineHeight = 20.sp,
            )
            Spacer(Modifier.height(10.dp))
            Text(
                "Your email is verified; your mobile number is not checked yet. Keep the email one you can still open.",
                color = Muted, fontSize = 12.5.sp, lineHeight = 18.sp,
            )
        }
        Field("Hospital or clinic name", hospital)
        Field("Your name", name)
        Field("Mobile", mobile, digits = true)
        Field("Email", email)
        Field("Password", password, password = true)
        Field("Number prefix", prefix, filter = ::prefixInput)
        Text(numberingPreview(prefix.value), color = Muted, fontSize = 13.sp, lineHeight = 20.sp)
        Field("Qualification", qualification)
        Field("Registration number", registration)
        // The code field appears only after the first press has sent a code.
        if (codeSent.value) Field("Code from the email", code, digits = true)
        Message(info.value, error = false)
        Message(error.value)
        // The first press, with no code sent, requests a REGISTER code; the next press verifies it
        // and registers. Qualification and registration number are the only fields that may be
        // blank.
        Button(
            onClick = {
                if (busy.value) return@Button
                val required = listOf(hospital, name, mobile, email, password, prefix)
                if (required.any { it.value.isBlank() }) {
                    error.value = "Fill in the hospital, your name, mobile, email, password and number prefix."
                    return@Button
                }
                if (codeSent.value && code.value.isBlank()) {
                    // Once a code is sent, the verify step will not start without it.
                    error.value = "Enter the code from the email."
                    return@Button
                }
                error.value = null
                busy.value = true
                scope.launch {
                    // The trimmed email is used for the code request, the check and the
                    // registration alike.
                    val address = email.value.trim()
                    if (!codeSent.value) {
                        repository.requestCode(address, "REGISTER")
                            .onSuccess { codeSent.value = true; info.value = "Code sent to ${it.sentTo ?: address}." }
                            .onFailure { error.value = it.message }
                    } else {
                        // mapCatching turns the failure raised by getOrThrow into a failed Result,
                        // so a refused registration reaches the same onFailure as a refused code.
                        // A failed check keeps codeSent, so the code can be retyped.
                        repository.verifyCode(address, code.value.trim(), "REGISTER")
                            .mapCatching { token ->
                                // The code is used up once verified: a refused registration asks for a new one.
                                repository.register(
                                    RegisterBody(
                                        hospital.value.trim(), name.value.trim(), mobile.value.trim(), password.value,
                                        prefix.value.trim(), qualification.value.trim(), registration.value.trim(),
                                        address, token,
                                    )
                                ).onFailure { codeSent.value = false; code.value = "" }.getOrThrow()
                            }
                            .onSuccess {
                                // After the server accepts the account, the local settings take
                                // the same names and prefix and are marked set up, so
                                // WelcomeScreen sends this phone home next time. The fee, mobile
                                // and password are not stored here.
                                val s = repository.loadSettings()
                                repository.saveSettings(
                                    s.copy(
                                        hospitalName = hospital.value.trim(),
                                        doctorName = name.value.trim(),
                                        qualification = qualification.value.trim(),
                                        registrationNo = registration.value.trim(),
                                        numberPrefix = prefix.value.trim(),
                                        setupComplete = true,
                                    )
                                )
                                auth.goHome()
                            }
                            .onFailure { error.value = it.message }
                    }
                    // Runs after whichever step ran, on success or failure.
                    busy.value = false
                }
            },
            Modifier.fillMaxWidth(),
        ) {
            // ComposableLambdaImpl kind 2: "Checking…", "Sending…", "Verify and finish" or "Send me a code".
            ComposableLambdaImpl(busy, codeSent, 2).invoke(BlockScope, np0.of(currentComposer), 0)
        }
        TextButton(onClick = { auth.navigate("signin") }) { Text("Sign in") }
    }
}

// ---- change password ----

/** Current password, the new one twice; saved on the server, then the user signs in again. */
@Composable
fun ChangePasswordForm(repository: HmsRepository, onChanged: () -> Unit) {
    val scope = rememberCoroutineScope()
    val current = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Field("Current password", current, password = true)
        Field("New password", newPassword, password = true)
        Field("Confirm new password", confirm, password = true)
        Message(error.value)
        // The rules are checked before the saving guard, so a press while saving still updates the
        // message but starts nothing.
        Button(
            onClick = {
                error.value = newPasswordProblem(current.value, newPassword.value, confirm.value)
                if (error.value != null || saving.value) return@Button
                saving.value = true
                scope.launch {
                    // Only a success from the server calls onChanged; the caller decides what
                    // follows, which in both callers is a sign-out.
                    repository.changePassword(current.value, newPassword.value)
                        .onSuccess { onChanged() }
                        .onFailure { error.value = it.message ?: "Could not change password." }
                    // saving is cleared after onChanged runs, even when the caller has already
                    // closed the form.
                    saving.value = false
                }
            },
            Modifier.fillMaxWidth(),
        ) { Text(if (saving.value) "Saving…" else "Save and sign in again", fontWeight = FontWeight.SemiBold) }
    }
}

// ---- the account part of the sync settings ----

/**
 * Signed out: "No account yet?" with Create an account, and Sign in. Signed in: who (name, contact,
 * roles), Change password and Sign out of sync.
 */
@Composable
fun AccountSection(repository: HmsRepository, auth: AuthCallbacks) {
    val scope = rememberCoroutineScope()
    val state = remember { mutableStateOf<SyncStateRecord?>(null) }
    val changing = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    // Loaded once. Until it arrives the return below leaves the section drawing nothing.
    LaunchedEffect(Unit) { state.value = repository.syncState() }
    val s = state.value ?: return
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Message(message.value, error = false)
        // No token means signed out: only the create-account card and the sign-in link are drawn.
        if (s.token == null) {
            InfoCard {
                Text("No account yet?", color = Ink, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(5.dp))
                Text(
                    "Create one to add staff, use a second phone, and keep your records if this one is lost. Everything already recorded here is kept and sent up.",
                    color = Muted, fontSize = 13.sp, lineHeight = 20.sp,
                )
                Spacer(Modifier.height(12.dp))
                OutlinedButton(onClick = { auth.navigate("signup") }, Modifier.fillMaxWidth().height(48.dp)) { Block(27) }
            }
            TextButton(onClick = { auth.navigate("signin") }) { Text("Sign in") }
            return@Column
        }
        InfoCard {
            // Without a stored name the title falls back to Signed in; the hospital line shows
            // only when present.
            Text(s.userName ?: "Signed in", color = Ink, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            s.hospitalName?.let {
                Spacer(Modifier.height(3.dp))
                Text(it, color = Muted, fontSize = 13.sp)
            }
            // role is a comma-separated list with blank entries dropped, so DOCTOR,,ADMIN, shows
            // DOCTOR · ADMIN and an empty role shows no line.
            val roles = s.role.split(",").filter { it.isNotBlank() }
            if (roles.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(roles.joinToString(" · "), color = Muted, fontSize = 12.5.sp)
            }
        }
        if (changing.value) {
            // After a change the user is signed out and the state reloaded, so the section redraws
            // from whatever is stored. The form closes and the message shows at once.
            ChangePasswordForm(repository) {
                scope.launch {
                    repository.signOut()
                    state.value = repository.syncState()
                }
                changing.value = false
                message.value = "Password changed. Sign in with your new one."
            }
        } else {
            // Opening the form clears any earlier message.
            OutlinedButton(onClick = { changing.value = true; message.value = null }, Modifier.fillMaxWidth()) { Text("Change password") }
        }
        // Signs out, then reloads the state so the section redraws from what is stored afterwards.
        OutlinedButton(
            onClick = {
                scope.launch {
                    repository.signOut()
                    state.value = repository.syncState()
                }
            },
            Modifier.fillMaxWidth(),
        ) { Block(28) }
    }
}
