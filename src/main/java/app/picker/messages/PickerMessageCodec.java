/*
 * Extends the standard Flutter message codec with the picker's enums and records. writeValue
 * writes a type byte, then either the enum's number as a long or the record's fields as a list.
 * readValueOfType reverses this and recurses through readValue, so fields that are themselves
 * custom types come back already decoded. Records whose required fields are null throw
 * IllegalStateException naming the field.
 */
package app.picker.messages;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Codec for picker messages. Type bytes 129 to 138 mark the custom types, and any other tag goes
 * to the superclass. The tag for each type must be the same in readValueOfType and writeValue.
 */
public final class PickerMessageCodec extends io.flutter.plugin.common.StandardMessageCodec {
  /**
   * The codec holds no state, so this one instance can be reused everywhere.
   */
  public static final PickerMessageCodec INSTANCE = new PickerMessageCodec();

  @Override
  public Object readValueOfType(byte type, ByteBuffer buffer) {
    // type is a signed byte, so the tag written as 129 arrives as -127, which is exactly what the
    // (byte) 129 label equals.
    switch (type) {
      case (byte) 129:
        {
          Object value = readValue(buffer);
          // Enums are written as their value and read back by position in values(). This works
          // only while each constant's value equals its ordinal, e.g. FRONT has value 1 and sits
          // at values()[1]. An out-of-range number throws ArrayIndexOutOfBoundsException.
          return (value == null) ? null : CameraLensDirection.values()[((int) (long) value)];
        }
      case (byte) 130:
        {
          Object value = readValue(buffer);
          // Same index rule as case 129: ImageSource works because CAMERA has value 0 at
          // values()[0] and GALLERY value 1 at values()[1].
          return (value == null) ? null : ImageSource.values()[((int) (long) value)];
        }
      case (byte) 131:
        {
          Object value = readValue(buffer);
          // The same index rule applies to MediaType, so each of its constants must keep its value
          // equal to its position.
          return (value == null) ? null : MediaType.values()[((int) (long) value)];
        }
      case (byte) 132:
        {
          // Struct payloads are lists whose indices must match the order writeValue writes them in:
          // allowMultiple at 0, usePhotoPicker at 1, maxImages at 2.
          ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
          PickerOptions output = new PickerOptions();
          // A null allowMultiple or usePhotoPicker throws naming the field, so no half-filled
          // PickerOptions is returned; maxImages alone may stay null.
          Boolean allowMultiple = (Boolean) list.get(0);
          if (allowMultiple == null) {
            throw new IllegalStateException("Nonnull field \"allowMultiple\" is null.");
          }
          output.allowMultiple = allowMultiple;
          Boolean usePhotoPicker = (Boolean) list.get(1);
          if (usePhotoPicker == null) {
            throw new IllegalStateException("Nonnull field \"usePhotoPicker\" is null.");
          }
          output.usePhotoPicker = usePhotoPicker;
          output.maxImages = (Long) list.get(2);
          return output;
        }
      case (byte) 133:
        {
          ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
          ImageSelectionOptions output = new ImageSelectionOptions();
          // Width and height are optional and stay nullable; only quality is required.
          output.maxWidth = (Double) list.get(0);
          output.maxHeight = (Double) list.get(1);
          Long quality = (Long) list.get(2);
          if (quality == null) {
            throw new IllegalStateException("Nonnull field \"quality\" is null.");
          }
          output.quality = quality;
          return output;
        }
      case (byte) 134:
        {
          ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
          ImageSelectionMessage output = new ImageSelectionMessage();
          // Element 0 was already decoded by tag 133 inside readValue, so it arrives as an
          // ImageSelectionOptions.
          ImageSelectionOptions imageSelectionOptions = (ImageSelectionOptions) list.get(0);
          if (imageSelectionOptions == null) {
            throw new IllegalStateException("Nonnull field \"imageSelectionOptions\" is null.");
          }
          output.imageSelectionOptions = imageSelectionOptions;
          return output;
        }
      case (byte) 135:
        {
          ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
          MaxImagesLimit output = new MaxImagesLimit();
          // The single element may be null, giving a MaxImagesLimit whose maxImages is null.
          output.maxImages = (Long) list.get(0);
          return output;
        }
      case (byte) 136:
        {
          ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
          SourceSelection output = new SourceSelection();
          // Both elements were decoded by the enum tags 130 and 129; the camera lens may be null,
          // but the source type may not.
          ImageSource sourceType = (ImageSource) list.get(0);
          if (sourceType == null) {
            throw new IllegalStateException("Nonnull field \"type\" is null.");
          }
          output.type = sourceType;
          output.cameraDevice = (CameraLensDirection) list.get(1);
          return output;
        }
      case (byte) 137:
        {
          ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
          PickerError output = new PickerError();
          // code is required and message optional.
          String code = (String) list.get(0);
          if (code == null) {
            throw new IllegalStateException("Nonnull field \"code\" is null.");
          }
          output.code = code;
          output.message = (String) list.get(1);
          return output;
        }
      case (byte) 138:
        {
          ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
          PickedMedia output = new PickedMedia();
          // type (tag 131) and paths are required; error may be null and, when present, was
          // decoded through tag 137.
          MediaType mediaType = (MediaType) list.get(0);
          if (mediaType == null) {
            throw new IllegalStateException("Nonnull field \"type\" is null.");
          }
          output.type = mediaType;
          output.error = (PickerError) list.get(1);
          List<String> paths = (List<String>) list.get(2);
          if (paths == null) {
            throw new IllegalStateException("Nonnull field \"paths\" is null.");
          }
          output.paths = paths;
          return output;
        }
      default:
        // Any other tag, including the standard ones, is handled by the base codec.
        return super.readValueOfType(type, buffer);
    }
  }

  @Override
  public void writeValue(ExposedByteArrayOutputStream stream, Object value) {
    // Each branch writes its tag byte first, then its payload. Fields go into the list in the
    // exact order readValueOfType reads them back.
    if (value instanceof CameraLensDirection) {
      // write takes an int and keeps its low 8 bits, so 129 goes out as the single byte that the
      // reader matches as (byte) 129.
      stream.write(129);
      // The enum's value field is sent as a long, matching the reader's (int) (long) cast; e.g.
      // FRONT is sent as 1L.
      writeValue(stream, value == null ? null : (long) ((CameraLensDirection) value).value);
    } else if (value instanceof ImageSource) {
      stream.write(130);
      writeValue(stream, value == null ? null : (long) ((ImageSource) value).value);
    } else if (value instanceof MediaType) {
      stream.write(131);
      writeValue(stream, value == null ? null : (long) ((MediaType) value).value);
    } else if (value instanceof PickerOptions) {
      stream.write(132);
      PickerOptions options = (PickerOptions) value;
      ArrayList<Object> list = new ArrayList<>(3);
      list.add(options.allowMultiple);
      list.add(options.usePhotoPicker);
      list.add(options.maxImages);
      writeValue(stream, list);
    } else if (value instanceof ImageSelectionOptions) {
      stream.write(133);
      ImageSelectionOptions options = (ImageSelectionOptions) value;
      ArrayList<Object> list = new ArrayList<>(3);
      list.add(options.maxWidth);
      list.add(options.maxHeight);
      list.add(options.quality);
      writeValue(stream, list);
    } else if (value instanceof ImageSelectionMessage) {
      stream.write(134);
      ImageSelectionMessage message = (ImageSelectionMessage) value;
      ArrayList<Object> list = new ArrayList<>(1);
      list.add(message.imageSelectionOptions);
      writeValue(stream, list);
    } else if (value instanceof MaxImagesLimit) {
      stream.write(135);
      MaxImagesLimit limit = (MaxImagesLimit) value;
      ArrayList<Object> list = new ArrayList<>(1);
      list.add(limit.maxImages);
      writeValue(stream, list);
    } else if (value instanceof SourceSelection) {
      stream.write(136);
      SourceSelection selection = (SourceSelection) value;
      ArrayList<Object> list = new ArrayList<>(2);
      list.add(selection.type);
      list.add(selection.cameraDevice);
      // The nested enums go through this same method, so each carries its own tag (130, then 129)
      // inside the list.
      writeValue(stream, list);
    } else if (value instanceof PickerError) {
      stream.write(137);
      PickerError error = (PickerError) value;
      ArrayList<Object> list = new ArrayList<>(2);
      list.add(error.code);
      list.add(error.message);
      writeValue(stream, list);
    } else if (value instanceof PickedMedia) {
      stream.write(138);
      PickedMedia media = (PickedMedia) value;
      ArrayList<Object> list = new ArrayList<>(3);
      list.add(media.type);
      // A non-null error is written as a nested tag 137 record.
      list.add(media.error);
      list.add(media.paths);
      writeValue(stream, list);
    } else {
      // Values of no picker type fall back to the base codec's encoding.
      super.writeValue(stream, value);
    }
  }

}
