package app.uuid;

import e.p.v;

import app.device.identifier.HeaderService;
import app.device.identifier.SharedPrefsDeviceId;

import i.q.c.i_2;

public final class UuidReader extends v {

    public final HeaderService requestHeaderService;

    /**
     * コンストラクタ
     */
    public UuidReader(HeaderService requestHeaderService) {
        if (requestHeaderService == null) {
            i_2.a("requestHeaderService");
            throw null;
        }
        this.requestHeaderService = requestHeaderService;
    }

    public final String getUuid() {
        // Returns null until a UUID has been saved under "uuid". The service must be a
        // SharedPrefsDeviceId, or the cast fails.
        return ((SharedPrefsDeviceId)requestHeaderService).sharedPreferences.getString("uuid", null);
    }
}
