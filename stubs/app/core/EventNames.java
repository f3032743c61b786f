// Stands in for the Branch SDK's standard event names (io.branch.referral.util.BRANCH_STANDARD_EVENT),
// by the number R8 gave each event (its position plus one).
package app.core;

public final class EventNames {
    static final String[] NAMES = {
        "ADD_TO_CART", "ADD_TO_WISHLIST", "VIEW_CART", "INITIATE_PURCHASE", "ADD_PAYMENT_INFO",
        "CLICK_AD", "PURCHASE", "RESERVE", "SPEND_CREDITS", "VIEW_AD", "SEARCH", "VIEW_ITEM",
        "VIEW_ITEMS", "RATE", "SHARE", "INITIATE_STREAM", "COMPLETE_STREAM", "COMPLETE_REGISTRATION",
        "COMPLETE_TUTORIAL", "ACHIEVE_LEVEL", "UNLOCK_ACHIEVEMENT", "INVITE", "LOGIN", "START_TRIAL",
        "SUBSCRIBE", "OPT_IN", "OPT_OUT"
    };

    public static String nameOf(int value) {
        return NAMES[value - 1];
    }

    /** The events' numbers, 1 to the number of events. */
    public static int[] values() {
        int[] values = new int[NAMES.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
