/*
 * Declares an empty interface with no methods for point data sources.
 */
package app.data.api;

public interface PointSource {
}
