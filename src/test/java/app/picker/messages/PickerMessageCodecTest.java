/*
 * Checks PickerMessageCodec, which writes picker messages as a tag byte followed by their fields
 * and hands every other value to Flutter's StandardMessageCodec. roundTrip encodes and decodes
 * through the codec alone. fromDart and the hand-built stream write bytes the way the Dart side
 * sends them: a tag, then a standard-encoded value. The tests cover round trips that keep optional
 * nulls, enums read by position from 64-bit ints, the error for a null required field, and the
 * fallback for plain values.
 */
package app.picker.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import io.flutter.plugin.common.StandardMessageCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PickerMessageCodecTest {
    private static Object roundTrip(Object message) {
        PickerMessageCodec codec = PickerMessageCodec.INSTANCE;
        ByteBuffer encoded = codec.encodeMessage(message);
        // encodeMessage leaves the position after the written bytes, so flip rewinds it and decode
        // reads from the start.
        encoded.flip();
        return codec.decodeMessage(encoded);
    }

    /** A message as Dart sends it: the tag, then the payload written by the plain codec. */
    private static ByteBuffer fromDart(int tag, Object payload) {
        StandardMessageCodec.ExposedByteArrayOutputStream stream = new StandardMessageCodec.ExposedByteArrayOutputStream();
        stream.write(tag);
        StandardMessageCodec.INSTANCE.writeValue(stream, payload);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    @Test
    public void imageSelectionMessageSurvivesTheCodec() {
        ImageSelectionOptions options = new ImageSelectionOptions();
        options.maxWidth = 640.0;
        options.maxHeight = null;
        options.quality = 80L;
        ImageSelectionMessage message = new ImageSelectionMessage();
        message.imageSelectionOptions = options;

        ImageSelectionMessage decoded = (ImageSelectionMessage) roundTrip(message);

        assertEquals(message, decoded);
        assertEquals(640.0, decoded.imageSelectionOptions.maxWidth, 0.0);
        // A null optional field comes back as null rather than as a default.
        assertNull(decoded.imageSelectionOptions.maxHeight);
    }

    @Test
    public void structsKeepTheirFieldOrderAndOptionalNulls() {
        PickerOptions options = new PickerOptions();
        options.allowMultiple = true;
        options.usePhotoPicker = false;
        PickerOptions decodedOptions = (PickerOptions) roundTrip(options);
        assertEquals(true, decodedOptions.allowMultiple);
        assertEquals(false, decodedOptions.usePhotoPicker);
        // maxImages was never set, so it decodes as null.
        assertNull(decodedOptions.maxImages);

        PickerError error = new PickerError();
        error.code = "no_access";
        error.message = "denied";
        PickerError decodedError = (PickerError) roundTrip(error);
        assertEquals("no_access", decodedError.code);
        assertEquals("denied", decodedError.message);

        MaxImagesLimit limit = new MaxImagesLimit();
        // A message with no fields set still round-trips to an equal value.
        assertEquals(limit, roundTrip(limit));
    }

    @Test
    public void enumsFromDartDecodeByPosition() {
        // Dart's pigeon codec writes every int as a 64-bit value.
        assertEquals(ImageSource.GALLERY, PickerMessageCodec.INSTANCE.decodeMessage(fromDart(130, 1L)));

        StandardMessageCodec.ExposedByteArrayOutputStream stream = new StandardMessageCodec.ExposedByteArrayOutputStream();
        // Tag 138 is followed by a PickedMedia list whose fields are type, error and paths, in
        // that order. The type is itself tagged 131 with position 1, which decodes to VIDEO.
        stream.write(138);
        stream.write(12); // a list of three fields
        stream.write(3);
        stream.write(131);
        StandardMessageCodec.INSTANCE.writeValue(stream, 1L);
        StandardMessageCodec.INSTANCE.writeValue(stream, null);
        StandardMessageCodec.INSTANCE.writeValue(stream, Arrays.asList("/tmp/a.mp4"));
        PickedMedia media = (PickedMedia) PickerMessageCodec.INSTANCE.decodeMessage(ByteBuffer.wrap(stream.toByteArray()));

        assertEquals(MediaType.VIDEO, media.type);
        assertNull(media.error);
        assertEquals(Arrays.asList("/tmp/a.mp4"), media.paths);
    }

    @Test
    public void messagesHoldingEachEnumSurviveTheCodec() {
        SourceSelection selection = new SourceSelection();
        selection.type = ImageSource.GALLERY;
        selection.cameraDevice = CameraLensDirection.FRONT;
        // Both enums inside one message come back equal after the round trip.
        assertEquals(selection, roundTrip(selection));

        PickedMedia media = new PickedMedia();
        media.type = MediaType.VIDEO;
        media.paths = Arrays.asList("/tmp/a.mp4");
        PickedMedia decoded = (PickedMedia) roundTrip(media);
        assertEquals(MediaType.VIDEO, decoded.type);
        assertEquals(media.paths, decoded.paths);
    }

    @Test
    public void missingRequiredFieldFailsTheDecode() {
        // Under tag 133, a three-field list whose third field, quality, is null makes decode
        // throw, and the error message names that field.
        ArrayList<Object> fields = new ArrayList<>(Arrays.asList(1.0, 2.0, null));
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> PickerMessageCodec.INSTANCE.decodeMessage(fromDart(133, fields)));
        assertEquals("Nonnull field \"quality\" is null.", error.getMessage());

        // Tag 136 with both fields null also fails, so that message cannot decode with every field
        // null.
        ArrayList<Object> selection = new ArrayList<>(Arrays.asList(null, null));
        assertThrows(IllegalStateException.class,
                () -> PickerMessageCodec.INSTANCE.decodeMessage(fromDart(136, selection)));
    }

    @Test
    public void otherValuesGoToThePlainCodec() {
        List<Object> list = Arrays.asList("a", 2L, true, null);
        // A list of plain values carries no picker tag and round-trips through the standard codec
        // unchanged, with 2L staying a Long.
        assertEquals(list, roundTrip(list));
        // An object that neither codec knows is rejected as soon as it is encoded.
        assertThrows(IllegalArgumentException.class, () -> PickerMessageCodec.INSTANCE.encodeMessage(new Object()));
    }
}
