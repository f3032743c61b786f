package app.picker.messages;

import java.util.Objects;

/** Source type together with an optional camera lens. */
public final class SourceSelection {
  /** Type of the selected source. */
  public ImageSource type;

  /** Camera lens to use, if any. */
  public CameraLensDirection cameraDevice;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SourceSelection other = (SourceSelection) o;
    // Expects type to be non-null, which the codec enforces on decode. cameraDevice may be null
    // and is compared null-safely.
    return type.equals(other.type) && Objects.equals(cameraDevice, other.cameraDevice);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, cameraDevice);
  }}
