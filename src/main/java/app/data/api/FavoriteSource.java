/*
 * Empty interface for favorite sources; it declares no members.
 */
package app.data.api;

public interface FavoriteSource {}
