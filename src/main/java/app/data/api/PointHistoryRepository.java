/*
 * Declares no methods; PointHistoryRepositoryImpl implements it around a PointHistoryApi.
 */
package app.data.api;

public interface PointHistoryRepository {
}
