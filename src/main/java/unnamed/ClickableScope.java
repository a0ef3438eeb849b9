package unnamed;

/** A content scope (a row or column) as the given Java slot bodies cast it; they only check it is there. */
public interface ClickableScope {
}
