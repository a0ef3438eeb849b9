/*
 * Sequence helpers: wrapping an iterator, starting a sequence from a nullable seed, joining
 * elements into a string and collecting them into a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtilsKt extends SequenceBase {
    public static TransformingSequence2 asSequence(Iterator iterator) {
        iterator.getClass();
        return new IteratorSequence(new SequenceIterator(iterator, (byte) 1));
    }

    public static TransformingSequence2 ofNullable(Object obj, DbTask next) {
        // A null seed gives the shared empty sequence; otherwise the seed and the next function go
        // to a TransformingSequence.
        if (obj == null) {
            return EmptySequence.INSTANCE;
        }
        return new TransformingSequence(new RefreshCallback(obj, (byte) 21), next);
    }

    public static String joinToString(TransformingSequence2 sequence, String str) {
        sequence.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int i = 0;
        for (Iterator it = sequence.iterator(); it.hasNext();) {
            Object next = it.next();
            int position = i + 1;
            // The separator goes before every element except the first, so three elements get it
            // twice and a single element gets none.
            if (position > 1) {
                sb.append(str);
            }
            StateSetter.appendElement(sb, next, null);
            i = position;
        }
        sb.append("");
        return sb.toString();
    }

    public static List toList(TransformingSequence2 sequence) {
        Iterator it = sequence.iterator();
        // Zero elements return the shared EmptyList, one returns a singleton list, and only two or
        // more allocate an ArrayList.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ListUtils.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
