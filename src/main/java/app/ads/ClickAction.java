/*
 * Single-method interface for an action that takes no arguments and returns nothing.
 */
package app.ads;

public interface ClickAction {
    public void execute();
}
