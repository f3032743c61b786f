/*
 * Lists the kinds of message event, and Moshi serializes each one under its @Json wire name.
 */
package message.event;

import com.squareup.moshi.Json;

public enum EventType {
    @Json(name = "sent")
    SENT,
    @Json(name = "opened")
    OPENED,
    @Json(name = "replied_to")
    REPLIED_TO
}
