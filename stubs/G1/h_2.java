// Stands in for the Facebook SDK's CallbackManagerImpl.RequestCodeOffset: toRequestCode gives the
// request code, the SDK's default callback offset (0xface) plus the entry's offset.
package G1;

public enum h_2 {
    Login(0);

    private final int offset;

    h_2(int offset) {
        this.offset = offset;
    }

    public int toRequestCode() {
        // Fixed at 0xface here, so Login gives 64206. The SDK adds the entry's offset to its
        // configurable callback offset, which is 0xface only by default.
        return 0xface + offset;
    }
}
