package app.picker.messages;

/** Type of the selected source. */
public enum ImageSource {
  CAMERA(0),
  GALLERY(1);

  /**
   * Sent on the wire; decoding indexes values() with it, so keep it equal to the ordinal.
   */
  public final int value;

  ImageSource(int value) {
    this.value = value;
  }
}
