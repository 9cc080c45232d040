/*
 * An empty interface with no methods, constants or type parameters.
 */
package app.data.api;

public interface TitleListSource {
}
