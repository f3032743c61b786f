package Z6;

/** FrontendEventsApi, the proactive-messaging Retrofit API that TaggedHandler's kind 22 creates. */
public interface a_2 {
}
