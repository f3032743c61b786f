/*
 * Holds one Tink KeyTemplate in a final field, fixed at construction.
 */
package keysets;

/** Tink's KeyTemplate: the template new keys are made from. */
public final class KeyTemplateHolder {
    public final com.google.crypto.tink.KeyTemplate template;

    public KeyTemplateHolder(com.google.crypto.tink.KeyTemplate template) {
        this.template = template;
    }
}
