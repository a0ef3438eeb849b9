/*
 * Holds one Screen together with one Route, both fixed at construction.
 */
package unnamed;

public final class ScreenPair {
    public final Screen screen;
    public final Route route;

    public ScreenPair(Screen screen, Route route) {
        this.screen = screen;
        this.route = route;
    }
}
