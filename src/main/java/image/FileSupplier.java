package image;

import java.io.File;

/** A kotlin Function0 that supplies a file (the cache directory of Coil's image sources). */
public interface FileSupplier extends kotlin.jvm.functions.Function0<File> {
}
