/*
 * Empty interface that TitleDetailTabModel.setTabKey returns to allow call chaining.
 */
package app.epoxy.models;

public interface TitleDetailTabBuilder {

}
