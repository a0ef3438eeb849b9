/*
 * Shows the reports screen and supplies its period loader and its card contents. ReportsRoute
 * wraps the current composer in an np0 and hands it to ReportUi.ReportScreen. vu1 is an ro0 block
 * that ReportUi can launch through p72.e keyed on the period, and it shares three MutableState
 * cells with the screen: loading, the selected period, and the summary it fills. lc2 draws one
 * card's content from a ReportSummary, choosing the card by its kind byte.
 */
package unnamed.followups

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import unnamed.AuthCallbacks
import unnamed.HmsRepository
import unnamed.ReportPeriod
import unnamed.ReportSummary
import unnamed.ReportUi
import kotlin.coroutines.Continuation

/** The reports route: ReportUi.ReportScreen on the composer it is called with. */
@Composable
fun ReportsRoute(repository: HmsRepository, auth: AuthCallbacks) {
    // The changed flags are 0, so no argument counts as changed and ReportScreen decides on its
    // own whether to run.
    ReportUi.ReportScreen(repository, auth, ReportKit.np0(currentComposer), 0)
}

/**
 * The report's loader, run whenever the period changes: shows the spinner, loads the summary of the
 * selected period, and puts it on screen.
 */
class vu1(
    private val repository: HmsRepository,
    private val loadingState: MutableState<Any?>,
    private val periodState: MutableState<Any?>,
    private val summaryState: MutableState<Any?>,
    unused: Any?,
) : ReportKit.ro0 {
    /**
     * loadingState is set to true before the suspending load, so the spinner shows while it waits,
     * and it is set back to false only after loadReport returns. The period is read when the block
     * runs, so it must hold a ReportPeriod.
     */
    private val block: suspend () -> Unit = {
        loadingState.value = true
        summaryState.value = repository.loadReport(periodState.value as ReportPeriod)
        loadingState.value = false
    }

    /**
     * Only the continuation is used: the suspend block is called as a one-argument function with
     * second, so second must be a Continuation, and the scope in first is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun e(first: Any?, second: Any?): Any? = (block as Function1<Continuation<Any?>, Any?>).invoke(second as Continuation<Any?>)

    override fun invoke(first: Any?, second: Any?): Any? = e(first, second)
}

/**
 * The report's cards: 0 the money raised and collected, 1 collected by mode and what is owed,
 * 2 the commonest diagnoses, 3 the medicines prescribed most.
 */
class lc2(private val summary: ReportSummary, private val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Each run wraps the composer in use in a new np0, so ReportUi's calls work on this
     * composition.
     */
    private val content: @Composable () -> Unit = {
        val composer = ReportKit.np0(currentComposer)
        when (kind.toInt()) {
            0 -> {
                ReportUi.SummaryRow("Charged", "Fees and bills raised", ReportUi.formatRupees(summary.charged), ReportKit.ColorSet.prescriptionsContent, composer, 0)
                // Collected is the sum of both modes, for example 500 in cash plus 300 by UPI or
                // card shows the formatted 800.
                ReportUi.SummaryRow(
                    "Collected", "Payments received", ReportUi.formatRupees(summary.collectedPrimary + summary.collectedSecondary),
                    ReportKit.ColorSet.collectedContent, composer, 0,
                )
            }
            1 -> {
                ReportUi.LabelValueRow("Cash", ReportUi.formatRupees(summary.collectedPrimary), composer, 0)
                ReportUi.LabelValueRow("UPI and card", ReportUi.formatRupees(summary.collectedSecondary), composer, 0)
                ReportUi.LabelValueRow("Outstanding today", ReportUi.formatRupees(summary.outstanding), composer, 0)
            }
            else -> {
                // Every kind other than 0, 1 and 2 falls here and shows the medicines card.
                Text(if (kind.toInt() == 2) "Common diagnoses" else "Medicines prescribed", color = Color(0xFF111111), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(8.dp))
                val items = if (kind.toInt() == 2) summary.primaryItems else summary.secondaryItems
                ReportUi.ItemList(items, ReportKit.ColorSet.chipUnselected, ReportKit.ColorSet.textPrimary, composer, 0)
            }
        }
    }

    /**
     * The scope argument is ignored; the stored composable runs directly on the given composer
     * with the given changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
