/*
 * Holds the suspended state of a call into `na0.p`, so that call can resume with a stored result.
 */
package unnamed;

public final class ej0 extends z00 {
    public yi0 j;
    public rp k;
    public ol l;
    public boolean m;
    public Object n;
    public int o;

    @Override
    public final Object q(Object result) {
        this.n = result;
        // Sign bit marks the call as a resumption
        this.o |= Integer.MIN_VALUE;
        // Re-enters `na0.p` with this object, which carries the saved fields and result.
        return na0.p(null, null, false, this);
    }

    public ej0(y00 completion) {
        super(completion);
    }
}
