/*
 * Declares an empty interface that defines no methods or constants.
 */
package app.epoxy.models;

public interface UnusedModelBuilder {

}
