package app.uuid;

import android.content.SharedPreferences;

import e.p.v;

import app.device.identifier.HeaderService;
import app.device.identifier.SharedPrefsDeviceId;

import i.q.c.i_2;

import java.util.UUID;

/**
 * UUIDを作成して保存するクラス
 */
public final class UuidGenerator extends v {

    public final HeaderService requestHeaderService;

    /**
     * コンストラクタ
     */
    public UuidGenerator(HeaderService requestHeaderService) {
        if (requestHeaderService == null) {
            i_2.a("requestHeaderService");
            throw null;
        }
        this.requestHeaderService = requestHeaderService;
    }

    /**
     * Each call replaces any stored "uuid" with a fresh random UUID, so earlier values are lost.
     */
    public final void saveNewUuid() {
        String newUuid = UUID.randomUUID().toString();
        i_2.a(newUuid, "UUID.randomUUID().toString()");
        SharedPreferences.Editor editor = ((SharedPrefsDeviceId)requestHeaderService).sharedPreferences.edit();
        i_2.a(editor, "editor");
        editor.putString("uuid", newUuid);
        // commit() writes synchronously, so a UuidReader called right after this sees the new
        // value.
        editor.commit();
    }
}
