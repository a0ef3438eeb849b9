package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * A sort key for FileComparator. Kind 10 keys a crash report by its file name; the names start
 * with the time written and end with a running number, so they sort in the order written.
 */
public final class ByteComparator implements Function1<Object, Comparable<?>> {
    public final byte kind;

    public ByteComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Comparable<?> invoke(Object item) {
        return ((File) item).getName();
    }
}
