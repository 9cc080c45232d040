/*
 * Creates a random UUID string and stores it under the key "uuid" in the header service's
 * preferences. The header service must be a SharedPrefsDeviceId or the cast fails.
 */
package app.uuid;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.device.identifier.HeaderService;
import app.device.identifier.SharedPrefsDeviceId;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

/**
 * UUIDを作成して保存するクラス
 */
public final class UuidGenerator extends ViewModel {

    public final HeaderService requestHeaderService;

    /**
     * コンストラクタ
     */
    public UuidGenerator(HeaderService requestHeaderService) {
        if (requestHeaderService == null) {
            Intrinsics.checkNotNullParameter(null, "requestHeaderService");
            throw null;
        }
        this.requestHeaderService = requestHeaderService;
    }

    public final void saveNewUuid() {
        String newUuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(newUuid, "UUID.randomUUID().toString()");
        SharedPreferences.Editor editor = ((SharedPrefsDeviceId)requestHeaderService).sharedPreferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putString("uuid", newUuid);
        // commit writes synchronously and replaces any earlier value, so a later getUuid on the
        // same preferences returns the new UUID.
        editor.commit();
    }
}
