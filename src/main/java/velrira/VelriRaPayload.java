/*
 * Holds two i_2 callbacks and a VelriRaState taken from a ComponentBuilder; toTuple writes the
 * same three values into a new ComponentBuilder, so the two conversions mirror each other.
 */
package velrira;

import b6.i_2;

import component.ComponentBuilder;

public class VelriRaPayload {
    public final i_2 primary;
    public final i_2 secondary;
    public final VelriRaState state;

    public VelriRaPayload(ComponentBuilder componentBuilder) {
        this.primary = (i_2) componentBuilder.primary;
        this.secondary = (i_2) componentBuilder.secondary;
        this.state = (VelriRaState) componentBuilder.state;
    }

    public final ComponentBuilder toTuple() {
        ComponentBuilder componentBuilder = new ComponentBuilder(6);
        componentBuilder.primary = this.primary;
        componentBuilder.secondary = this.secondary;
        componentBuilder.state = this.state;
        return componentBuilder;
    }
}
