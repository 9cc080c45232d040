/*
 * Empty builder interface that title(CharSequence) returns; it declares no methods of its own.
 */
package app.epoxy.models;

public interface TitleDetailThumbnailModelBuilder {
}
