/*
 * Single callback class whose kind byte picks the behaviour. Kind 0 fills a lazy list from the
 * list held in textState. Every other kind takes a string, cleans it in one of three ways and
 * stores it in textState. Each string kind then sets clearedState to null, so any value held there
 * is dropped whenever the text is edited. The same field holds a List for kind 0 and a String for
 * the rest, so the states passed in must match the kind.
 */
package unnamed;

import java.util.List;

public final class DigitsOnlyAction implements DbTask {
    /**
     * Fixed at construction. Kinds 1, 5 and any value outside 0 to 7 keep digits only, 2 and 6
     * trim, and 3, 4 and 7 store the string as given.
     */
    public final byte kind;
    public final ActionState clearedState;
    public final ActionState textState;

    public DigitsOnlyAction(ActionState textState, ActionState clearedState, byte kind) {
        this.kind = kind;
        this.textState = textState;
        this.clearedState = clearedState;
    }

    @Override
    public final Object invoke(Object p0) {
        String value;
        StringBuilder builder;
        char c;
        int length;
        switch (this.kind) {
            case 0:
                LazyListBuilder lazyColumnScope = (LazyListBuilder) p0;
                ActionState state = this.textState;
                List list = (List) state.getValue();
                // Adds list.size() entries, each built from the list and clearedState, then one
                // trailing item after them.
                lazyColumnScope.items(list.size(), null, new ListLambdas(list, (byte) 4), new Flow(802480018, true, new ItemContentLambda(list, this.clearedState, (byte) 0)));
                LazyListBuilder.item(lazyColumnScope, ComposableSingletons.trailingItem);
                return Unit.INSTANCE;
            case 1:
                value = (String) p0;
                builder = new StringBuilder();
                length = value.length();
                for (int i = 0; i < length; i++) {
                    char ch = value.charAt(i);
                    // Character.isDigit accepts any Unicode decimal digit, not just 0 to 9; for
                    // example "a1-b2 3" becomes "123".
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }
                // The digit string goes to takeFirst with a limit of 10; the 6-digit kinds below
                // differ only in that limit.
                this.textState.setValue(StringUtils.takeFirst(10, builder.toString()));
                this.clearedState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                value = (String) p0;
                // trim returns a CharSequence, so toString turns it into the String stored in the
                // state.
                this.textState.setValue(StringUtils.trim(value).toString());
                this.clearedState.setValue(null);
                return Unit.INSTANCE;
            case 3:
                p0 = (String) p0;
                this.textState.setValue(p0);
                this.clearedState.setValue(null);
                return Unit.INSTANCE;
            case 4:
                p0 = (String) p0;
                this.textState.setValue(p0);
                this.clearedState.setValue(null);
                return Unit.INSTANCE;
            case 5:
                value = (String) p0;
                builder = new StringBuilder();
                length = value.length();
                for (int i = 0; i < length; i++) {
                    c = value.charAt(i);
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }
                this.textState.setValue(StringUtils.takeFirst(6, builder.toString()));
                this.clearedState.setValue(null);
                return Unit.INSTANCE;
            case 6:
                value = (String) p0;
                this.textState.setValue(StringUtils.trim(value).toString());
                this.clearedState.setValue(null);
                return Unit.INSTANCE;
            case 7:
                p0 = (String) p0;
                this.textState.setValue(p0);
                this.clearedState.setValue(null);
                return Unit.INSTANCE;
            default:
                value = (String) p0;
                builder = new StringBuilder();
                length = value.length();
                for (int i = 0; i < length; i++) {
                    c = value.charAt(i);
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }
                this.textState.setValue(StringUtils.takeFirst(6, builder.toString()));
                this.clearedState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
