/*
 * Interface for a step that transforms an input or resumes a continuation with a result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationStep {
    Object apply(Object input);
    Object continueWith(Continuation completion, Object result);
}
