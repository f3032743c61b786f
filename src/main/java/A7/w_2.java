/*
 * Abstract content base that passes its model.ContentType unchanged to model.MessageContentHolder.
 */
package A7;

/** MessageContent under its R8 name: MessageContent extends it, so a message's content reads as this type. */
public abstract class w_2 extends model.MessageContentHolder {

    protected w_2(model.ContentType type) {
        super(type);
    }
}
