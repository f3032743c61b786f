// Stands in for the image_picker plugin's pigeon CacheRetrievalResult (Messages): what a lost
// pick left behind.
package app.picker.messages;

import java.util.List;

public final class PickedMedia {
  public MediaType type;
  public PickerError error;
  public List<String> paths;
}
