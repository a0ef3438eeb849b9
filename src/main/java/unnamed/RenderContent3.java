package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument composable body whose method the given code names render (PrescriptionSheet).
 * SheetLambdas hands it to Compose as a Function3 (of(content)).
 */
public interface RenderContent3 {
    Object render(Object first, Object second, Object third);

    static Function3<Object, Object, Object, Object> of(RenderContent3 content) {
        return content::render;
    }
}
