/*
 * Loads the home screen through the home API. loadHome reads the Android ID and joins it with an
 * identifier from the header service and a fixed salt. It MD5-hashes that string to hex and sends
 * both the hash and the ID with the request. HomeResponseMapper maps the response to a Result,
 * HomeErrorMapper turns errors into failures, and the stream is converted to an Observable and
 * handed to Outlines.startWithLoading.
 */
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
import tools.outline.generated.support.Outlines;
import jp.co.link_u.mangabase.proto.HomeViewOuterClass;

public final class HomeRepository implements HomeSource {
    public final HomeApi homeService;
    /**
     * Declared as HeaderService, but loadHome casts it to SharedPrefsDeviceId, so any other
     * implementation throws ClassCastException there.
     */
    public final HeaderService requestHeaderService;

    public HomeRepository(HomeApi homeService, HeaderService requestHeaderService) {
        if (homeService == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "homeService");
            throw null;
        }
        if (requestHeaderService == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "requestHeaderService");
            throw null;
        }
        this.homeService = homeService;
        this.requestHeaderService = requestHeaderService;
    }

    @SuppressLint({"HardwareIds"})
    public io.reactivex.Observable<Result<HomeViewOuterClass.HomeView, ApiError>> loadHome(Context context) {
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        // Read fresh on every call; the non-null check on the next line throws if the setting is
        // absent.
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(androidId, "androidId");
        // Request hash: hex MD5 of the stored id, the Android ID and a salt
        String hashSource = ((SharedPrefsDeviceId) this.requestHeaderService).getHashedUuid() + androidId + "SALT_PLACEHOLDER";
        // Fixed to UTF-8 so the digest does not depend on the device's default charset.
        Charset charset = org.apache.commons.codec.Charsets.UTF_8;
        byte[] bytes = hashSource != null ? hashSource.getBytes(charset) : null;
        // MD5 gives 16 bytes and encodeHex gives two lowercase hex characters per byte, so the
        // hash is always 32 characters long.
        char[] hex = org.apache.commons.codec.binary.Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.getDigest("MD5").digest(bytes));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(hex, "it");
        String hash = new String(hex);
        // onErrorReturn sits after map, so both a failed request and an exception thrown inside
        // HomeResponseMapper become Failure(Unexpected) instead of terminating the stream.
        return Outlines.startWithLoading(this.homeService.getHome(hash, androidId).map(new HomeResponseMapper()).onErrorReturn(HomeErrorMapper.instance).toObservable(), "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }
}
