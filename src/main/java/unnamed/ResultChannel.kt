package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Carries payment outcomes from the activity's Razorpay callbacks to the code waiting to confirm
 * them. Outcomes posted before anyone reads are kept, each is read once.
 */
class ResultChannel {
    val outcomes = Channel<Outcome>(Channel.UNLIMITED)

    fun post(outcome: Outcome) {
        outcomes.trySend(outcome)
    }
}
