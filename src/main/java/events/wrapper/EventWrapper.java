/*
 * Holds one D3.b_2 payload. toString shows the D3.b_2 Class object as the type, then the payload.
 */
package events.wrapper;

public final class EventWrapper {
    public final D3.b_2 payload;

    public EventWrapper(D3.b_2 payload) {
        this.payload = payload;
    }

    public final String toString() {
        Object obj = this.payload;
        return "Event{type: " + ((Object) D3.b_2.class) + ", payload: " + obj + "}";
    }
}
