package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/** The documents' issue button (SubmitAction): a receipt needs a picked patient and an amount above 0. */
class SubmitActionTest {
    @Test
    fun aReceiptWithoutAPatientIsRefused() {
        val error = mutableStateOf<Any?>(null)
        SubmitAction(CoroutineScope(Dispatchers.Unconfined), mutableStateOf<Any?>(null), mutableStateOf<Any?>("250"), error,
            null, null, mutableStateOf<Any?>("UPI"), mutableStateOf<Any?>(""), 1).invoke()
        assertEquals("Choose a patient and enter an amount.", error.value)
    }
}
