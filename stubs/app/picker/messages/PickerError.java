// Stands in for the image_picker plugin's pigeon CacheRetrievalError (Messages).
package app.picker.messages;

public final class PickerError {
  public String code;
  public String message;
}
