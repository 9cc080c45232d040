/*
 * Empty interface for purchase sources; it declares no members.
 */
package app.data.api;

public interface PurchaseSource {}
