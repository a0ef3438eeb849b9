/*
 * Draws two labels from PaymentScreenContent inside Material buttons to check that the lambda
 * works as button content. label wraps PaymentScreenContent, built with the chosen index, in a
 * composable lambda instance and casts it to a RowScope content lambda. The test then waits until
 * both expected texts are drawn.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The given button labels of PaymentScreenContent, drawn by the runtime in real buttons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentScreenContentTest : RouteScreenTest() {
    // A generic cast: Kotlin's function-type cast would check the arity by the lambda's first Function interface.
    @Suppress("UNCHECKED_CAST")
    private fun <T> body(lambda: Any): T = lambda as T

    /**
     * The index serves both as the composable lambda's key and, converted to a byte, as
     * PaymentScreenContent's argument; the test expects 2 to draw "Payment" and 99 to draw "Save".
     */
    private fun label(index: Int): @Composable RowScope.() -> Unit = body(composableLambdaInstance(index, true, PaymentScreenContent(index.toByte())))

    @Test
    fun theLabelsOfTheirIndexesAreShown() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme {
                Column {
                    Button(onClick = {}, content = label(2))
                    Button(onClick = {}, content = label(99))
                }
            }
        }
        until { shows("Payment") && shows("Save") }
    }
}
