/*
 * Live set view over an EntryTable. Size and membership are read from the table on each call, so
 * the view reflects later table changes. Iteration walks the table's buckets through an
 * EntryIterator seeded with eight ElementImpl slots. Those slots carry kind byte 0 for the entry
 * view and 1 for the key view.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Kind 0 is the entry view of the table, kind 1 its key view. */
public final class MapEntryView extends MapBase {
    public final byte kind;
    public final EntryTable table;

    public MapEntryView(EntryTable entryTable, byte b) {
        this.kind = b;
        this.table = entryTable;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.table.size;
            default:
                return this.table.size;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte b = this.kind;
        EntryTable entryTable = this.table;
        switch (b) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // A non-null stored value is compared with equals. Example: entry (k, 5)
                    // matches when k maps to 5 but not when k maps to 6.
                    Object value = entryTable.get(entry.getKey());
                    if (value != null) {
                        return value.equals(entry.getValue());
                    }
                    // a null value only matches when the key is actually present
                    if (entry.getValue() == null && entryTable.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                // The key view checks the key alone, with no value comparison.
                return entryTable.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        EntryTable entryTable = this.table;
        switch (b) {
            case 0:
                Buckets buckets = entryTable.buckets;
                // All eight element slots are allocated before the iterator is built, each with
                // this view's element kind.
                Element[] elements = new Element[8];
                for (int i = 0; i < 8; i++) {
                    elements[i] = new ElementImpl((byte) 0);
                }
                return new EntryIterator(buckets, elements);
            default:
                Buckets buckets2 = entryTable.buckets;
                Element[] elements2 = new Element[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    elements2[i2] = new ElementImpl((byte) 1);
                }
                return new EntryIterator(buckets2, elements2);
        }
    }
}
