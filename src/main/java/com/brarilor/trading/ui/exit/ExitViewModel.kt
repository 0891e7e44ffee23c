/*
 * Picks which prompt the exit screen shows and rotates through the prompts across calls. Its three
 * flags hold no state of their own: each read and write goes to the investment, news or watchlist
 * repository. loadExitType posts loading, checks the flags in order, flips them to point at the
 * next prompt, and then posts the chosen Type. The news branch hands off to news(), which falls
 * back to Share when no articles are available.
 */
package com.brarilor.trading.ui.exit

import com.brarilor.trading.api.model.news.stock_news.NewsData
import com.brarilor.trading.model.Resource
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.repository.NewsRepository
import com.brarilor.trading.repository.WatchlistRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job

class ExitViewModel @Inject constructor(
    private val newsRepository: NewsRepository,
    private val watchlistRepository: WatchlistRepository,
    private val investmentRepository: InvestmentRepository
) : BaseViewModel() {

    private var showInvestmentIpg: Boolean
        get() = investmentRepository.isSynced()
        set(value) {
            investmentRepository.setAutoRefresh(value)
        }
    private var showNewsIpg: Boolean
        get() = newsRepository.isNotifyEnabled
        set(value) {
            newsRepository.isNotifyEnabled = value
        }
    private var showWatchlistIpg: Boolean
        get() = watchlistRepository.isPreferenceSet()
        set(value) {
            watchlistRepository.setPreferenceSet(value)
        }

    val exitTypeLiveData = SingleLiveEvent<Resource<Type>>()

    // Successive exits cycle through investment, news, watchlist and share prompts
    fun loadExitType(): Job = launch {
        exitTypeLiveData.value = Resource.loading()

        // Branches are tested top to bottom. Trace, with each flag reading back what was last
        // written: investment true gives Investment and sets news. The next call takes the else
        // branch, giving news and setting watchlist. The next gives Watchlist. The next, with all
        // three false, gives Share and sets investment, which starts the round again.
        exitTypeLiveData.value = when {
            showInvestmentIpg -> {
                showInvestmentIpg = false
                showNewsIpg = true
                Resource.success(Type.Investment)
            }

            !showNewsIpg -> {
                if (showWatchlistIpg) {
                    showWatchlistIpg = false
                    Resource.success(Type.Watchlist)
                } else {
                    showInvestmentIpg = true
                    Resource.success(Type.Share)
                }
            }

            else -> {
                showNewsIpg = false
                showWatchlistIpg = true
                news()
            }
        }
    }

    private suspend fun news(): Resource<Type> {
        return when {
            // latestNews is read twice, so the list passed on is a second read and not
            // necessarily the one checked here.
            newsRepository.latestNews.isNotEmpty() -> {
                Resource.success(Type.News(newsRepository.latestNews))
            }

            else -> {
                // Only the value present when newsList() returns is used. Null or empty turns the
                // news slot into a Share prompt, and the caller has already advanced the flags by
                // then.
                val newsList = newsRepository.newsList()
                val news = newsList.value
                when {
                    news.isNullOrEmpty() -> {
                        Resource.success(Type.Share)
                    }

                    else -> {
                        Resource.success(Type.News(news))
                    }
                }
            }
        }
    }

    sealed class Type {
        object Share : Type()
        object Watchlist : Type()
        object Investment : Type()
        data class News(val news: List<NewsData>) : Type()
    }
}
