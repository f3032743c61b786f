package A7;

/** MessageAction under its R8 name: MessageAction extends it, so an action reads as this type. */
public abstract class r_2 {
}
