package w;

import androidx.collection.ArrayMap;

/**
 * collection's ArrayMap under the tree's name.
 */
public class e_2<K, V> extends ArrayMap<K, V> {
}
