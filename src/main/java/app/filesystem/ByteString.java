package app.filesystem;

/** okio.ByteString as the file system code names it (the same as N6.m_2). */
public class ByteString extends N6.m_2 {
    public ByteString(byte[] data) {
        super(data);
    }

    public String utf8String() {
        return utf8();
    }
}
