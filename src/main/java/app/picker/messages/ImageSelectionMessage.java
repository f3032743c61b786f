/*
 * Wraps one ImageSelectionOptions so it travels through PickerMessageCodec under tag 134 as a
 * one-element list.
 */
package app.picker.messages;

import java.util.Objects;

public final class ImageSelectionMessage {
  /** Options for image selection. */
  public ImageSelectionOptions imageSelectionOptions;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ImageSelectionMessage other = (ImageSelectionMessage) o;
    // Calls equals on this object's options, so they must be set here; messages decoded by the
    // codec always have them.
    return imageSelectionOptions.equals(other.imageSelectionOptions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(imageSelectionOptions);
  }
}
