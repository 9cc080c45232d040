/*
 * Backs the about screen. It keeps the context, point source and header service passed in, and
 * reads the installed app's version name. It builds a fixed twelve-entry menu, putting the
 * device's hashed id in the inquiry entry and the version in the last entry, and gives each caller
 * a new stream of the user's points. The menu and the points stream cast their collaborators to
 * SharedPrefsDeviceId and PointRepository, so any other implementation fails with a
 * ClassCastException at those calls.
 */
package app.about;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;

import app.data.api.PointErrorMapper;
import app.data.api.PointRepository;
import app.data.api.PointSource;
import app.data.api.UserPointMapper;

import app.device.identifier.HeaderService;
import app.device.identifier.SharedPrefsDeviceId;

import app.mypage.menu.MypageItem;

import app.result.Result;
import app.result.error.ApiError;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import jp.co.link_u.mangabase.proto.UserPointOuterClass;

/**
 * 設定画面のViewModel
 */
public final class AboutViewModel extends ViewModel {

    public final Context context;
    public final PointSource itemRepository;
    public final HeaderService requestHeaderService;

    /**
     * コンストラクタ
     */
    public AboutViewModel(Context context, PointSource itemRepository, HeaderService requestHeaderService) {
        // Each null argument is rejected here, so the three fields are never null once the object
        // is built.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (itemRepository == null) {
            Intrinsics.checkNotNullParameter(null, "itemRepository");
            throw null;
        }
        if (requestHeaderService == null) {
            Intrinsics.checkNotNullParameter(null, "requestHeaderService");
            throw null;
        }
        this.context = context;
        this.itemRepository = itemRepository;
        this.requestHeaderService = requestHeaderService;
    }

    /**
     * Asks the package manager for this app's own package info. A missing package is logged and
     * gives an empty string, while a null versionName fails the check below instead of being
     * returned.
     */
    public final String getVersionName(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            Intrinsics.checkExpressionValueIsNotNull(versionName, "packageInfo.versionName");
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public final List<MypageItem> getMenuItems() {
        String appVersion = getVersionName(context);
        return CollectionsKt.listOf(new MypageItem[] {MypageItem.HeaderItem.HelpHeaderItem.INSTANCE, new MypageItem.LinkItem.WebLinkItem.InquiryItem(((SharedPrefsDeviceId)this.requestHeaderService).getHashedUuid()), MypageItem.LinkItem.WebLinkItem.HowToItem.INSTANCE, MypageItem.HeaderItem.OthersHeaderItem.INSTANCE, MypageItem.LinkItem.WebLinkItem.InformationItem.INSTANCE, MypageItem.LinkItem.WebLinkItem.TermsItem.INSTANCE, MypageItem.LinkItem.PrivacyPolicyGroupItem.PrivacyPolicyItem.INSTANCE, MypageItem.LinkItem.WebLinkItem.SctaItem.INSTANCE, MypageItem.LinkItem.WebLinkItem.PaymentServiceItem.INSTANCE, MypageItem.LinkItem.WebLinkItem.CopyrightItem.INSTANCE, MypageItem.LinkItem.WebLinkItem.LicenseItem.INSTANCE, new MypageItem.LinkItem.AppVersionItem(appVersion)});
    }

    public final Observable<Result<UserPointOuterClass.UserPoint, ApiError>> getUserPoint() {

        // The repository's result is mapped to a Result by UserPointMapper, and errors become
        // results through PointErrorMapper instead of ending the stream with an error. The
        // converted Observable is then passed to startWithLoading.
        return tools.outline.generated.support.Outlines.startWithLoading(((PointRepository)itemRepository).pointService.getItem().map(new UserPointMapper()).onErrorReturn(PointErrorMapper.instance).toObservable(), "map { response ->\n    //\u2026tWith(Resource.Loading())");
    }
}
