/*
 * Final subclass of StateSetter that declares no members of its own.
 */
package unnamed;

public final class SheetEmptyView extends StateSetter {
}
