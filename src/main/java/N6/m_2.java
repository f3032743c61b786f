package N6;

/** okio.ByteString under its R8 name: {@code r} is utf8. */
public class m_2 extends okio.ByteString {
    public m_2(byte[] data) {
        super(data);
    }

    public String r() {
        return utf8();
    }
}
