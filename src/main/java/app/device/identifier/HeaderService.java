/*
 * Supplies a hashed UUID, which ApiClient sends as the secret query parameter.
 */
package app.device.identifier;

/**
 * 全リクエストのHeaderで共通のサービス
 */
public interface HeaderService {
    String getHashedUuid();
}
