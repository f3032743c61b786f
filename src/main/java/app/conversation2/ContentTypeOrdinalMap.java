/*
 * Builds a lookup table from each ContentType ordinal to a case number from 1 to 10. A switch over
 * a ContentType can then branch on the int stored at the constant's ordinal. The table is filled
 * once, in the static initializer.
 */
package app.conversation2;

import model.ContentType;

public abstract class ContentTypeOrdinalMap {
    /**
     * Indexed by ordinal. For example, the slot at ContentType.TEXT.ordinal() holds 10, while a
     * constant not listed below keeps 0 and so matches no numbered case.
     */
    public static final int[] $SwitchMap$model$ContentType;

    static {
        // Sized from values() at class load, so there is one slot for each constant present at
        // runtime.
        int[] nArray = new int[ContentType.values().length];
        // Each assignment has its own try, so a constant that is absent at runtime raises
        // NoSuchFieldError for that entry only and the rest are still filled.
        try {
            nArray[ContentType.UNSUPPORTED.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[ContentType.LIST.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[ContentType.LOCATION.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[ContentType.FORM.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[ContentType.FORM_RESPONSE.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[ContentType.IMAGE.ordinal()] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[ContentType.FILE.ordinal()] = 7;
        } catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[ContentType.FILE_UPLOAD.ordinal()] = 8;
        } catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[ContentType.CAROUSEL.ordinal()] = 9;
        } catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[ContentType.TEXT.ordinal()] = 10;
        } catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$model$ContentType = nArray;
    }
}
