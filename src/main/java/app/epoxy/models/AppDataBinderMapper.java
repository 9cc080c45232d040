/*
 * Resolves this module's layout resource ids to the data binding classes it constructs, and
 * resolves root-view tags back to layout ids. A layout id goes through layoutIdToIndex to a small
 * positive index. That index picks a switch case, and the case checks the root view's tag before
 * constructing the binding. getLayoutId(String tag) runs the reverse path from tag string to
 * layout id through LayoutTagHolder, and convertBrIdToString turns variable ids into names through
 * InnerBrLookup. All three tables are static and are filled in static initializers.
 * collectDependencies returns two further mappers from the libraries this module uses.
 */
package app.epoxy.models;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;

import app.databinding.CoinItemBinding;
import app.databinding.ReadWithPaymentDialogBindingImpl;
import app.databinding.CoinTextBinding;
import app.databinding.CommentItemBindingImpl;
import app.databinding.CommentListBinding;
import app.databinding.CommentPostBinding;
import app.databinding.AcquisitionHistoryItemBinding;
import app.databinding.DialogFreeReadConfirmBinding;
import app.databinding.FavoriteItemBinding;
import app.databinding.FreePremiumBinding;
import app.databinding.ImageButtonBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ItemFrameBinding;
import app.databinding.ItemUpdateBadgeBinding;
import app.databinding.ListItemBinding;
import app.databinding.MangaLastPageActionsBinding;
import app.databinding.MangaLastPageBindingImpl;
import app.databinding.MypageUserPointBinding;
import app.databinding.MypageItemBindingImpl;
import app.databinding.PurchaseCoinDialogBindingImpl;
import app.databinding.RankingItemBinding;
import app.databinding.ViewRankingNumberBindingImpl;
import app.databinding.RecommendItemBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.FragmentMypageBinding;
import app.databinding.RecyclerToolbarBindingImpl;
import app.databinding.RecyclerViewBindingImpl;
import app.databinding.RecyclerViewItemBindingImpl;
import app.databinding.ShopCoinItemBindingImpl;
import app.databinding.SimpleItemBindingImpl;
import app.databinding.TabPagerBinding;
import app.databinding.FragmentFavoriteBinding;
import app.databinding.TermsBinding;
import app.databinding.TextItemBinding;
import app.databinding.TitleDetailFavoriteBindingImpl;
import app.databinding.TitleDetailHeaderBindingImpl;
import app.databinding.TitleDetailItemBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.ViewerFrameBinding;
import app.databinding.WebPageBinding;
import app.databinding.WeeklyRankingItemBinding;
import app.databinding.WeeklyTabTextBindingImpl;
import app.databinding.BottomNavMainBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for the 44 layouts listed below. Each layout appears
 * three times: in layoutIdToIndex, as a switch case in getDataBinder(component, view, layoutId), and in
 * LayoutTagHolder. Adding, removing or renaming a layout means editing all three so that the
 * index, the case number and the tag string stay in step.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Maps each layout resource id to a case number from 1 to 44. SparseIntArray.get returns 0 for
   * an absent key, so 0 means "not one of this module's layouts" and must never be used as an
   * index. That is why getDataBinder tests for a positive value.
   */
  public static final SparseIntArray layoutIdToIndex;

  static {
    // The capacity equals the number of entries below. The indices follow alphabetical layout
    // order, but only their agreement with the switch cases matters. A layout put here with 45 and
    // no case 45 would fall out of the switch and get null.
    layoutIdToIndex = new SparseIntArray(44);
    layoutIdToIndex.put(R.layout.activity_acquisition_history, 1);
    layoutIdToIndex.put(R.layout.activity_comment_add, 2);
    layoutIdToIndex.put(R.layout.activity_comment_list, 3);
    layoutIdToIndex.put(R.layout.activity_login, 4);
    layoutIdToIndex.put(R.layout.activity_main, 5);
    layoutIdToIndex.put(R.layout.activity_manga_viewer, 6);
    layoutIdToIndex.put(R.layout.activity_shop, 7);
    layoutIdToIndex.put(R.layout.activity_title_detail, 8);
    layoutIdToIndex.put(R.layout.activity_web, 9);
    layoutIdToIndex.put(R.layout.dialog_free_read_confirm, 10);
    layoutIdToIndex.put(R.layout.dialog_purchase_coin, 11);
    layoutIdToIndex.put(R.layout.dialog_read_with_payment, 12);
    layoutIdToIndex.put(R.layout.fragment_favorite, 13);
    layoutIdToIndex.put(R.layout.fragment_favorite_tab, 14);
    layoutIdToIndex.put(R.layout.fragment_history_tab, 15);
    layoutIdToIndex.put(R.layout.fragment_login, 16);
    layoutIdToIndex.put(R.layout.fragment_mypage, 17);
    layoutIdToIndex.put(R.layout.fragment_top, 18);
    layoutIdToIndex.put(R.layout.fragment_weekly, 19);
    layoutIdToIndex.put(R.layout.fragment_weekly_item, 20);
    layoutIdToIndex.put(R.layout.item_acquisition_history, 21);
    layoutIdToIndex.put(R.layout.item_banner, 22);
    layoutIdToIndex.put(R.layout.item_billing_item, 23);
    layoutIdToIndex.put(R.layout.item_comment_list, 24);
    layoutIdToIndex.put(R.layout.item_favorite_title, 25);
    layoutIdToIndex.put(R.layout.item_lastpage_buttons, 26);
    layoutIdToIndex.put(R.layout.item_mypage_cell, 27);
    layoutIdToIndex.put(R.layout.item_mypage_cell_header, 28);
    layoutIdToIndex.put(R.layout.item_mypage_user_point, 29);
    layoutIdToIndex.put(R.layout.item_ranking, 30);
    layoutIdToIndex.put(R.layout.item_ranking_header, 31);
    layoutIdToIndex.put(R.layout.item_read_with_payment_dialog_coin, 32);
    layoutIdToIndex.put(R.layout.item_read_with_payment_dialog_plus, 33);
    layoutIdToIndex.put(R.layout.item_recommend, 34);
    layoutIdToIndex.put(R.layout.item_title_detail_chapter, 35);
    layoutIdToIndex.put(R.layout.item_title_detail_description, 36);
    layoutIdToIndex.put(R.layout.item_title_detail_tab, 37);
    layoutIdToIndex.put(R.layout.item_title_detail_thumbnail, 38);
    layoutIdToIndex.put(R.layout.item_weekly, 39);
    layoutIdToIndex.put(R.layout.item_weekly_tab_text, 40);
    layoutIdToIndex.put(R.layout.view_chapter_badge, 41);
    layoutIdToIndex.put(R.layout.view_manga_last_page, 42);
    layoutIdToIndex.put(R.layout.view_ranking_badge, 43);
    // Highest index, matching the last switch case and the last LayoutTagHolder entry.
    layoutIdToIndex.put(R.layout.view_ranking_number, 44);
  }

  /**
   * Builds the binding for one inflated root view. A layoutId from outside this module maps to 0
   * and gets null, which leaves it to other mappers. A known layoutId with a missing or unexpected
   * tag throws, so a view inflated from the wrong layout fails at once instead of being bound to
   * the wrong class. Example: R.layout.item_banner gives index 22, and a view tagged
   * "layout/item_banner_0" yields an ImageButtonBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // An index of 0 skips straight to the final return, and the view's tag is never read. Views
    // from other modules therefore need no tag here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a known layout throws a plain RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each index stored in layoutIdToIndex, 1 to 44, has a case here, and each case either
      // returns or throws. Control therefore reaches the final return only for index 0.
      switch(localizedLayoutId) {
        case  1: {
          // The literal's equals is called with the tag as argument. A tag that is not a String,
          // or that differs in any character, fails the test and reaches the throw below.
          if ("layout/activity_acquisition_history_0".equals(tag)) {
            // Binding class names do not follow layout names: activity_acquisition_history builds
            // a RecyclerToolbarBindingImpl. Find the class for a layout by reading its case, not
            // by guessing from the layout name.
            return new RecyclerToolbarBindingImpl(component, view);
          }
          // The message includes the received tag, so the offending view's tag is visible in the
          // exception.
          throw new IllegalArgumentException("The tag for activity_acquisition_history is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_comment_add_0".equals(tag)) {
            return new CommentPostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_add is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_comment_list_0".equals(tag)) {
            return new CommentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_login_0".equals(tag)) {
            // activity_login and fragment_login build unrelated classes: ItemFrameBinding here and
            // TermsBinding in case 16. Each case stands on its own.
            return new ItemFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_main_0".equals(tag)) {
            return new BottomNavMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_manga_viewer_0".equals(tag)) {
            return new ViewerFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manga_viewer is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_shop_0".equals(tag)) {
            return new ToolbarListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_title_detail_0".equals(tag)) {
            // RecyclerBinding, RecyclerLayoutBinding, RecyclerViewBindingImpl and
            // RecyclerViewItemBindingImpl, in cases 8, 18, 14 and 15, are distinct classes. Keep
            // each case's own class when editing.
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_detail is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_web_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_free_read_confirm_0".equals(tag)) {
            return new DialogFreeReadConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_read_confirm is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_purchase_coin_0".equals(tag)) {
            // Some cases construct a class ending in BindingImpl and others one ending in Binding.
            // The case must name the exact class to construct, suffix included.
            return new PurchaseCoinDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase_coin is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_read_with_payment_0".equals(tag)) {
            return new ReadWithPaymentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_read_with_payment is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_favorite_tab_0".equals(tag)) {
            return new RecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_tab is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_history_tab_0".equals(tag)) {
            return new RecyclerViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_tab is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new TermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_mypage_0".equals(tag)) {
            return new FragmentMypageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_top_0".equals(tag)) {
            return new RecyclerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_weekly_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekly is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_weekly_item_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekly_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_acquisition_history_0".equals(tag)) {
            return new AcquisitionHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_acquisition_history is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ImageButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_billing_item_0".equals(tag)) {
            return new ShopCoinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_billing_item is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_comment_list_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_favorite_title_0".equals(tag)) {
            return new FavoriteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_title is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_lastpage_buttons_0".equals(tag)) {
            return new MangaLastPageActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lastpage_buttons is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_mypage_cell_0".equals(tag)) {
            return new MypageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mypage_cell is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_mypage_cell_header_0".equals(tag)) {
            return new SimpleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mypage_cell_header is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_mypage_user_point_0".equals(tag)) {
            return new MypageUserPointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mypage_user_point is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_ranking_0".equals(tag)) {
            return new RankingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_ranking_header_0".equals(tag)) {
            // item_ranking_header builds a TextItemBinding, while item_ranking in case 30 builds a
            // RankingItemBinding. A header and its item layout do not share a binding class here.
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_header is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_read_with_payment_dialog_coin_0".equals(tag)) {
            return new CoinItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_with_payment_dialog_coin is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_read_with_payment_dialog_plus_0".equals(tag)) {
            return new CoinTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_with_payment_dialog_plus is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_recommend_0".equals(tag)) {
            return new RecommendItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_title_detail_chapter_0".equals(tag)) {
            return new TitleDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_detail_chapter is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_title_detail_description_0".equals(tag)) {
            return new TitleDetailFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_detail_description is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_title_detail_tab_0".equals(tag)) {
            return new TitleDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_detail_tab is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_title_detail_thumbnail_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_detail_thumbnail is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_weekly_0".equals(tag)) {
            return new WeeklyRankingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weekly is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_weekly_tab_text_0".equals(tag)) {
            return new WeeklyTabTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weekly_tab_text is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/view_chapter_badge_0".equals(tag)) {
            return new FreePremiumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chapter_badge is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/view_manga_last_page_0".equals(tag)) {
            return new MangaLastPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_manga_last_page is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/view_ranking_badge_0".equals(tag)) {
            return new ItemUpdateBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ranking_badge is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/view_ranking_number_0".equals(tag)) {
            // Last case. A new layout needs its own case after this one, with the same index as in
            // layoutIdToIndex and the same tag as in LayoutTagHolder.
            return new ViewRankingNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ranking_number is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIdToIndex, because every positive index returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Overload for a root given as several views. It returns null for a null or empty array and for
   * unknown layouts. For a known layout it throws only when the first view has no tag, and on
   * every other path it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-for-absent rule as the single-view overload, so the tag check below applies only to
    // this module's layouts.
    if(layoutIdToIndex.get(layoutId) <= 0) {
      return null;
    }
    // Only views[0] is inspected; the other elements of the array are not read.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse of the tag test in getDataBinder: returns the layout resource id for a root tag, or 0
   * for a null or unknown tag. Example: "layout/item_recommend_0" gives R.layout.item_recommend,
   * which getDataBinder maps to index 34 and a RecommendItemBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The next line turns that into 0 before unboxing,
    // which would otherwise throw a NullPointerException.
    Integer tmpVal = LayoutTagHolder.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns new instances of the data binding base adapters mapper and of Epoxy's data binding
   * mapper, in that order. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a BR variable id into its name through InnerBrLookup. SparseArray.get returns null for
   * an id that is not in the table, and that null is returned unchanged. Example: 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /** The names of the BR ids that this module's layouts use. */
  private static class InnerBrLookup {
    /**
     * Holds the 16 entries below, matching the given capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Key 0 is a literal; the other keys are BR constants, so the table follows whatever values
      // BR assigns. If two BR constants shared a value, the later put would replace the earlier
      // name.
      sKeys.put(0, "_all");
      sKeys.put(BR.onClick, "onClick");
      sKeys.put(BR.controller, "controller");
      sKeys.put(BR.buttonsModel, "buttonsModel");
      sKeys.put(BR.episodeCount, "episodeCount");
      sKeys.put(BR.onClickLatest, "onClickLatest");
      sKeys.put(BR.onClickExpand, "onClickExpand");
      sKeys.put(BR.onClickListener, "onClickListener");
      sKeys.put(BR.isSelectFirst, "isSelectFirst");
      sKeys.put(BR.searchText, "searchText");
      sKeys.put(BR.onClickFirst, "onClickFirst");
      sKeys.put(BR.isExpand, "isExpand");
      sKeys.put(BR.onRankingClicked, "onRankingClicked");
      sKeys.put(BR.callback, "callback");
      sKeys.put(BR.model, "model");
      // Each name equals its BR field's name, so convertBrIdToString(BR.model) returns "model".
      sKeys.put(BR.onBannerClicked, "onBannerClicked");
    }
  }

  /**
   * The map lives in its own nested class, so it is built only when LayoutTagHolder is first used.
   * In this file, that happens only through getLayoutId(String tag).
   */
  public static class LayoutTagHolder {
    /**
     * Maps root-view tag strings to layout resource ids, the inverse of the tag tests in
     * getDataBinder(component, view, layoutId). It is read by getLayoutId(String tag).
     */
    public static final HashMap<String, Integer> layoutTagToId;
    static {
      // Holds 44 entries, one per layout in layoutIdToIndex. A layout added there without an entry
      // here would still bind, but getLayoutId would return 0 for its tag.
      layoutTagToId = new HashMap<String, Integer>(44);
      // Each key must match, character for character, the literal tested in the corresponding
      // switch case. Otherwise getLayoutId(String tag) and getDataBinder(component, view, layoutId) would disagree about
      // the same view.
      layoutTagToId.put("layout/activity_acquisition_history_0", R.layout.activity_acquisition_history);
      // Every key has the form "layout/" plus the layout name plus "_0".
      layoutTagToId.put("layout/activity_comment_add_0", R.layout.activity_comment_add);
      layoutTagToId.put("layout/activity_comment_list_0", R.layout.activity_comment_list);
      layoutTagToId.put("layout/activity_login_0", R.layout.activity_login);
      layoutTagToId.put("layout/activity_main_0", R.layout.activity_main);
      layoutTagToId.put("layout/activity_manga_viewer_0", R.layout.activity_manga_viewer);
      layoutTagToId.put("layout/activity_shop_0", R.layout.activity_shop);
      layoutTagToId.put("layout/activity_title_detail_0", R.layout.activity_title_detail);
      layoutTagToId.put("layout/activity_web_0", R.layout.activity_web);
      layoutTagToId.put("layout/dialog_free_read_confirm_0", R.layout.dialog_free_read_confirm);
      layoutTagToId.put("layout/dialog_purchase_coin_0", R.layout.dialog_purchase_coin);
      layoutTagToId.put("layout/dialog_read_with_payment_0", R.layout.dialog_read_with_payment);
      layoutTagToId.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      layoutTagToId.put("layout/fragment_favorite_tab_0", R.layout.fragment_favorite_tab);
      layoutTagToId.put("layout/fragment_history_tab_0", R.layout.fragment_history_tab);
      layoutTagToId.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutTagToId.put("layout/fragment_mypage_0", R.layout.fragment_mypage);
      layoutTagToId.put("layout/fragment_top_0", R.layout.fragment_top);
      layoutTagToId.put("layout/fragment_weekly_0", R.layout.fragment_weekly);
      layoutTagToId.put("layout/fragment_weekly_item_0", R.layout.fragment_weekly_item);
      layoutTagToId.put("layout/item_acquisition_history_0", R.layout.item_acquisition_history);
      layoutTagToId.put("layout/item_banner_0", R.layout.item_banner);
      layoutTagToId.put("layout/item_billing_item_0", R.layout.item_billing_item);
      layoutTagToId.put("layout/item_comment_list_0", R.layout.item_comment_list);
      layoutTagToId.put("layout/item_favorite_title_0", R.layout.item_favorite_title);
      layoutTagToId.put("layout/item_lastpage_buttons_0", R.layout.item_lastpage_buttons);
      layoutTagToId.put("layout/item_mypage_cell_0", R.layout.item_mypage_cell);
      layoutTagToId.put("layout/item_mypage_cell_header_0", R.layout.item_mypage_cell_header);
      layoutTagToId.put("layout/item_mypage_user_point_0", R.layout.item_mypage_user_point);
      layoutTagToId.put("layout/item_ranking_0", R.layout.item_ranking);
      layoutTagToId.put("layout/item_ranking_header_0", R.layout.item_ranking_header);
      layoutTagToId.put("layout/item_read_with_payment_dialog_coin_0", R.layout.item_read_with_payment_dialog_coin);
      layoutTagToId.put("layout/item_read_with_payment_dialog_plus_0", R.layout.item_read_with_payment_dialog_plus);
      layoutTagToId.put("layout/item_recommend_0", R.layout.item_recommend);
      layoutTagToId.put("layout/item_title_detail_chapter_0", R.layout.item_title_detail_chapter);
      layoutTagToId.put("layout/item_title_detail_description_0", R.layout.item_title_detail_description);
      layoutTagToId.put("layout/item_title_detail_tab_0", R.layout.item_title_detail_tab);
      layoutTagToId.put("layout/item_title_detail_thumbnail_0", R.layout.item_title_detail_thumbnail);
      layoutTagToId.put("layout/item_weekly_0", R.layout.item_weekly);
      layoutTagToId.put("layout/item_weekly_tab_text_0", R.layout.item_weekly_tab_text);
      layoutTagToId.put("layout/view_chapter_badge_0", R.layout.view_chapter_badge);
      layoutTagToId.put("layout/view_manga_last_page_0", R.layout.view_manga_last_page);
      layoutTagToId.put("layout/view_ranking_badge_0", R.layout.view_ranking_badge);
      // Last of the 44 tags; it pairs with index 44 in layoutIdToIndex.
      layoutTagToId.put("layout/view_ranking_number_0", R.layout.view_ranking_number);
    }
  }
}
