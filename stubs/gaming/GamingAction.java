// Stands in for the Facebook SDK's gaming actions (com.facebook.gamingservices), each with the raw
// value that names it in a dialog URL.
package gaming;

public enum GamingAction {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    public final String rawValue;

    GamingAction(String rawValue) {
        this.rawValue = rawValue;
    }
}
