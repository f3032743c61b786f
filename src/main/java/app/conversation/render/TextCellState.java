/*
 * An immutable value object holding a text cell's message text, its action list and nullable
 * colors, with equality and hashing over all nine fields. copy builds a changed state. Some fields
 * always come from its arguments, the disabled colors always come from the source, and three
 * fields come from either one depending on a bit mask.
 */
package app.conversation.render;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only messageText must be non-null; the list and all seven colors may be null.
 */
public final class TextCellState {
    public final String messageText;
    public final List actions;
    public final Integer textColor;
    public final Integer backgroundColor;
    public final Integer backgroundDrawable;
    public final Integer actionColor;
    public final Integer actionTextColor;
    public final Integer disabledColor;
    public final Integer disabledTextColor;

    public TextCellState(String messageText, List actions, Integer textColor, Integer backgroundColor, Integer backgroundDrawable, Integer actionColor, Integer actionTextColor, Integer disabledColor, Integer disabledTextColor) {
        // Throws before any field is set if messageText is null.
        Intrinsics.checkNotNullParameter(messageText, "messageText");
        this.messageText = messageText;
        this.actions = actions;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.backgroundDrawable = backgroundDrawable;
        this.actionColor = actionColor;
        this.actionTextColor = actionTextColor;
        this.disabledColor = disabledColor;
        this.disabledTextColor = disabledTextColor;
    }

    /** Copies the state; bits in {@code mask} keep the source's actions (2), action color (32) and action text color (64). */
    public static TextCellState copy(TextCellState textCellState, String messageText, List list, Integer textColor, Integer backgroundColor, Integer backgroundDrawable, Integer newActionColor, Integer newActionTextColor, int mask) {
        // With a mask of 34 (2 plus 32), the result keeps the source's actions and action color
        // but uses the given action text color. Text, text color, background color and drawable
        // always come from the arguments.
        if ((mask & 2) != 0) {
            list = textCellState.actions;
        }
        List actions = list;
        if ((mask & 32) != 0) {
            newActionColor = textCellState.actionColor;
        }
        Integer actionColor = newActionColor;
        if ((mask & 64) != 0) {
            newActionTextColor = textCellState.actionTextColor;
        }
        Integer actionTextColor = newActionTextColor;
        // Makes a null source throw here even when no mask bit caused it to be read above.
        textCellState.getClass();
        // The disabled colors cannot be changed through copy; they always come from the source.
        return new TextCellState(messageText, actions, textColor, backgroundColor, backgroundDrawable, actionColor, actionTextColor, textCellState.disabledColor, textCellState.disabledTextColor);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextCellState)) {
            return false;
        }
        TextCellState textCellState = (TextCellState) other;
        // Two states are equal only if all nine fields are equal, with null matching null.
        return Intrinsics.areEqual(this.messageText, textCellState.messageText) && Intrinsics.areEqual(this.actions, textCellState.actions) && Intrinsics.areEqual(this.textColor, textCellState.textColor) && Intrinsics.areEqual(this.backgroundColor, textCellState.backgroundColor) && Intrinsics.areEqual(this.backgroundDrawable, textCellState.backgroundDrawable) && Intrinsics.areEqual(this.actionColor, textCellState.actionColor) && Intrinsics.areEqual(this.actionTextColor, textCellState.actionTextColor) && Intrinsics.areEqual(this.disabledColor, textCellState.disabledColor) && Intrinsics.areEqual(this.disabledTextColor, textCellState.disabledTextColor);
    }

    @Override
    public final int hashCode() {
        List actions = this.actions;
        // Each field is folded in with a factor of 31, and null fields add 0. When all nullable
        // fields are null, the result is messageText.hashCode() times 31 to the 8th, wrapping on
        // int overflow. Equal states give equal hashes.
        int result = ((this.messageText.hashCode() * 31) + (actions == null ? 0 : actions.hashCode())) * 31;
        Integer textColor = this.textColor;
        int withTextColor = (result + (textColor == null ? 0 : textColor.hashCode())) * 31;
        Integer backgroundColor = this.backgroundColor;
        int withBackgroundColor = (withTextColor + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        Integer backgroundDrawable = this.backgroundDrawable;
        int withBackgroundDrawable = (withBackgroundColor + (backgroundDrawable == null ? 0 : backgroundDrawable.hashCode())) * 31;
        Integer actionColor = this.actionColor;
        int withActionColor = (withBackgroundDrawable + (actionColor == null ? 0 : actionColor.hashCode())) * 31;
        Integer actionTextColor = this.actionTextColor;
        int withActionTextColor = (withActionColor + (actionTextColor == null ? 0 : actionTextColor.hashCode())) * 31;
        Integer disabledColor = this.disabledColor;
        int withDisabledColor = (withActionTextColor + (disabledColor == null ? 0 : disabledColor.hashCode())) * 31;
        Integer disabledTextColor = this.disabledTextColor;
        return withDisabledColor + (disabledTextColor != null ? disabledTextColor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all nine fields in declaration order.
        return "TextCellState(messageText=" + this.messageText + ", actions=" + this.actions + ", textColor=" + this.textColor + ", backgroundColor=" + this.backgroundColor + ", backgroundDrawable=" + this.backgroundDrawable + ", actionColor=" + this.actionColor + ", actionTextColor=" + this.actionTextColor + ", disabledColor=" + this.disabledColor + ", disabledTextColor=" + this.disabledTextColor + ")";
    }
}
