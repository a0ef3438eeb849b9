package unnamed

import androidx.navigation.NavHostController

/**
 * What the screens are handed to move between the NavHost's routes (the routes are added in
 * DispatchFunction kind 26). Holds the NavHost's controller, which DispatchFunction's navigate
 * options read too.
 */
class AuthCallbacks(@JvmField val controller: NavHostController) {
    /** Leaves the current screen for the one under it. */
    fun onBack() {
        controller.popBackStack()
    }

    fun goBack() = onBack()

    fun navigate(route: String) = controller.navigate(route)

    /**
     * Opens [route] in place of the current screen (a finished form is not gone back to); a [route]
     * already under it is returned to rather than opened twice.
     */
    fun replace(route: String) {
        controller.popBackStack()
        if (controller.currentBackStackEntry?.destination?.route == route || controller.popBackStack(route, false)) return
        controller.navigate(route)
    }

    /** A new consultation for the patient (route consult/{patientId}). */
    fun onNewVisit(patientId: String) = navigate("consult/$patientId")

    /** Vitals are taken at the consultation, so this opens the patient's consultation too. */
    fun onRecordVitals(patientId: String) = navigate("consult/$patientId")

    /** Opens the visit's issued prescription; a visit without one has nothing to open. */
    fun onOpenVisit(visit: EncounterSummary) {
        visit.displayNumber?.let { navigate("issued/$it") }
    }

    /** A repeat is a new consultation of the same patient, where the last visit is offered again. */
    fun onRepeatVisit(patientId: String, visit: EncounterSummary) = navigate("consult/$patientId")
}
