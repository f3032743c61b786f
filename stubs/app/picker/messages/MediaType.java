// Stands in for the image_picker plugin's pigeon media type enum (Messages).
package app.picker.messages;

public enum MediaType {
  IMAGE(0),
  VIDEO(1);

  /** Sent on the wire; decoding indexes values() with it. */
  public final int value;

  MediaType(int value) {
    this.value = value;
  }
}
