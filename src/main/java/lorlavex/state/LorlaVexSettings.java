/*
 * Holds the kit's integration id in a final field set once at construction.
 */
package lorlavex.state;

/**
 * The kit's settings: the integration id. Nothing checks it, so null is accepted.
 */
public final class LorlaVexSettings {

    public final String integrationId;

    public LorlaVexSettings(String integrationId) {
        this.integrationId = integrationId;
    }
}
