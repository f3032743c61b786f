/*
 * Maps an enum code to its ordinal by passing it straight to StatusMapper.ordinal.
 */
package y;

/** R8's ordinal of an unboxed enum code (enums.StatusMapper.ordinal). */
public class e_2 {
    public static int b(int code) {
        return enums.StatusMapper.ordinal(code);
    }
}
