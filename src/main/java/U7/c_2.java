/*
 * Declares one accessor that returns an entry's LocalDateTime.
 */
package U7;

import java.time.LocalDateTime;

/** chat.items.ChatItem as R8 named it: a() is the entry's timestamp. ChatItem implements it. */
public interface c_2 {
    LocalDateTime a();
}
