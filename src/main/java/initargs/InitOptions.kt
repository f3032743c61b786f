package initargs

/** Options a host app sets the SDK up with; none changes the setup yet. */
class InitOptions
