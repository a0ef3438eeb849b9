/*
 * TYPES holds a one-element, insertion-ordered set containing the Kotlin class of InputStream,
 * built once when the class loads.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ReadableTypes {
    public static final Set TYPES;

    static {
        KClass[] typeRefs = {Reflection.getOrCreateKotlinClass(InputStream.class)};
        // mapCapacity(1) sizes the set so that its single entry fits without rehashing.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(1));
        linkedHashSet.add(typeRefs[0]);
        Set set = linkedHashSet;
        TYPES = set;
    }
}
