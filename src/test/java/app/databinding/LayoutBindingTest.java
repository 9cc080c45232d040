/*
 * Inflates each data-binding layout through DataBindingUtil and checks three things per layout: a
 * binding comes back, its runtime class is exactly the expected one, and binding the inflated root
 * again returns that same instance. The single test first builds a themed inflater and then calls
 * check once per layout and class pair. check reads the inflater field, so that field must be set
 * before the first call.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnoto.mangapark.w.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every data-binding layout through DataBindingUtil and checks that the app's mapper
 * hands back the binding class written for it, so a missing view, tag or mapper entry fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    private LayoutInflater inflater;

    @Test
    public void everyLayoutInflatesIntoItsBinding() {
        // The theme wrapper gives the inflater AppTheme's attributes, so views that resolve theme
        // attributes while being inflated find them instead of falling back to the bare
        // application context.
        inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Each line pairs a layout with the binding class the app's mapper must return for it.
        // check compares classes with assertSame, so the listed class must be the exact runtime
        // class. Where an ...Impl class is named, its base type would fail.
        check(R.layout.activity_acquisition_history, RecyclerToolbarBindingImpl.class);
        check(R.layout.activity_comment_add, CommentPostBinding.class);
        check(R.layout.activity_comment_list, CommentListBinding.class);
        check(R.layout.activity_login, ItemFrameBinding.class);
        check(R.layout.activity_main, BottomNavMainBinding.class);
        check(R.layout.activity_manga_viewer, ViewerFrameBinding.class);
        check(R.layout.activity_shop, ToolbarListBinding.class);
        check(R.layout.activity_title_detail, RecyclerBinding.class);
        check(R.layout.activity_web, WebPageBinding.class);
        check(R.layout.dialog_free_read_confirm, DialogFreeReadConfirmBinding.class);
        check(R.layout.dialog_purchase_coin, PurchaseCoinDialogBindingImpl.class);
        check(R.layout.dialog_read_with_payment, ReadWithPaymentDialogBindingImpl.class);
        check(R.layout.fragment_favorite, FragmentFavoriteBinding.class);
        check(R.layout.fragment_favorite_tab, RecyclerViewBindingImpl.class);
        check(R.layout.fragment_history_tab, RecyclerViewItemBindingImpl.class);
        check(R.layout.fragment_login, TermsBinding.class);
        check(R.layout.fragment_mypage, FragmentMypageBinding.class);
        check(R.layout.fragment_top, RecyclerLayoutBinding.class);
        check(R.layout.fragment_weekly, TabPagerBinding.class);
        check(R.layout.fragment_weekly_item, ListItemBinding.class);
        check(R.layout.item_acquisition_history, AcquisitionHistoryItemBinding.class);
        check(R.layout.item_banner, ImageButtonBinding.class);
        check(R.layout.item_billing_item, ShopCoinItemBindingImpl.class);
        check(R.layout.item_comment_list, CommentItemBindingImpl.class);
        check(R.layout.item_favorite_title, FavoriteItemBinding.class);
        check(R.layout.item_lastpage_buttons, MangaLastPageActionsBinding.class);
        check(R.layout.item_mypage_cell, MypageItemBindingImpl.class);
        check(R.layout.item_mypage_cell_header, SimpleItemBindingImpl.class);
        check(R.layout.item_mypage_user_point, MypageUserPointBinding.class);
        check(R.layout.item_ranking, RankingItemBinding.class);
        check(R.layout.item_ranking_header, TextItemBinding.class);
        check(R.layout.item_read_with_payment_dialog_coin, CoinItemBinding.class);
        check(R.layout.item_read_with_payment_dialog_plus, CoinTextBinding.class);
        check(R.layout.item_recommend, RecommendItemBinding.class);
        check(R.layout.item_title_detail_chapter, TitleDetailItemBinding.class);
        check(R.layout.item_title_detail_description, TitleDetailFavoriteBindingImpl.class);
        check(R.layout.item_title_detail_tab, TitleDetailHeaderBindingImpl.class);
        check(R.layout.item_title_detail_thumbnail, ImageItemBinding.class);
        check(R.layout.item_weekly, WeeklyRankingItemBinding.class);
        check(R.layout.item_weekly_tab_text, WeeklyTabTextBindingImpl.class);
        check(R.layout.view_chapter_badge, FreePremiumBinding.class);
        check(R.layout.view_manga_last_page, MangaLastPageBindingImpl.class);
        check(R.layout.view_ranking_badge, ItemUpdateBadgeBinding.class);
        check(R.layout.view_ranking_number, ViewRankingNumberBindingImpl.class);
    }

    /**
     * Inflates with no parent and attachToParent false, so the root stays detached and no parent's
     * layout params are applied.
     */
    private void check(int layoutId, Class<? extends ViewDataBinding> bindingClass) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        // The message names the expected class, so a layout that the mapper does not know shows up
        // by name in the failure.
        assertNotNull(bindingClass.getSimpleName(), binding);
        // assertSame on Class objects demands an exact match; a subclass or a superclass of
        // bindingClass both fail.
        assertSame(bindingClass, binding.getClass());
        // DataBindingUtil.bind returns the binding already attached to a layout root rather than
        // creating a new one, so this proves the binding was stored on its root view.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }
}
