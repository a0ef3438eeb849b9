/*
 * Trie keyed by codepoints. Each node maps the next codepoint to a child in a SparseArray, and the
 * node reached by the last one holds the rasterizer.
 */
package unnamed;

import android.util.SparseArray;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class IndexTrieNode {
    public final SparseArray children;
    /**
     * Null on nodes that only lie on the path to longer sequences.
     */
    public TypefaceEmojiRasterizer value;

    public IndexTrieNode(int initialCapacity) {
        this.children = new SparseArray(initialCapacity);
    }

    // Descends one key per level and stores the sequence on the node of its last key.
    public final void insert(TypefaceEmojiRasterizer mapper, int startIndex, int keyCount) {
        int key = mapper.getCodepointAt(startIndex);
        SparseArray children = this.children;
        IndexTrieNode node = (IndexTrieNode) children.get(key);

        if (node == null) {
            node = new IndexTrieNode(1);
            children.put(mapper.getCodepointAt(startIndex), node);
        }

        // keyCount acts as the last index, inclusive: insert(m, 0, 2) walks the codepoints at 0, 1
        // and 2 and stores m on the third node.
        if (keyCount > startIndex) {
            node.insert(mapper, startIndex + 1, keyCount);
        } else {
            node.value = mapper;
        }
    }
}
