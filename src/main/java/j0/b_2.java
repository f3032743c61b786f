/*
 * Hands an emoji2 MetadataList to the S.A_2 constructor and also keeps it in list for direct
 * reads.
 */
package j0;

import androidx.emoji2.text.flatbuffer.MetadataList;

/**
 * emoji2's flatbuffer MetadataList (a Table, S.A_2).
 */
public final class b_2 extends S.A_2 {
    public final MetadataList list;

    public b_2(MetadataList list) {
        super(list);
        this.list = list;
    }
}
