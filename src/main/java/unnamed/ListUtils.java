package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin list builders the Java code calls under these names, and the column edges of the
 * Marathi prescription sheet's medicine table.
 */
public final class ListUtils {
    /**
     * x of the six vertical rules of the medicine table of PrescriptionPdf, in its 794-unit design
     * space: name, dose, timing, food and duration columns between the 39 and 755 edges of the
     * 716-wide table.
     */
    public static final float[] tableColumnX = {39.0f, 305.0f, 405.0f, 535.0f, 650.0f, 755.0f};

    private ListUtils() {
    }

    public static <T> List<T> asList(T[] items) {
        return ArraysKt.asList(items);
    }

    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> List<T> singletonList(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> singletonListOf(T item) {
        return CollectionsKt.listOf(item);
    }

    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    /** The account card's "Create an account" label (ScreenContent kind 12). */
    public static final Object createAccountLabel = AliasesScrKt.getCreateAccountLabel();

    /** Material's filled edit icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector getEditIcon() {
        return androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
