package app.io;

import B6.r_2;

import D6.b_2;

import N6.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class EofDetectingSource extends b_2 {
	
	public EofDetectingSource(r_2 source) {
		super(source);
	}
	
	public boolean exhausted;
	
	@Override
	public final void close() {
		if (g) {
			return;
		}
		// a() runs at most once: here only when reads never reached the end, because the
		// end-of-stream path already called it.
		if (!exhausted) {
			a();
		}
		g = true;
	}
	
	/**
	* Reads up to {@code byteCount} bytes from this source into
	* {@code sink}. Returns the number of bytes read, or -1 if this
	* source has been exhausted.
	*/
	
	@Override
	public final long r(j_2 sink, long byteCount) {
		Intrinsics.checkNotNullParameter(sink, "sink");
		if (byteCount < 0) {
			throw new IllegalArgumentException("byteCount < 0: " + byteCount);
		}
		if (!(!g)) {
			throw new IllegalStateException("closed");
		}
		if (exhausted) {
			return -1;
		}
		long bytesRead = super.r(sink, byteCount);
		
		/**
		* If bytesRead is -1, it means we have reached the end.
		*/
		
		if (bytesRead == -1) {
			// Set first, so later reads return -1 and close() skips a().
			exhausted = true;
			a();
			return -1;
		}
		return bytesRead;
	}
}
