package e7;

/** A proactive-messaging dependency, provided by d_2. */
public class c_2 {
}
