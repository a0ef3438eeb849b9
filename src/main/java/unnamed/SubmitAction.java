/*
 * Submit handler for two forms that share one set of states. It checks the chosen patient and the
 * input text, then either launches a coroutine that does the work or writes an error message into
 * errorState. Kind 0 sends a certificate; any other kind sends a receipt for a parsed amount. The
 * launched coroutine gets the progress, result, input and error states, so it can report back into
 * the same form.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import health.hms.data.Patient;

public final class SubmitAction implements Function0 {
    public final byte kind;
    public final CoroutineScope scope;
    public final MutableState patientState;
    public final MutableState inputState;
    public final MutableState errorState;
    public final HmsRepository repo;
    public final Context context;
    public final MutableState progressState;
    public final MutableState resultState;

    public SubmitAction(final CoroutineScope scope, final MutableState patientState, final MutableState inputState, final MutableState errorState, final HmsRepository repo, final Context context, final MutableState progressState, final MutableState resultState, final byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.patientState = patientState;
        this.inputState = inputState;
        this.errorState = errorState;
        this.repo = repo;
        this.context = context;
        this.progressState = progressState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        final MutableState patientState = this.patientState;
        final CoroutineScope scope = this.scope;
        switch (kind) {
            case 0: {
                final Patient p = (Patient) patientState.getValue();
                final MutableState errorState = this.errorState;
                // Both checks must pass: a patient must be chosen and the diagnosis must not be
                // blank. Either failure falls through to the single error message below.
                if (p != null) {
                    final MutableState inputState = this.inputState;
                    if (!StringUtils.isBlank((String) inputState.getValue())) {
                        // The repository, patient, context and all form states go to the
                        // certificate coroutine. Nothing more happens on this thread once it is
                        // launched.
                        Coroutines.launch(scope, null, null, new CertificateSender(this.repo, p, this.context, inputState, this.progressState, this.resultState, errorState), 3);
                        return Unit.INSTANCE;
                    }
                }
                errorState.setValue("Choose a patient and enter a diagnosis.");
                return Unit.INSTANCE;
            }
            default: {
                final Patient p = (Patient) patientState.getValue();
                final MutableState inputState = this.inputState;
                // Text that doesn't parse counts as 0. For example, "250" launches a receipt for
                // 250, while "", "abc" or "-5" all fail the positive-amount check and set the
                // error.
                final Long parsed = StringSearch.toLongOrNull((String) inputState.getValue());
                final long n;
                if (parsed != null) {
                    n = parsed;
                } else {
                    n = 0L;
                }
                final MutableState errorState = this.errorState;
                if (p != null && n > 0L) {
                    // The parsed amount goes to the receipt coroutine as a long, together with the
                    // input state, so the coroutine can report back into the form.
                    Coroutines.launch(scope, null, null, new SendReceiptContinuation(this.repo, p, n, this.context, this.progressState, this.resultState, inputState, errorState), 3);
                } else {
                    errorState.setValue("Choose a patient and enter an amount.");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
