/*
 * An empty type with no fields or methods, so instances carry no data.
 */
package com.lanvolix.gf.entity;

public class BonusInfo {
}
