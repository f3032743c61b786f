/*
 * Event wrapping a ConversationResult. Its text also shows a constant shouldRefresh=false entry.
 */
package app.events;

import lorlavex.state.ConversationResult;

public final class ProactiveMessageReferral extends ConversationEvent {

    public final ConversationResult result;

    public ProactiveMessageReferral(ConversationResult result) {
        // No null check is made here. A null result makes both equals and hashCode throw
        // NullPointerException, because both call methods on it directly.
        this.result = result;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProactiveMessageReferral)) {
            return false;
        }
        ProactiveMessageReferral that = (ProactiveMessageReferral) o;
        if (!result.equals(that.result)) {
            return false;
        }
        return true;
    }

    /**
     * The result hash is multiplied by 31: a hash of 7 gives 217.
     */
    public int hashCode() {
        // shouldRefresh is always false and adds nothing to the hash
        return result.hashCode() * 31;
    }

    public String toString() {
        return "ProactiveMessageReferral(result=" + result + ", shouldRefresh=false)";
    }
}
