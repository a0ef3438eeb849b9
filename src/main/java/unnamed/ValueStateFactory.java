package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;

public final class ValueStateFactory extends ProvidableCompositionLocal {
    public final byte kind;

    @Override
    public final ProvidedValue defaultProvidedValue$runtime_release(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 passes dg2.c0 (the structural equality policy) and true. Both kinds set the third argument to whether obj
                // is null.
                ProvidedValue provided = new ProvidedValue(this, obj, obj == null, SnapshotStateKt.structuralEqualityPolicy(), null, null, true);
                return provided;
            default:
                return new ProvidedValue(this, obj, obj == null, null, null, null, false);
        }
    }

    public ValueStateFactory(co0 defaultFactory, byte b) {
        super(defaultFactory);
        this.kind = b;
    }
}
