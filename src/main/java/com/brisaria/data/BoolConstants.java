/*
 * Holds one shared boxed Boolean constant whose value is true.
 */
package com.brisaria.data;

public final class BoolConstants {

  public static final Boolean TRUE = true;
}
