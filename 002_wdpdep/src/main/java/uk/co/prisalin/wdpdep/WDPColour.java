/*
 * Declares an empty class in this package, with no fields or methods.
 */
package uk.co.prisalin.wdpdep;

public class WDPColour {

}
