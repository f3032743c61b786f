package R;

import androidx.core.util.Consumer;

/**
 * androidx.core's Consumer (accept), under the tree's name.
 */
public interface a_2<T> extends Consumer<T> {
}
