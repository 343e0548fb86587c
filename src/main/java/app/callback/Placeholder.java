/*
 * Empty final class with no members, in the callback package.
 */
package app.callback;

public final class Placeholder {
}
