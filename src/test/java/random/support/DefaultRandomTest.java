/*
 * Checks range draws from AbstractRandom.defaultRandom and PlatformRandom. Every value must fall
 * in the half-open range [from, until), and an empty or inverted range must fail with
 * IllegalArgumentException and a fixed message. The default instance must also come back from Java
 * serialization as the same object. The loops draw 200 times per range shape.
 */
package random.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The platform random switch reads Build.VERSION, which only Robolectric's sandbox can initialise.
@RunWith(RobolectricTestRunner.class)
public class DefaultRandomTest {
    @Test
    public void drawsFromTheRangeAndRejectsAnEmptyOne() {
        for (int i = 0; i < 200; i++) {
            // The upper bound is excluded, so nextIntRange(5, 12) gives one of 5 to 11.
            int value = AbstractRandom.defaultRandom.nextIntRange(5, 12);
            assertTrue(value + " in [5, 12)", value >= 5 && value < 12);
        }
        try {
            // A range whose start equals its end is empty and must throw.
            AbstractRandom.defaultRandom.nextIntRange(5, 5);
            fail("an empty range must be rejected");
        } catch (IllegalArgumentException e) {
            assertEquals("Random range is empty: [5, 5).", e.getMessage());
        }
    }

    @Test
    public void everyRangeShapeStaysInside() {
        // The thread-local generator of PlatformRandom, a power-of-two span (bits drawn directly),
        // a span over Integer.MAX_VALUE (draw until inside) and a one-value range.
        AbstractRandom[] randoms = {new PlatformRandom(), AbstractRandom.defaultRandom};
        for (AbstractRandom random : randoms) {
            for (int i = 0; i < 200; i++) {
                int bits = random.nextIntRange(-8, 8);
                assertTrue(bits >= -8 && bits < 8);
                // This span is 4,000,000,000, more than Integer.MAX_VALUE (2,147,483,647), so it
                // cannot be held as a positive int.
                int wide = random.nextIntRange(-2_000_000_000, 2_000_000_000);
                assertTrue(wide >= -2_000_000_000 && wide < 2_000_000_000);
            }
            // A range of one value, [7, 8), can only give 7.
            assertEquals(7, random.nextIntRange(7, 8));
        }
        try {
            // A start greater than the end also counts as empty and gives the same message.
            new PlatformRandom().nextIntRange(3, 1);
            fail("an inverted range must be rejected");
        } catch (IllegalArgumentException e) {
            assertEquals("Random range is empty: [3, 1).", e.getMessage());
        }
    }

    @Test
    public void serializedDefaultRandomReadsBackAsTheSharedOne() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(AbstractRandom.defaultRandom);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // Deserializing must give back the shared instance itself, not an equal copy, so
            // identity checks still hold after a round trip.
            assertSame(AbstractRandom.defaultRandom, in.readObject());
        }
    }
}
