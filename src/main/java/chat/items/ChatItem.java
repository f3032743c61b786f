/*
 * Abstract base for chat list entries: holds the timestamp each subclass passes in and leaves the
 * string id to subclasses.
 */
package chat.items;

import java.time.LocalDateTime;

import java.util.UUID;

public abstract class ChatItem implements U7.c_2 {

    public final LocalDateTime dateTimeStamp;

    /**
     * Generated once when the class loads, so every item in the process shares the same value.
     */
    public static final String instanceId;

    static {

        instanceId = UUID.randomUUID().toString();

    }

    public ChatItem(LocalDateTime localDateTime) {

        this.dateTimeStamp = localDateTime;

    }

    public LocalDateTime getDateTimeStamp() {

        return this.dateTimeStamp;

    }

    @Override
    public LocalDateTime a() {

        return this.dateTimeStamp;

    }

    public abstract String getId();

}
