package app.data.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.nio.charset.Charset;

import app.api.HomeApi;
import app.device.identifier.HeaderService;
import app.device.identifier.SharedPrefsDeviceId;
import app.result.Result;
import app.result.error.ApiError;
import app.util.RxExtensionsKt;
import jp.co.link_u.mangabase.proto.HomeViewOuterClass;

public final class HomeRepository implements TitleSource {
    public final HomeApi homeService;
    public final HeaderService requestHeaderService;

    /**
     * Both dependencies are required. A null argument ends in a throw, so the fields are never
     * null once construction completes.
     */
    public HomeRepository(HomeApi homeService2, HeaderService requestHeaderService2) {
        if (homeService2 == null) {
            i.q.c.i_2.a("homeService");
            throw null;
        }
        if (requestHeaderService2 == null) {
            i.q.c.i_2.a("requestHeaderService");
            throw null;
        }
        this.homeService = homeService2;
        this.requestHeaderService = requestHeaderService2;
    }

    @SuppressLint({"HardwareIds"})
    public g.a.e_2<Result<HomeViewOuterClass.HomeView, ApiError>> loadHome(Context context) {
        if (context == null) {
            i.q.c.i_2.a("context");
            throw null;
        }
        // This same androidId value is both hashed and sent as-is, so the two always match within
        // one request.
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        i.q.c.i_2.a((Object) androidId, "androidId");
        // Request hash: hex MD5 of the stored id, the Android ID and a salt
        String str = ((SharedPrefsDeviceId) this.requestHeaderService).getHashedUuid() + androidId + "SALT_PLACEHOLDER";
        // The order of the hash input matters: stored id, then Android ID, then salt. Reordering
        // them gives a different digest.
        Charset charset = l.a.a.a.c.a;
        byte[] bytes = str != null ? str.getBytes(charset) : null;
        char[] hex = l.a.a.a.d.a.a(e.u.w.c("MD5").digest(bytes));
        i.q.c.i_2.a((Object) hex, "it");
        String hash = new String(hex);
        // Responses go through HomeResponseMapper. Any Throwable becomes Result.Failure with
        // ApiError.Unexpected through HomeErrorMapper.
        return RxExtensionsKt.startWithLoading(this.homeService.getHome(hash, androidId).a(new HomeResponseMapper()).b(HomeErrorMapper.instance).a(), "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }
}
