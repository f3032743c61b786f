package flowimpl

import kotlinx.coroutines.flow.SharedFlow

/** kotlinx.coroutines.flow.SharedFlow under another name. */
public interface SharedDataFlow : SharedFlow<Any?>
