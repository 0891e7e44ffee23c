/*
 * Shared Kotlin extensions for the UI layer: height-animated show and hide of views, setup and
 * data binding for line charts, NavController lookups and navigation that log failures through
 * Timber instead of throwing, resource and formatting helpers, Resource and Result state handling,
 * input checks, and Stock packing. putStock and getStock share the same Bundle string keys, so a
 * key changed in one must change in the other. configureLineChart ends by calling setData with
 * empty lists, so later setData calls on that chart take the branch that reuses the existing data
 * set.
 */
package com.brarilor.trading.ui._core

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.brarilor.trading.R
import com.brarilor.trading.api.model.marketstack.Currency
import com.brarilor.trading.api.model.marketstack.Data
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.api.model.marketstack.StockExchange
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.Resource
import com.brarilor.trading.model.Status
import com.brarilor.trading.repository._core.Result
import com.brarilor.trading.ui.AppActivity
import com.brarilor.trading.ui._core.dialog.BaseDialogFragment
import com.brarilor.trading.ui._core.styler.AnnotatedString
import com.brarilor.trading.ui._core.styler.XmlStyleOption

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import timber.log.Timber

import java.text.SimpleDateFormat
import java.util.Date
import java.util.IllegalFormatConversionException
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlin.math.round

/**
 * Drives layoutParams.height from initialHeight to targetHeight over 300 ms, slowing toward the
 * end. Visibility is never changed here, so a collapsed view stays VISIBLE with a height of 0.
 */
private fun animateView(v: View, initialHeight: Int, targetHeight: Int) {
    val animator = ValueAnimator.ofInt(initialHeight, targetHeight)
    animator.addUpdateListener { animation ->
        v.layoutParams.height = animation.animatedValue as Int
        // Changing layoutParams alone does not trigger a new layout, so each frame asks for one to
        // make the height change appear.
        v.requestLayout()
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            // onAnimationEnd also runs after a cancel, so the view is pinned to the final height
            // even when the animation is stopped early.
            v.layoutParams.height = targetHeight
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    })
    animator.duration = 300L
    animator.interpolator = DecelerateInterpolator()
    animator.start()
}

/**
 * A false argument only shrinks the height to 0 and leaves the view VISIBLE; a true argument
 * measures the content first and grows the view to that height.
 */
fun View.animateVisibility(visible: Boolean) {
    if (visible) {
        expand()
    } else {
        collapse()
    }
}

private fun View.collapse() {
    // Starts from the last measured height, so a view that has never been measured starts from 0.
    animateView(this, measuredHeight, 0)
}

/**
 * Turns on a marker, touch, drag and pinch zoom, hides the description, left axis and legend, and
 * styles the x axis and right axis. It then seeds an empty data set so that later setData calls
 * restyle that set instead of creating a new one.
 */
fun LineChart.configureLineChart(
    onChartValueSelectedListener: OnChartValueSelectedListener,
    valueFormatter: IAxisValueFormatter
) {
    val markerView = MyMarkerView(context)
    markerView.setChartView(this)
    marker = markerView
    setBackgroundColor(context.getColorCompat(R.color.black))
    description.setEnabled(false)
    setNoDataTextColor(context.getColorCompat(R.color.de_york))
    setTouchEnabled(true)
    setDrawGridBackground(false)
    setOnChartValueSelectedListener(onChartValueSelectedListener)
    setDragEnabled(true)
    setScaleEnabled(true)
    setPinchZoom(true)
    // Everything after this point, including the right axis, the legend and the empty seed data,
    // runs only when xAxis is non-null.
    xAxis?.let { axis ->
        axis.setTextColor(context.getColorCompat(R.color.white))
        axis.setTextSize(12f)
        axis.setGridColor(context.getColorCompat(R.color.black))
        axis.disableGridDashedLine()
        axis.setPosition(XAxis.XAxisPosition.BOTTOM)
        axis.setValueFormatter(valueFormatter)
        axisLeft?.setEnabled(false)
        axisRight?.let { rightAxis ->
            rightAxis.setTextColor(context.getColorCompat(R.color.white))
            rightAxis.setTextSize(14f)
            rightAxis.setGridColor(context.getColorCompat(R.color.black))
            rightAxis.disableGridDashedLine()
        }
        legend.setEnabled(false)
        // The seed call goes through the create branch of setData. That branch alone applies the
        // line width, fill formatter and right-axis minimum width, so those settings last for the
        // life of the chart.
        setData(ArrayList(), ArrayList(), "")
    }
}

private fun View.expand() {
    // Measures at the parent's exact width with an unbounded height to get a content height
    // before the view is shown; that height becomes the animation target.
    val parentWidth = (parent as? View)?.width ?: 0
    measure(
        View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = measuredHeight
    // The height is set to 0 before the view becomes VISIBLE, so it does not appear at full size
    // for a frame before the animation starts.
    layoutParams.height = 0
    visibility = View.VISIBLE
    animateView(this, 0, targetHeight)
}

/**
 * Navigation.findNavController throws when the id has no view or the view has no NavController.
 * Any Throwable is logged at debug level and turned into null.
 */
private fun FragmentActivity.finNavControllerSafe(@IdRes viewId: Int): NavController? {
    return try {
        Navigation.findNavController(this, viewId)
    } catch (e: Throwable) {
        Timber.d(e)
        null
    }
}

/**
 * Also returns null when the fragment is not attached, because activity is then null.
 */
fun Fragment.findNavControllerSafe(@IdRes viewId: Int): NavController? =
    activity?.finNavControllerSafe(viewId)

fun Context.getAnnotatedString(
    @StringRes resId: Int, xmlStyleOption: XmlStyleOption = XmlStyleOption()
): CharSequence {
    return AnnotatedString(resId, xmlStyleOption).getStyledCharSequence(this)
}

fun Context.getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

/**
 * Resolves the theme attribute into typedValue and returns its data field. With resolveRefs true,
 * an attribute that points to a color resource is followed, so data holds the color int. The
 * boolean from resolveAttribute is not checked, so an unresolved attribute returns whatever data
 * typedValue already held, which is 0 for a new TypedValue.
 */
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * On API 24 and above this reads the first entry of the locale list; on older versions it reads
 * the deprecated locale field. The setter uses setLocale on every version.
 */
var Configuration.currentLocale: Locale
    @Suppress("DEPRECATION")
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        locales.get(0)
    } else {
        locale
    }
    set(locale) {
        setLocale(locale)
    }

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

/**
 * Removes the suffix wherever it occurs; for example, "PETR4.BVMF" becomes "PETR4".
 */
fun String.getFormattedSymbol(): String = replace(".BVMF", "")

/**
 * Returns "" when the plural resource is missing or when an argument does not match its format
 * conversion, such as a String passed for %d. Other formatting exceptions are not caught and
 * propagate.
 */
fun Resources.getQuantityStringSafe(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String {
    return try {
        getQuantityString(id, quantity, *formatArgs)
    } catch (e: Resources.NotFoundException) {
        Timber.d(e)
        ""
    } catch (e: IllegalFormatConversionException) {
        Timber.d(e)
        ""
    }
}

/**
 * Reads the keys that putStock writes. A missing symbol or exchange_symbol becomes "", and a
 * missing price becomes 0.0 through getDouble's default. eod holds exactly one Data entry built
 * from date and price.
 */
fun Bundle.getStock(): Stock {
    val model = Stock(
        symbol = getString("symbol") ?: "",
        stockExchange = StockExchange(
            currency = Currency(code = getString("currency")),
            mic = getString("exchange_symbol") ?: "",
            name = getString("exchange_name")
        ),
        eod = mutableListOf(
            Data(
                date = getString("date"),
                close = getDouble("price")
            )
        ),
        name = getString("name")
    )
    return model
}

/**
 * Success and Error run their callback and then hide the progress bar. Loading shows it. Passing
 * false for hideProgessBar stops both the showing and the hiding. The default onError shows the
 * message in a toast, or "" when the message is null.
 */
fun <T> ViewModelFragment.handleResource(
    resource: Resource<T>,
    onSuccess: () -> Unit = {},
    onError: (t: Throwable?, message: String) -> Unit = { _, message -> showToast(message) },
    hideProgessBar: Boolean = true
) {
    when (resource.status) {
        Status.Success -> {
            onSuccess.invoke()
            if (hideProgessBar)
                hideProgressBar(true)
        }
        Status.Error -> {
            onError.invoke(resource.exception, resource.message ?: "")
            if (hideProgessBar)
                hideProgressBar(true)
        }
        Status.Loading -> if (hideProgessBar) {
            showProgressBar()
        }
    }
}

fun <T> ViewModelFragment.handleResourceData(
    resource: Resource<T>,
    onSuccess: (data: T) -> Unit = {},
    onError: (t: Throwable?, message: String) -> Unit = { _, message -> showToast(message) },
    onLoading: () -> Unit = { showProgressBar() },
    onHideLoading: () -> Unit = { hideProgressBar(true) }
) {
    when (resource.status) {
        Status.Success -> {
            // onSuccess returns Unit, which is never null, so the elvis branch runs only when data
            // is null. A success without data is therefore reported through onError.
            resource.data
                ?.run(onSuccess::invoke)
                ?: onError.invoke(resource.exception, resource.message ?: "")
            onHideLoading.invoke()
        }
        Status.Error -> {
            // An error with a null message skips onError entirely but still hides the loading
            // indicator; handleResource, by contrast, passes "".
            resource.message?.let { onError.invoke(resource.exception, it) }
            onHideLoading.invoke()
        }
        Status.Loading -> {
            onLoading.invoke()
        }
    }
}

fun CharSequence?.isValidEmail(): Boolean = !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Requires at least one uppercase letter, one lowercase letter and one digit, and at least 8
 * characters in total. For example, "Abcdefg1" passes and "abcdefg1" fails. The pattern is
 * compiled again on every call.
 */
fun CharSequence?.isValidPassword(): Boolean =
    Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,}\$").let { pattern ->
        !isNullOrEmpty() && pattern.matcher(toString()).matches()
    }

/**
 * A length greater than 7 means at least 8 characters, with no check on which characters are used.
 */
fun CharSequence?.isValidPasswordLength(): Boolean = !isNullOrEmpty() && length > 7

fun NavController.navigateSafe(
    @IdRes destinyId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null
) {
    try {
        // destinyId is first treated as an action id, looked up on the current destination and
        // then on the graph. If no action is found, it is compared directly as a destination id.
        // Any exception from navigate is logged and swallowed.
        val action = currentDestination?.getAction(destinyId) ?: graph.getAction(destinyId)
        // skip navigating when the target destination is already the current one
        if (action != null && currentDestination?.id != action.destinationId ||
            action == null && currentDestination?.id != destinyId
        ) {
            navigate(destinyId, args, navOptions, navExtras)
        }
    } catch (t: Throwable) {
        Timber.d(t)
    }
}

/**
 * post defers the notify until after the current layout pass. The isComputingLayout check runs
 * when the posted block executes, because notifying the adapter during layout makes RecyclerView
 * throw.
 */
fun RecyclerView.notifyDataSetChangedSafe() {
    post {
        if (!isComputingLayout) adapter?.notifyDataSetChanged()
    }
}

/**
 * Posted like the full refresh, but without the isComputingLayout check.
 */
fun RecyclerView.notifyItemChangedSafe(position: Int) {
    post {
        adapter?.notifyItemChanged(position)
    }
}

fun RecyclerView.notifyItemRemovedSafe(position: Int) {
    post {
        adapter?.notifyItemRemoved(position)
    }
}

/**
 * time is a duration in milliseconds, and the largest non-zero unit wins. For example, 90_000 ms
 * gives 1 minute and the minutes plural with 1. Anything under 1000 ms, including negative values,
 * gives R.string.now.
 */
fun Context.pubTimeFormatted(time: Long): String {
    val unit = TimeUnit.MILLISECONDS
    val seconds = unit.toSeconds(time).toInt()
    val minutes = unit.toMinutes(time).toInt()
    val hours = unit.toHours(time).toInt()
    val days = unit.toDays(time).toInt()
    return when {
        days > 0 -> resources.getQuantityStringSafe(R.plurals.format_days_ago, days, days)
        hours > 0 -> resources.getQuantityStringSafe(R.plurals.format_hours_ago, hours, hours)
        minutes > 0 -> resources.getQuantityStringSafe(R.plurals.format_minutes_ago, minutes, minutes)
        seconds > 0 -> resources.getQuantityStringSafe(R.plurals.format_seconds_ago, seconds, seconds)
        else -> {
            getString(R.string.now)
        }
    }
}

/**
 * A null stock leaves the bundle unchanged. A missing freshData is stored as a null date and a
 * price of 0.0. The bundle is returned so calls can be chained.
 */
fun Bundle.putStock(stock: Stock?): Bundle {
    stock?.let {
        putString("name", it.name)
        putString("symbol", it.symbol)
        putString("currency", it.stockExchange?.currency?.code)
        putString("exchange_symbol", it.stockExchange?.mic)
        putString("exchange_name", it.stockExchange?.name)
        putString("date", it.freshData?.date)
        putDouble("price", it.freshData?.priceValue ?: 0.0)
    }
    return this
}

/**
 * The multiplier is built as 10^decimals by repeated multiplication. A zero or negative decimals
 * leaves it at 1, which rounds to a whole number. Example: round(1.2345, 2) gives 123.45 * ... →
 * round → 123 → 1.23. kotlin.math.round sends exact halves to the even neighbour.
 */
fun round(d: Double, decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return round(d * multiplier) / multiplier
}

@JvmName("roundDouble")
fun Double.round(decimals: Int): Double = round(this, decimals)

/**
 * The Float is widened to Double, rounded, and narrowed back to Float.
 */
fun Float.round(decimals: Int): Float = round(toDouble(), decimals).toFloat()

fun LineChart.setData(
    values: List<Entry>, circleColors: List<Int>, label: String,
    animateX: Boolean = true
) {
    // The value is true only when the last y is strictly greater than the first y. Equal endpoints
    // or an empty list pick red_orange and fade_red.
    val isPositiveProfit = (values.lastOrNull()?.y ?: 0f) > (values.firstOrNull()?.y ?: 0f)
    // Reuse only touches the first data set and sets the circle radius to 0f, while the create
    // branch uses 1f. Line width, fill formatter and axis width keep whatever values they were
    // given when the set was created.
    if (data != null && (data as LineData).dataSetCount > 0) {
        // reuse the existing data set
        (data as LineData).getDataSetByIndex(0).let { set ->
            (set as LineDataSet).run {
                setColor(this@setData.context.getColorCompat(if (isPositiveProfit) R.color.emerald else R.color.red_orange))
                setHighLightColor(this@setData.context.getColorCompat(if (isPositiveProfit) R.color.emerald else R.color.red_orange))
                setFillDrawable(this@setData.context.getDrawableCompat(if (isPositiveProfit) R.drawable.fade_green else R.drawable.fade_red))
                setValues(values)
                setDrawCircles(true)
                setDrawCircleHole(false)
                setCircleRadius(0f)
                setCircleColors(circleColors)
                notifyDataSetChanged()
            }
            (data as LineData).notifyDataChanged()
            notifyDataSetChanged()
            if (animateX) {
                animateX(100)
            }
        }
    } else {
        // create a dataset
        LineDataSet(values, label).run {
            setDrawIcons(false)
            disableDashedLine()
            setColor(this@setData.context.getColorCompat(if (isPositiveProfit) R.color.emerald else R.color.red_orange))
            setLineWidth(2.5f)
            setCircleRadius(1f)
            setDrawCircles(true)
            setDrawCircleHole(false)
            setDrawValues(false)
            setCircleColors(circleColors)
            setHighLightColor(this@setData.context.getColorCompat(if (isPositiveProfit) R.color.emerald else R.color.red_orange))
            setDrawHorizontalHighlightIndicator(false)
            setDrawFilled(true)
            // Fills the area under the line down to the right axis minimum instead of to zero.
            setFillFormatter { _, _ ->
                this@setData.axisRight.axisMinimum
            }
            // draw filling under line
            setFillDrawable(this@setData.context.getDrawableCompat(if (isPositiveProfit) R.drawable.fade_green else R.drawable.fade_red))

            // add the data sets
            val dataSets = arrayListOf<ILineDataSet>(this)
            // create a LineData object with the data sets
            val lineData = LineData(dataSets)
            this@setData.setData(lineData)
            this@setData.axisRight.setMinWidth(this@setData.context.resources.getDimensionPixelOffset(R.dimen._100sdp).toFloat())
            // Change notifications go from the data set to LineData to the chart, so the chart
            // recalculates its bounds from the new values before it redraws.
            notifyDataSetChanged()
            lineData.notifyDataChanged()
            this@setData.notifyDataSetChanged()
            if (animateX) {
                // Replays the line from left to right over 100 ms.
                this@setData.animateX(100)
            }
        }
    }
}

/**
 * When start or end is outside the text, setSpan throws IndexOutOfBoundsException. The exception
 * is logged and the span is not applied.
 */
fun SpannableString.setSpanSafe(
    span: Any?,
    start: Int,
    end: Int,
    flags: Int
) {
    try {
        setSpan(span, start, end, flags)
    } catch (e: IndexOutOfBoundsException) {
        Timber.d(e)
    }
}

fun TextView.setTextColorAttr(@AttrRes color: Int) =
    setTextColor(context.getColorFromAttr(color))

fun TextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(context.getColorCompat(color))
}

/**
 * On success, value is cast without a check to T. On failure, the exception and apiError are
 * passed to Resource.error.
 */
fun <T> Result<T>.toResource(): Resource<T> =
    if (isSuccess) Resource.success(value as T) else Resource.error(this.exception, this.apiError)

/**
 * Only Success calls transform. Error keeps the exception and message, and Loading produces a
 * fresh loading Resource with no data.
 */
fun <T, Y> Resource<T>.transform(transform: (data: T) -> Y): Resource<Y> {
    return when (status) {
        Status.Success -> Resource.success(transform.invoke(data as T))
        Status.Error -> Resource.error(exception, message)
        Status.Loading -> Resource.loading()
    }
}

fun Fragment.findNavControllerSafe(view: View): NavController? = view.finNavControllerSafe()

/**
 * Looks up the NavController from this view's hierarchy. Any failure is logged and turned into
 * null, as in the id-based lookup.
 */
private fun View.finNavControllerSafe(): NavController? {
    return try {
        Navigation.findNavController(this)
    } catch (e: Throwable) {
        Timber.d(e)
        null
    }
}

fun AppActivity.findNavControllerSafe(@IdRes viewId: Int): NavController? = finNavControllerSafe(viewId)

fun BaseDialogFragment.findNavControllerSafe(@IdRes viewId: Int): NavController? =
    activity?.finNavControllerSafe(viewId)

fun BaseDialogFragment.findNavControllerSafe(view: View): NavController? = view.finNavControllerSafe()

/**
 * The date is formatted as yyyy-MM-dd in the default locale, and a null date uses the current
 * date. A missing symbol or exchange symbol becomes "", matching Bundle.getStock.
 */
fun Investment.getStock(): Stock {
    return Stock(
        symbol = companySymbol ?: "",
        stockExchange = StockExchange(
            currency = Currency(code = currency),
            mic = stockExchangeSymbol ?: "",
            name = stockExchangeName
        ),
        eod = mutableListOf(
            Data(
                date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date ?: Date()),
                close = price
            )
        ),
        name = companyName
    )
}
