package status;

/** Another name of the kit's MessageStatus, which extends it. */
public abstract class MessageState extends model.MessageState {
}
