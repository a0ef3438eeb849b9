package unnamed;

import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ReadableTypes {
    /**
     * Single-entry set built from InputStream.class, kept in insertion order by LinkedHashSet.
     */
    public static final Set TYPES;

    static {
        TypeRef[] typeRefs = {Reflection.a(InputStream.class)};
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapFactory.capacityFor(1));
        linkedHashSet.add(typeRefs[0]);
        Set set = linkedHashSet;
        TYPES = set;
    }
}
