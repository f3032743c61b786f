package model;

/** Another name of the kit's MessageAction, which extends it. */
public abstract class MessageAction {
}
