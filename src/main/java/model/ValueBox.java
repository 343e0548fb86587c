/*
 * Mutable holder for one public int, read directly or through getValue.
 */
package model;

public class ValueBox {
    public int value;

    public int getValue() {
        return value;
    }
}
