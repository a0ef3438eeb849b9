package unnamed

import android.app.KeyguardManager
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.compose.animation.AnimatedContentScope
import health.hms.MainActivity

/**
 * The app's composable content blocks, chosen by [tag]. Tag 18 is MainActivity's root: the theme,
 * the app-lock gate and the navigation graph, over the repository ([first]) and the activity
 * ([second]). (Tags 6, 12 and 16 belong to ContentHost, ChargeFormLambda and ComposeScreenLambda,
 * which are not in the build yet.)
 */
class ContentWrapper(private val first: Any?, private val second: Any?, private val tag: Byte) :
    (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        AppRoot(first as HmsRepository, second as MainActivity)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Tag 12: ChargeFormLambda's sheet content ([first]) inside its host ([second]).
        if (tag == 12.toByte()) return ChargeKit.sheetContent(first, composer)
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/**
 * Theme, then the lock screen while [AppLock.locked] holds, else the navigation graph. The screens'
 * header colour is the settings' brand colour (Appearance: "the header colour of the app's screens").
 */
@Composable
fun AppRoot(repository: HmsRepository, activity: MainActivity) {
    val settings = remember { repository.dao.observeSettings() }.collectAsState(null)
    val header = Color((settings.value?.brandColor ?: 0xFF1565C0L) or 0xFF000000L)
    // The navigation outlives the lock screen, so unlocking returns to the screen the user left.
    val controller = rememberNavController()
    val auth = remember(controller) { AuthCallbacks(controller) }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            if (AppLock.locked.value as Boolean) {
                LockScreen(activity)
            } else {
                CompositionLocalProvider(
                    LocalHeaderColor provides header,
                    AppColors.LOCAL_HEADER_BACKGROUND provides ColorBox(header.value.toLong()),
                ) {
                    NavHost(controller, startDestination = "welcome", builder = RouteGraph(repository, auth))
                }
            }
        }
    }
}

/**
 * Shown while the app is locked. Unlock asks the phone to confirm the user with its own screen
 * lock, through the result launcher MainActivity registers; AppLock.ResultCallback unlocks on
 * RESULT_OK.
 */
@Composable
fun LockScreen(activity: MainActivity) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Button(onClick = {
            val keyguard = activity.getSystemService(KeyguardManager::class.java)
            val intent: Intent? = keyguard?.createConfirmDeviceCredentialIntent(null, null)
            if (intent != null) activity.resultLauncher.launch(intent)
        }) {
            Text("Unlock", fontSize = 16.sp)
        }
    }
}


/** The route graph: the given DispatchFunction kind 26 (each route's path, key and RouteContent code). */
@Suppress("UNCHECKED_CAST")
fun RouteGraph(repository: HmsRepository, auth: AuthCallbacks): (NavGraphBuilder) -> Unit =
    DispatchFunction(repository, auth, 26) as (NavGraphBuilder) -> Unit

/**
 * A route's screen, chosen by [code] (DispatchFunction case 26 gives each route its code). The
 * routes whose screens are not in the build yet show their name until their screen is.
 */
class RouteContent(private val repository: HmsRepository, private val auth: AuthCallbacks, private val code: Byte) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    private val content: @Composable (NavBackStackEntry) -> Unit = { entry ->
        when (code.toInt()) {
            23 -> HomeRoute(repository, auth)
            24 -> SharedUtils.SyncStatusIndicator(repository, auth, np0.of(androidx.compose.runtime.currentComposer), 0)
            25 -> RegisterScreen(repository, auth)
            20 -> PatientDetailScreen(repository, auth, entry.arguments?.getString("patientId") ?: "")
            26 -> renderPatientsScreen(repository, auth, androidx.compose.runtime.currentComposer, 0)
            12 -> renderDocumentsScreen(repository, auth, androidx.compose.runtime.currentComposer, 0)
            13 -> renderCertificateForm(repository, auth, androidx.compose.runtime.currentComposer, 0)
            14 -> renderReceiptScreen(repository, auth, androidx.compose.runtime.currentComposer, 0)
            4 -> PlanScreen(repository, auth.controller, np0.of(androidx.compose.runtime.currentComposer), 0)
            27 -> MedicinesScreen(repository, auth)
            10 -> UiHelpers.LedgerScreen(repository, auth, androidx.compose.runtime.currentComposer, 0)
            16 -> UiHelpers.CollectPaymentScreen2(repository, auth, entry.arguments?.getString("patientId") ?: "", androidx.compose.runtime.currentComposer, 0)
            9 -> UiHelpers.TemplatesScreen(repository, auth, null, androidx.compose.runtime.currentComposer, 0)
            15 -> UiHelpers.TemplatesScreen(repository, auth, entry.arguments?.getString("patientId"), androidx.compose.runtime.currentComposer, 0)
            17 -> PrescriptionScreen(repository, auth.controller, entry.arguments?.getString("patientId") ?: "",
                entry.arguments?.getString("encounterId"), np0.of(androidx.compose.runtime.currentComposer), 0, 0)
            18 -> PrescriptionScreen(repository, auth.controller, entry.arguments?.getString("patientId") ?: "", null,
                np0.of(androidx.compose.runtime.currentComposer), 0, 8)
            21 -> IssuedPrescriptionScreen(repository, auth, entry.arguments?.getString("number") ?: "")
            29 -> WelcomeScreen(repository, auth)
            8 -> OnboardingScreen(repository, auth)
            19 -> SignInScreen(repository, auth)
            22 -> SignUpScreen(repository, auth)
            2 -> SyncScreen(repository, auth)
            7 -> billScreen(repository, auth, entry.arguments?.getString("admissionId") ?: "")
            3 -> StaffAccessContent(repository, auth)
            5 -> BedScreens.showWardOverview(repository, auth, UiComposer(androidx.compose.runtime.currentComposer), 0)
            6 -> BedScreens.showBedsOverview(repository, auth, UiComposer(androidx.compose.runtime.currentComposer), 0)
            11 -> unnamed.followups.FollowUpsRoute(repository, auth)
            28 -> unnamed.followups.ReportsRoute(repository, auth)
            0 -> LayoutsRoute(repository, auth)
            1 -> AppearanceRoute(repository, auth)
            else -> ScreenNotInBuild(entry)
        }
    }

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        showRouteContent(content, entry, composer, changed)
}

/** The settings routes' screens ("settings" is code 0, "template" code 1). */
class SettingsRouteContent(private val repository: HmsRepository, private val auth: AuthCallbacks, private val code: Byte) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    private val content: @Composable (NavBackStackEntry) -> Unit = { entry ->
        when (code.toInt()) {
            0 -> SettingsMenuScreen(repository, auth)
            1 -> PrescriptionSheetRoute(repository, auth)
            else -> ScreenNotInBuild(entry)
        }
    }

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        showRouteContent(content, entry, composer, changed)
}

/**
 * Runs a route body. The Compose compiler holds a composable lambda built outside composition as
 * a ComposableLambda (a Function2 first, so a Kotlin cast to a three-argument function type fails).
 * The entry's change bits move from the route's second parameter slot to the body's first.
 */
private fun showRouteContent(content: Any, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    (content as ComposableLambda).invoke(entry, composer, (changed and 1) or ((changed shr 3) and 0b1110))
}

@Composable
private fun ScreenNotInBuild(entry: NavBackStackEntry) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(entry.destination.route ?: "")
    }
}
