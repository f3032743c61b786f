/*
 * Base for reading a flatbuffer Table. It caches the table's position and byte buffer at
 * construction, and a(int) looks up a field's offset through the table's vtable.
 */
package S;

import androidx.emoji2.text.flatbuffer.Table;
import androidx.emoji2.text.flatbuffer.TableInternals;

/**
 * emoji2's flatbuffer Table as the tree reads it: a = bb_pos, d = bb (the ByteBuffer), a(int) =
 * __offset (0 when the field is absent).
 */
public abstract class A_2 {
    public final int a;
    public final Object d;
    private final Table table;

    protected A_2(Table table) {
        this.table = table;
        this.a = TableInternals.position(table);
        this.d = table.getByteBuffer();
    }

    public final int a(int vtableOffset) {
        return TableInternals.offset(table, vtableOffset);
    }
}
