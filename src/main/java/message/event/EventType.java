package message.event;

import Y4.o_2;

/**
 * Each constant carries a lowercase name in its annotation, for example replied_to.
 */
public enum EventType {
    @o_2(name = "sent")
    SENT,
    @o_2(name = "opened")
    OPENED,
    @o_2(name = "replied_to")
    REPLIED_TO
}
