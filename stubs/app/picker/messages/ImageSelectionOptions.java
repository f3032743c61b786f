// Stands in for the image_picker plugin's pigeon ImageSelectionOptions (Messages).
package app.picker.messages;

import java.util.Objects;

public final class ImageSelectionOptions {
  public Double maxWidth;
  public Double maxHeight;
  /**
   * Any value, null included, is accepted here; pigeon's generated setter throws on a null
   * quality.
   */
  public Long quality;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ImageSelectionOptions other = (ImageSelectionOptions) o;
    return Objects.equals(maxWidth, other.maxWidth)
        && Objects.equals(maxHeight, other.maxHeight)
        && Objects.equals(quality, other.quality);
  }

  @Override
  public int hashCode() {
    return Objects.hash(maxWidth, maxHeight, quality);
  }
}
