/*
 * Runs a composable body. When composer.shouldExecute allows it, the body reads a ContextInfo from
 * the composition local at LocalKeys.local, remembers a lambda over scope and content under key
 * 417635459, and hands startTime, that info and the lambda to FocusUtil.provide. Otherwise it
 * skips to the group end.
 */
package unnamed;

public final class ContentLambda implements ComposableFunction {
    public final long startTime;
    public final ContentScope scope;
    public final ComposableContent3 content;

    public ContentLambda(long startTime, ContentScope scope, ComposableContent3 content) {
        this.startTime = startTime;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public final Object composeContent(Object composerArg, Object changedArg) {
        np0 composer = (np0) composerArg;
        // changedArg must be a Number, or this cast throws ClassCastException.
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ContextInfo info = ((j73) composer.consume(LocalKeys.local)).info;
            ButtonClickListener body = si1.rememberLambda(417635459, new ContentArgs(this.scope, this.content, (byte) 1), composer);
            FocusUtil.provide(this.startTime, info, body, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        t83 unit = t83.INSTANCE;
        return unit;
    }
}
