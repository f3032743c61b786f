/*
 * Base of a one-argument function. Its o builds a new app.conversation2.ConversationActionLambda
 * from kind and target on every call and returns that object's o for value. The constructor that
 * takes only an arity leaves kind at -1 and target null.
 */
package J7;

/**
 * A merged one-argument lambda group as R8 named it (o is invoke): app.conversation2's
 * ConversationActionLambda, which extends it (the link span's handler of a text cell is one of its
 * roles). Made under this name with a kind and a target, it runs that kind of the group.
 */
public class K_2 extends b6.i_2 implements a6.l_2 {
    private final int kind;
    private final Object target;

    public K_2(int arity) {
        super(arity);
        this.kind = -1;
        this.target = null;
    }

    public K_2(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object o(Object value) {
        return new app.conversation2.ConversationActionLambda(kind, target).o(value);
    }
}
