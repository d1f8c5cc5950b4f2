/*
 * Memberless class that HandleWDP declares a field of.
 */
package uk.co.prisalin.wdpdep.sql;

public class WDPSql {
			
}
