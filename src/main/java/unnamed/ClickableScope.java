package unnamed;

import androidx.compose.ui.Modifier;

/** A content scope (a row or column) as the given Java slot bodies cast it; they only check it is there. */
public interface ClickableScope {
    /** The row scope the header-doctor form (DoctorFormLambda) weighs its fields in. */
    ClickableScope INSTANCE = new ClickableScope() {
    };

    /** RowScope's weight, as the doctor form calls it on INSTANCE. */
    static Modifier weight(ClickableScope scope, Modifier modifier, float weight) {
        return modifier.then(new WeightModifier(weight, true));
    }
}
