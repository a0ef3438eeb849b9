package unnamed

/** Kotlin's Result for Java callers (its box-impl is not a Java name). */
object Results {
    /** Boxes a suspend function's raw Result value into a kotlin.Result. */
    @JvmStatic @JvmName("box") fun box(value: Result<Any?>): Any = value
}

object StringUtil {
    /** String.equals(other, ignoreCase). */
    @JvmStatic fun sameText(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}
