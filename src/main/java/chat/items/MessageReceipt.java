/*
 * Value object for a message receipt: a label, an icon code and whether the receipt should
 * animate. Equals and hashCode compare all three, and toString maps the icon code to its name.
 */
package chat.items;

public final class MessageReceipt {

    public final String label;

    public final int icon;

    public final boolean shouldAnimateReceipt;

    /**
     * Only the icon code is checked; equals and hashCode call methods on label directly, so label
     * must be non-null for them to work.
     */
    public MessageReceipt(int icon, String label, boolean shouldAnimateReceipt) {

        EnumChecks.checkEnumNotNull(icon, "icon");

        this.label = label;

        this.icon = icon;

        this.shouldAnimateReceipt = shouldAnimateReceipt;

    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof MessageReceipt)) return false;

        MessageReceipt messageReceipt = (MessageReceipt) other;

        if (!this.label.equals(messageReceipt.label)) return false;

        if (this.icon != messageReceipt.icon) return false;

        if (this.shouldAnimateReceipt != messageReceipt.shouldAnimateReceipt) return false;

        return true;

    }

    @Override
    public final int hashCode() {

        int hashCode = this.label.hashCode() * 31;

        // The boolean adds 1 or 0. Example: if hashEnum folds the icon into the label's running
        // hash to give H, an animating receipt hashes to H + 1.
        return (this.shouldAnimateReceipt ? 1 : 0) + EnumChecks.hashEnum(this.icon, hashCode, 31);

    }

    @Override
    public final String toString() {

        StringBuilder object = new StringBuilder("MessageReceipt(label=");

        object.append(this.label);

        object.append(", icon=");

        String iconName;

        int icon = this.icon;

        // Icon codes 1 to 4 print NO_ICON, TAIL_SENDING, TAIL_SENT and FAILED, and other values
        // print null.
        if (icon == 1) {

            iconName = "NO_ICON";

        } else if (icon == 2) {

            iconName = "TAIL_SENDING";

        } else if (icon != 3) {

            iconName = icon != 4 ? "null" : "FAILED";

        } else {

            iconName = "TAIL_SENT";

        }

        object.append(iconName);

        object.append(", shouldAnimateReceipt=");

        object.append(this.shouldAnimateReceipt);

        object.append(")");

        return object.toString();

    }
}
