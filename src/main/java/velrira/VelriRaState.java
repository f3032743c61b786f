/*
 * Immutable value for a banner's display settings: view type, plain and styled text, three colors,
 * a nullable visibility flag and an animation flag. copy builds changed instances without touching
 * the source, while equals, hashCode and toString cover all eight fields.
 */
package velrira;

import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import enums.StatusMapper;

public final class VelriRaState extends j8.c_2 {
    /**
     * toString names 1 NEW_MESSAGES, 2 SEE_LATEST and 3 FAILED_BANNER; hashCode gives 0 a hash of
     * 0.
     */
    public final int viewType;
    public final Integer backgroundColor;
    public final Integer buttonsBackgroundColor;
    public final boolean shouldAnimate;
    public final Spanned styledText;
    public final Integer textColor;
    public final String text;
    /**
     * Boxed so it can be null, meaning no visibility was set.
     */
    public final Boolean isVisible;

    public VelriRaState(int viewType, String text, Boolean isVisible, Integer textColor, Integer backgroundColor, Integer buttonsBackgroundColor, Spanned styledText, boolean shouldAnimate) {
        this.viewType = viewType;
        this.text = text;
        this.isVisible = isVisible;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.buttonsBackgroundColor = buttonsBackgroundColor;
        this.styledText = styledText;
        this.shouldAnimate = shouldAnimate;
    }

    // Each set bit in mask takes that field from the given state instead of the argument.
    public static VelriRaState copy(VelriRaState state, int viewType, String text, Boolean isVisible, Integer textColor,
            Integer backgroundColor, Integer buttonsBackgroundColor, Spanned styledText, boolean shouldAnimate, int mask) {
        // For example, mask 0x42 keeps the old text and styledText and takes every other field
        // from the arguments.
        int newViewType = (mask & 1) != 0 ? state.viewType : viewType;
        String newText = (mask & 2) != 0 ? state.text : text;
        Boolean newIsVisible = (mask & 4) != 0 ? state.isVisible : isVisible;
        Integer newTextColor = (mask & 8) != 0 ? state.textColor : textColor;
        Integer newBackgroundColor = (mask & 0x10) != 0 ? state.backgroundColor : backgroundColor;
        Integer newButtonsBackgroundColor = (mask & 0x20) != 0 ? state.buttonsBackgroundColor : buttonsBackgroundColor;
        Spanned newStyledText = (mask & 0x40) != 0 ? state.styledText : styledText;
        boolean newShouldAnimate = (mask & 0x80) != 0 ? state.shouldAnimate : shouldAnimate;
        // Always returns a new instance; the given state is left unchanged.
        return new VelriRaState(newViewType, newText, newIsVisible, newTextColor, newBackgroundColor, newButtonsBackgroundColor,
                newStyledText, newShouldAnimate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VelriRaState)) {
            return false;
        }
        VelriRaState velriRaState = (VelriRaState) obj;
        // Nullable fields go through Intrinsics.areEqual, so two nulls count as equal and a null
        // never equals a non-null value.
        if (this.viewType != velriRaState.viewType || !Intrinsics.areEqual(this.text, velriRaState.text) || !Intrinsics.areEqual(this.isVisible, velriRaState.isVisible) || !Intrinsics.areEqual(this.textColor, velriRaState.textColor) || !Intrinsics.areEqual(this.backgroundColor, velriRaState.backgroundColor) || !Intrinsics.areEqual(this.buttonsBackgroundColor, velriRaState.buttonsBackgroundColor) || !Intrinsics.areEqual(this.styledText, velriRaState.styledText) || this.shouldAnimate != velriRaState.shouldAnimate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int styledTextHash;
        int animateHash;
        // Uses the usual multiply-by-31 chain, where a null field adds 0 and shouldAnimate adds 1
        // or 0; with viewType 0, every nullable field null and shouldAnimate true, each step stays
        // 0 and the result is 1.
        int viewTypeHash = ((this.viewType == 0 ? 0 : StatusMapper.hashOf(this.viewType)) * 31) + 0;
        String text = this.text;
        int textHash = (viewTypeHash + (text == null ? 0 : text.hashCode())) * 31;
        Boolean isVisible = this.isVisible;
        int isVisibleHash = (textHash + (isVisible == null ? 0 : isVisible.hashCode())) * 31;
        Integer textColor = this.textColor;
        int textColorHash = (isVisibleHash + (textColor == null ? 0 : textColor.hashCode())) * 31;
        Integer backgroundColor = this.backgroundColor;
        int backgroundColorHash = (textColorHash + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        Integer buttonsBackgroundColor = this.buttonsBackgroundColor;
        int buttonsBackgroundColorHash = (backgroundColorHash + (buttonsBackgroundColor == null ? 0 : buttonsBackgroundColor.hashCode())) * 31;
        Spanned styledText = this.styledText;
        if (styledText != null) {
            styledTextHash = styledText.hashCode();
        } else {
            styledTextHash = 0;
        }
        int styledTextResult = (buttonsBackgroundColorHash + styledTextHash) * 31;
        if (this.shouldAnimate) {
            animateHash = 1;
        } else {
            animateHash = 0;
        }
        return styledTextResult + animateHash;
    }

    @Override
    public final String toString() {
        int viewType = this.viewType;
        // Nested ternaries check 1, then 2, then 3; any other value, including 0, prints the word
        // null.
        return "VelriRaState(viewType=" + (viewType != 1 ? viewType != 2 ? viewType != 3 ? "null" : "FAILED_BANNER" : "SEE_LATEST" : "NEW_MESSAGES") + ", text=" + this.text + ", isVisible=" + this.isVisible + ", textColor=" + this.textColor + ", backgroundColor=" + this.backgroundColor + ", buttonsBackgroundColor=" + this.buttonsBackgroundColor + ", styledText=" + this.styledText + ", shouldAnimate=" + this.shouldAnimate + ")";
    }

    /** copy under the name the conversation screen's banner calls it by. */
    public static VelriRaState copy$default(VelriRaState state, int viewType, String text, boolean isVisible, int textColor,
            int backgroundColor, int buttonsBackgroundColor, Spanned styledText, boolean shouldAnimate, int mask) {
        // The int and boolean parameters are boxed when forwarded, so this path cannot set those
        // fields to null; a null can only come from a mask bit that keeps the old state's value.
        return copy(state, viewType, text, isVisible, textColor, backgroundColor, buttonsBackgroundColor, styledText, shouldAnimate, mask);
    }
}
