package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Orders items by the key the selector gives, largest first (kind 0), so the newest crash report
 * comes first.
 */
public final class FileComparator implements Comparator<Object> {
    public final Function1<Object, Comparable<?>> selector;
    public final byte kind;

    public FileComparator(Function1<Object, Comparable<?>> selector, byte kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(selector.invoke(second), selector.invoke(first));
    }
}
