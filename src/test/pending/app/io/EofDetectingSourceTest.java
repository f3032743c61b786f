package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import B6.r_2;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;
import org.junit.Test;

public class EofDetectingSourceTest {
    private static r_2 codec(String body) {
        return new r_2(new Buffer().writeUtf8(body));
    }

    @Test
    public void readsABodyOfUnknownLengthToItsEnd() throws Exception {
        r_2 codec = codec("hello, body");
        EofDetectingSource source = new EofDetectingSource(codec);
        BufferedSource body = Okio.buffer((Source) source);
        assertEquals("hello, body", body.readUtf8());
        assertTrue(source.exhausted);
        assertEquals(r_2.STATE_CLOSED, codec.state);
        assertEquals(-1, source.read(new Buffer(), 10));
        body.close();
        assertTrue(source.g);
    }

    @Test
    public void closingEarlyCompletesTheBodyAndLaterReadsFail() throws Exception {
        r_2 codec = codec("unread");
        EofDetectingSource source = new EofDetectingSource(codec);
        assertEquals(2, source.read(new Buffer(), 2));
        source.close();
        assertEquals(r_2.STATE_CLOSED, codec.state);
        try {
            source.read(new Buffer(), 1);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("closed", expected.getMessage());
        }
        try {
            new EofDetectingSource(codec("x")).read(new Buffer(), -1);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("byteCount < 0: -1", expected.getMessage());
        }
    }

    @Test
    public void aFailedReadCompletesTheBodyAndPropagates() throws Exception {
        IOException failure = new IOException("connection reset");
        Source broken = new Source() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                throw failure;
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() {
            }
        };
        r_2 codec = new r_2(Okio.buffer(broken));
        try {
            new EofDetectingSource(codec).read(new Buffer(), 10);
            fail();
        } catch (IOException e) {
            assertSame(failure, e);
        }
        assertEquals(r_2.STATE_CLOSED, codec.state);
    }
}
