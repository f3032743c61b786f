package f7;

/** ProactiveMessagingService, the Retrofit API that TaggedHandler's default get() creates. */
public interface h_2 {
}
