package app.picker.messages;

/** Camera lens to use. */
public enum CameraLensDirection {
  REAR(0),
  FRONT(1);

  /**
   * Sent on the wire; decoding indexes values() with it, so keep it equal to the ordinal.
   */
  public final int value;

  CameraLensDirection(int value) {
    this.value = value;
  }
}
