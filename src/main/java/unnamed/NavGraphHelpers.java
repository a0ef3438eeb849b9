package unnamed;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

import kotlin.jvm.functions.Function4;

/**
 * The navigation-compose call the route graph (DispatchFunction case 26) makes for each route:
 * NavGraphBuilder.composable(route) { entry -> content }, with no arguments, deep links or own
 * transitions.
 */
public final class NavGraphHelpers {
    private NavGraphHelpers() {
    }

    public static void addRoute(NavGraphBuilder builder, String route, Object content) {
        // The defaults of composable(): no arguments or deep links, the host's transitions.
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) content);
    }
}
