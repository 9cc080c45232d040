/*
 * Declares an empty interface with no methods for comment data sources.
 */
package app.data.api;

public interface CommentSource {
}
