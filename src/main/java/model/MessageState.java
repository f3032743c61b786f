package model;

/** Another name of the kit's MessageStatus, which extends it through status.MessageState. */
public abstract class MessageState {
}
