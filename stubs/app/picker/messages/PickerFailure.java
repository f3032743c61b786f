// Stands in for the image_picker plugin's pigeon FlutterError (Messages): an error with a code,
// a message and details, sent back to Dart.
package app.picker.messages;

public final class PickerFailure extends RuntimeException {
  public final String code;
  public final Object details;

  public PickerFailure(String code, String message, Object details) {
    super(message);
    this.code = code;
    this.details = details;
  }
}
