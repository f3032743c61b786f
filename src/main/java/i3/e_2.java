package i3;

import java.nio.charset.StandardCharsets;

/** A merged static holder; {@code s} is okio's encodeUtf8. */
public final class e_2 {
    private e_2() {
    }

    public static N6.m_2 s(String text) {
        return new N6.m_2(text.getBytes(StandardCharsets.UTF_8));
    }
}
