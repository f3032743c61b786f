// Stands in for datatransport's UptimeClock (kind 14), merged by R8 with field-less module objects.
package T2;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
