/*
 * Gives same-package access to a Table's bb_pos and __offset. offset returns 0 when the table's
 * vtable has no entry for that field.
 */
package androidx.emoji2.text.flatbuffer;

/**
 * Reaches a flatbuffer Table's protected position and field-offset lookup for S.A_2.
 */
public final class TableInternals {
    private TableInternals() {
    }

    public static int position(Table table) {
        return table.bb_pos;
    }

    public static int offset(Table table, int vtableOffset) {
        return table.__offset(vtableOffset);
    }
}
