// Stands in for the image_picker plugin's pigeon GeneralOptions (Messages).
package app.picker.messages;

public final class PickerOptions {
  public Boolean allowMultiple;
  public Boolean usePhotoPicker;
  public Long maxImages;
}
