package X6;

/** The SDK configuration handed to the proactive-messaging dependency factories. */
public class b_2 {
}
