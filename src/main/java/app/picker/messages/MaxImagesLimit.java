/*
 * Carries an optional image count through PickerMessageCodec under tag 135; a null maxImages is a
 * valid value, and equals and hashCode treat it as one.
 */
package app.picker.messages;

import java.util.Objects;

/** Holds an optional maximum number of images. */
public final class MaxImagesLimit {
  public Long maxImages;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MaxImagesLimit other = (MaxImagesLimit) o;
    return Objects.equals(maxImages, other.maxImages);
  }

  @Override
  public int hashCode() {
    return Objects.hash(maxImages);
  }}
