/*
 * Fetches the titles updated on one weekday tab and turns the response into a Result, so the
 * caller gets either the title list or an ApiError as a value rather than as an error signal.
 */
package app.weekly

import androidx.lifecycle.ViewModel
import app.data.api.ErrorResultMapper
import app.data.api.TitleListRepository
import app.data.api.TitleListResultMapper
import app.result.Result
import app.result.error.ApiError
import app.weekly.model.WeeklyDay
import io.reactivex.Observable
import jp.co.link_u.mangabase.proto.ResponseOuterClass
import jp.co.link_u.mangabase.proto.TitleListViewOuterClass
import java.util.Locale

class WeeklyTitleListViewModel(
    private val weeklyTab: WeeklyDay,
    private val titleListRepository: TitleListRepository
) : ViewModel() {

    fun weeklyTitles(): Observable<Result<TitleListViewOuterClass.TitleListView, ApiError>> {
        // The fixed English locale keeps case mapping independent of the device language; for
        // example, a label "MON" always becomes "mon".
        val weekday = weeklyTab.label.lowercase(Locale.ENGLISH)
        // onErrorReturn turns any failure of the request or mapping into an error Result instead
        // of ending the stream with an error.
        return titleListRepository.titleListService.getUpdateDay(weekday)
            .map(TitleListResultMapper<ResponseOuterClass.Response, Result<TitleListViewOuterClass.TitleListView, ApiError>>())
            .onErrorReturn(ErrorResultMapper.INSTANCE as io.reactivex.functions.Function<Throwable, Result<TitleListViewOuterClass.TitleListView, ApiError>>)
            .toObservable()
    }
}
