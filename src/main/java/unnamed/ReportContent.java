/*
 * Holds six report values. In e, it passes them to iq1.b as a te wrapped by si1.D with key
 * 1876552600, together with ColorSet.background. When R returns false, only U() runs. Either way,
 * e returns t83.a.
 */
package unnamed;

public final class ReportContent implements ro0 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final j20 colors;
    public final vc0 dates;
    public final AuthCallbacks state;

    public ReportContent(String title, String subtitle, String label, j20 colors, vc0 dates, AuthCallbacks state) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.colors = colors;
        this.dates = dates;
        this.state = state;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        np0 composer = (np0) composerArg;
        int changed = (Integer) changedArg;
        // A changed value whose low two bits equal 2 makes the second argument false; low bits of
        // 0, 1 or 3 make it true.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            iq1.b(null, null, ColorSet.background, 0L, null, si1.D(1876552600, new te(this.title, this.subtitle, this.label, this.colors, this.dates, this.state), composer), composer, 1573248);
        } else {
            composer.U();
        }
        return t83.a;
    }
}
