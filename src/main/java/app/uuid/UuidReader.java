/*
 * Reads the string stored under "uuid" from the header service's preferences, which requires a
 * SharedPrefsDeviceId. It returns null when nothing has been saved yet, for example before
 * UuidGenerator.saveNewUuid has run.
 */
package app.uuid;

import androidx.lifecycle.ViewModel;

import app.device.identifier.HeaderService;
import app.device.identifier.SharedPrefsDeviceId;

import kotlin.jvm.internal.Intrinsics;

public final class UuidReader extends ViewModel {

    public final HeaderService requestHeaderService;

    /**
     * コンストラクタ
     */
    public UuidReader(HeaderService requestHeaderService) {
        if (requestHeaderService == null) {
            Intrinsics.checkNotNullParameter(null, "requestHeaderService");
            throw null;
        }
        this.requestHeaderService = requestHeaderService;
    }

    public final String getUuid() {
        return ((SharedPrefsDeviceId)requestHeaderService).sharedPreferences.getString("uuid", null);
    }
}
