/*
 * A ByteString that also keeps, in f, the array it was built from; i is one shared empty instance.
 */
package N6;

/** okio.ByteString under its R8 name: {@code f} is its bytes, {@code r} utf8, {@code i} EMPTY. */
public class m_2 extends okio.ByteString {
    public static final m_2 i = new m_2(new byte[0]);

    public final byte[] f;

    public m_2(byte[] data) {
        super(data);
        this.f = data;
    }

    public String r() {
        // Decodes the bytes as UTF-8 through ByteString.utf8.
        return utf8();
    }
}
