package app.picker.messages;

import java.util.ArrayList;

/** Result callback for picker requests. */
public interface PickerCallback {
  /**
   * Success callback.
   *
   * @param output Generated output.
   */
  void onSuccess(ArrayList output);

  /**
   * Failure callback.
   *
   * @param error The error that occurred.
   */
  void onError(PickerFailure error);
}
