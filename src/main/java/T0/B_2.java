/*
 * Image source over buffered bytes. Every constructor reaches the first, which builds Coil's
 * SourceImageSource from the bytes, the cache directory supplier and the metadata, then hands it
 * with the metadata to z_2.
 */
package T0;

import java.io.File;

import coil.decode.SourceImageSource;
import kotlin.jvm.functions.Function0;
import okio.BufferedSource;

/** coil.decode.SourceImageSource: a buffered source, with a cache directory for its temporary file. */
public final class B_2 extends z_2 {
    public B_2(BufferedSource source, Function0<File> cacheDirectory, u1.d_2 metadata) {
        super(new SourceImageSource(source, cacheDirectory, metadata), metadata);
    }

    public B_2(N6.E_2 source, Function0<File> cacheDirectory, u1.d_2 metadata) {
        // The E_2 and j_2 forms unwrap to their okio object; an okio Buffer is itself a
        // BufferedSource.
        this(source.source, cacheDirectory, metadata);
    }

    public B_2(N6.j_2 buffer, Function0<File> cacheDirectory, u1.d_2 metadata) {
        this(buffer.buffer, cacheDirectory, metadata);
    }
}
