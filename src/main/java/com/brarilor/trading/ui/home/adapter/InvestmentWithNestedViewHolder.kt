/*
 * Binds one row of the investment list that groups several nested investments. It shows summary
 * figures for the group and has an expandable section holding a child RecyclerView. The
 * constructor attaches the child list to a shared view pool, a given layout manager and a lazily
 * built nested adapter. bind then fills the texts from the model's nestedInvestments. While the
 * model is loading it blanks fields and removes click listeners; otherwise it sets listeners that
 * open the item, toggle the section or report the "more" button's screen position. Expansion state
 * is kept on the Investment itself as isExpanded: toggle flips that flag, and the private
 * expand(item, animated) reads it to show or hide the section.
 */
package com.brarilor.trading.ui.home.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.Transformation

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.getAvgPrice
import com.brarilor.trading.model.daysGain
import com.brarilor.trading.model.formattedDaysGainPercentage
import com.brarilor.trading.model.formattedTotalProfitPercentage
import com.brarilor.trading.model.netCashSpend
import com.brarilor.trading.model.quantity
import com.brarilor.trading.model.totalAmount
import com.brarilor.trading.model.totalProfit
import com.brarilor.trading.model.unsoldNetWorth
import com.brarilor.trading.model.unsoldQuantity
import com.brarilor.trading.model.isDaysGainProfit
import com.brarilor.trading.model.isProfit
import com.brarilor.trading.ui._core.getFormattedSymbol
import com.brarilor.trading.ui._core.getQuantityStringSafe
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.adapter.SpaceItemDecoration
import com.brarilor.trading.ui._core.widget.loading.LoaderTextView
import com.brarilor.trading.ui.home.adapter.nested.NestedInvestmentRecyclerViewAdapter

import java.text.DateFormat
import java.text.DecimalFormat

/**
 * decimalFormat is shared by this row, the superclass and the nested adapter, while dateFormatter
 * is only passed on to the nested adapter. bind compares daysGainType with "days_gain" and
 * investmentsType with "investments"; any other value takes the else branch.
 */
class InvestmentWithNestedViewHolder(
    view: View,
    onItemClickListener: InvestmentRecyclerViewAdapter.OnInvestmentClickListener,
    daysGainType: String,
    investmentsType: String,
    viewPool: RecyclerView.RecycledViewPool,
    childLayoutManager: LinearLayoutManager,
    private val dateFormatter: DateFormat,
    private val decimalFormat: DecimalFormat
) : InvestmentViewHolder(
    view, onItemClickListener,
    daysGainType, investmentsType,
    decimalFormat
) {

    /**
     * Built on first access, which is the adapter assignment in init, so each row owns one nested
     * adapter. It starts with an empty list and gets its items from updateItems at the end of
     * bind.
     */
    private val adapter by lazy {
        NestedInvestmentRecyclerViewAdapter(
            clickListener = object : OnItemClickListener<Investment> {
                override fun onItemClick(item: Investment, position: Int) {
                    // adapterPosition is read when the click happens, not when the row was bound,
                    // so the outer index passed along with the nested position stays current after
                    // the list shifts.
                    val index = adapterPosition
                    onItemClickListener.onNestedItemClicked(item, index, position)
                }
            },
            items = ArrayList(),
            dateFormatter = dateFormatter,
            decimalFormat = decimalFormat
        )
    }

    init {
        // Each lookup uses ?., so a layout without this id skips the wiring instead of throwing.
        // The shared pool lets child rows be recycled across different outer rows.
        itemView.findViewById<RecyclerView>(ViewIds.recycledPoolView)?.layoutManager = childLayoutManager
        itemView.findViewById<RecyclerView>(ViewIds.recycledPoolView)?.setRecycledViewPool(viewPool)
        itemView.findViewById<RecyclerView>(ViewIds.recycledPoolView)?.adapter = adapter

        // getDimensionPixelOffset converts the dimension to whole pixels. The decoration is added
        // once here rather than in bind, so rebinding never stacks extra spacing.
        val topBottomSpace = itemView.context.resources.getDimensionPixelOffset(R.dimen.offset_tiny)
        itemView.findViewById<RecyclerView>(ViewIds.recycledPoolView)
            ?.addItemDecoration(SpaceItemDecoration(topBottomSpace))
    }

    // Grows the view from zero to its measured height, then leaves it at wrap_content.
    private fun expand(view: View) {
        // The view is measured at the parent's exact width with an unspecified height. This gives
        // its natural content height even while it is GONE or squeezed by an earlier animation.
        val parentWidth = (view.parent as View).width
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight

        // The view is made visible before the animation starts so it takes part in layout while
        // its height grows.
        view.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                transformation: Transformation
            ) {
                // Between frames the height is a fraction of the target: a target of 400 px at
                // interpolatedTime 0.25 gives 100 px. On the last frame it switches to
                // WRAP_CONTENT, so later content changes can still resize the section.
                view.layoutParams.height = if (interpolatedTime == 1f) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    (targetHeight * interpolatedTime).toInt()
                }
                view.requestLayout()
            }

            // Returning true tells the animation framework that this animation changes the view's
            // bounds, not just how it is drawn.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = 300L
        view.startAnimation(animation)
    }

    private fun collapse(view: View) {
        // The height the view had at its last measure pass becomes the starting point of the
        // shrink.
        val initialHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                transformation: Transformation
            ) {
                // On the last frame the view is set to GONE and its height is reset to
                // WRAP_CONTENT, so the next expand or non-animated show starts from the natural
                // size. Before that, a 400 px start at 0.75 gives 400 - 300 = 100 px.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = 300L
        view.startAnimation(animation)
    }

    /**
     * Shows or hides the expansion section according to item.isExpanded. The animated path, used
     * by toggle, animates the height and spins the arrow. The plain path, used by bind, sets
     * visibility and the arrow icon at once, so a recycled row shows this model's state with no
     * motion.
     */
    private fun expand(item: Investment, animated: Boolean) {
        if (item.isExpanded) {
            if (animated) {
                expand(itemView.findViewById<ConstraintLayout>(ViewIds.fragmentExpansion))
                // The arrow turns from 360 to 180 degrees around its centre over 300 ms, matching
                // the section's duration. Without fillAfter the rotation is undone when it ends,
                // so the final look comes from swapping the drawable in onAnimationEnd.
                val rotateAnimation = RotateAnimation(360f, 180f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
                rotateAnimation.duration = 300
                rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        itemView.findViewById<AppCompatImageView>(ViewIds.arrow)
                            ?.setImageResource(R.drawable.ic_collapse)
                    }

                    override fun onAnimationStart(animation: Animation?) {
                    }
                })
                itemView.findViewById<AppCompatImageView>(ViewIds.arrow)?.startAnimation(rotateAnimation)
            } else {
                itemView.findViewById<ConstraintLayout>(ViewIds.fragmentExpansion)?.visibility = View.VISIBLE
                itemView.findViewById<AppCompatImageView>(ViewIds.arrow)?.setImageResource(R.drawable.ic_collapse)
            }
        } else {
            if (animated) {
                collapse(itemView.findViewById<ConstraintLayout>(ViewIds.fragmentExpansion))
                // The same rotation runs here; the drawable swapped in at the end, ic_expand,
                // decides how the arrow looks afterwards.
                val rotateAnimation = RotateAnimation(360f, 180f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
                rotateAnimation.duration = 300
                rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        itemView.findViewById<AppCompatImageView>(ViewIds.arrow)
                            ?.setImageResource(R.drawable.ic_expand)
                    }

                    override fun onAnimationStart(animation: Animation?) {
                    }
                })
                itemView.findViewById<AppCompatImageView>(ViewIds.arrow)?.startAnimation(rotateAnimation)
            } else {
                itemView.findViewById<ConstraintLayout>(ViewIds.fragmentExpansion)?.visibility = View.GONE
                itemView.findViewById<AppCompatImageView>(ViewIds.arrow)?.setImageResource(R.drawable.ic_expand)
            }
        }
    }

    /**
     * The flag is flipped on the model object, so the state persists when the same Investment
     * instance is bound again after recycling.
     */
    private fun toggle(item: Investment) {
        item.isExpanded = !item.isExpanded
        expand(item, true)
    }

    @Suppress("ComplexMethod")
    override fun bind(model: Investment) {
        // This runs before either return below, so the section and arrow match the model even for
        // a loading row or one with no nested data.
        expand(model, false)

        // With no nestedInvestments, bind stops here and leaves the texts and listeners from
        // whatever was bound to this view before.
        val investments = model.nestedInvestments ?: return
        // While loading, only name, symbol, amount and quantity are filled and profit fields are
        // blanked. The return comes before any click listener is set; a recycled row's are dropped.
        if (model.isLoading) {
            // A null or blank name shows as an empty string instead of the previous row's name.
            if (model.companyName.isNullOrBlank()) {
                itemView.findViewById<LoaderTextView>(ViewIds.companyNameLoaderTextView)?.text = ""
            } else {
                itemView.findViewById<LoaderTextView>(ViewIds.companyNameLoaderTextView)?.text = model.companyName
            }
            itemView.findViewById<LoaderTextView>(ViewIds.companySymbolLoaderTextView)?.text =
                model.companySymbol?.getFormattedSymbol()

            // A zero total shows as empty. When investmentsType is not "investments" the field is
            // not written at all while loading, so it keeps its earlier text.
            if (investments.totalAmount == 0.0) {
                itemView.findViewById<LoaderTextView>(ViewIds.totalAmountLoaderTextView)?.text = ""
            } else if (investmentsType == "investments") {
                itemView.findViewById<LoaderTextView>(ViewIds.totalAmountLoaderTextView)?.text =
                    decimalFormat.format(investments.totalAmount)
            }
            // The check uses quantity, but the text shows unsoldQuantity.
            if (investments.quantity == 0) {
                itemView.findViewById<LoaderTextView>(ViewIds.quantityLoaderTextView)?.text = ""
            } else {
                itemView.findViewById<LoaderTextView>(ViewIds.quantityLoaderTextView)?.text =
                    itemView.context.resources.getQuantityStringSafe(
                        R.plurals.format_count_of_stocks,
                        investments.unsoldQuantity,
                        investments.unsoldQuantity
                    )
            }
            // Profit and percentage are cleared, but average price is not written in this branch.
            itemView.findViewById<LoaderTextView>(ViewIds.profitLoaderTextView)?.text = ""
            itemView.findViewById<LoaderTextView>(ViewIds.percentageLoaderTextView)?.text = ""
            itemView.findViewById<ConstraintLayout>(ViewIds.mainFragment)?.setOnClickListener(null)
            itemView.findViewById<AppCompatImageView>(ViewIds.arrow)?.setOnClickListener(null)
            itemView.findViewById<MaterialButton>(ViewIds.viewDetails)?.setOnClickListener(null)
            itemView.findViewById<AppCompatImageView>(ViewIds.more)?.setOnClickListener(null)

            return
        }
        // Each listener captures this model, so a later bind replaces it with a listener for the
        // new model.
        itemView.findViewById<ConstraintLayout>(ViewIds.mainFragment)?.setOnClickListener {
            clickListener.onItemClick(model, adapterPosition)
        }
        itemView.findViewById<AppCompatImageView>(ViewIds.arrow)?.setOnClickListener {
            toggle(model)
        }
        itemView.findViewById<MaterialButton>(ViewIds.viewDetails)?.setOnClickListener {
            toggle(model)
        }
        itemView.findViewById<AppCompatImageView>(ViewIds.more)?.setOnClickListener {
            // The array receives the x and y screen coordinates of the "more" button at click
            // time. These are passed to onMoreClicked together with the row position.
            val loc = IntArray(2)
            itemView.findViewById<AppCompatImageView>(ViewIds.more)?.getLocationOnScreen(loc)
            (clickListener as InvestmentRecyclerViewAdapter.OnInvestmentClickListener)
                .onMoreClicked(model, adapterPosition, loc)
        }
        // Nothing in the loading branch hides this button; it is only made visible here.
        itemView.findViewById<AppCompatImageView>(ViewIds.more)?.visibility = View.VISIBLE

        itemView.findViewById<LoaderTextView>(ViewIds.companyNameLoaderTextView)?.text = model.companyName
        itemView.findViewById<LoaderTextView>(ViewIds.companySymbolLoaderTextView)?.text =
            model.companySymbol?.getFormattedSymbol()

        // In "investments" mode the headline figure is totalAmount; in any other mode it is
        // unsoldNetWorth.
        if (investmentsType == "investments") {
            itemView.findViewById<LoaderTextView>(ViewIds.totalAmountLoaderTextView)?.text =
                decimalFormat.format(investments.totalAmount)
        } else {
            itemView.findViewById<LoaderTextView>(ViewIds.totalAmountLoaderTextView)?.text =
                decimalFormat.format(investments.unsoldNetWorth)
        }
        itemView.findViewById<LoaderTextView>(ViewIds.averagePriceLoaderTextView)?.text =
            decimalFormat.format(investments.getAvgPrice())
        // unsoldQuantity is used both to pick the plural form and as its format argument, e.g. 3
        // yields the "many" or "other" string with 3 filled in.
        itemView.findViewById<LoaderTextView>(ViewIds.quantityLoaderTextView)?.text =
            itemView.context.resources.getQuantityStringSafe(
                R.plurals.format_count_of_stocks,
                investments.unsoldQuantity,
                investments.unsoldQuantity
            )

        // "days_gain" switches both the colour and the figures to the day's gain; otherwise total
        // profit is shown. The green or red wrapper follows the matching isDaysGainProfit or
        // isProfit flag.
        if (daysGainType == "days_gain") {
            itemView.findViewById<View>(ViewIds.outerPlLayout)?.setBackgroundResource(
                if (investments.isDaysGainProfit) {
                    R.drawable.wrapper_green
                } else {
                    R.drawable.wrapper_red
                }
            )
            itemView.findViewById<LoaderTextView>(ViewIds.profitLoaderTextView)?.text =
                decimalFormat.format(investments.daysGain)
            itemView.findViewById<LoaderTextView>(ViewIds.percentageLoaderTextView)?.text =
                investments.formattedDaysGainPercentage
        } else {
            itemView.findViewById<View>(ViewIds.outerPlLayout)?.setBackgroundResource(
                if (investments.isProfit) {
                    R.drawable.wrapper_green
                } else {
                    R.drawable.wrapper_red
                }
            )
            itemView.findViewById<LoaderTextView>(ViewIds.profitLoaderTextView)?.text =
                decimalFormat.format(investments.totalProfit)
            itemView.findViewById<LoaderTextView>(ViewIds.percentageLoaderTextView)?.text =
                investments.formattedTotalProfitPercentage
        }

        // These figures fill the expansion section: the group's average price and its net cash
        // spend, formatted as 0.0 if nestedInvestments is null.
        itemView.findViewById<AppCompatTextView>(ViewIds.totalAmountValue)?.text =
            decimalFormat.format(model.nestedInvestments?.getAvgPrice() ?: 0.0)
        itemView.findViewById<AppCompatTextView>(ViewIds.cashSpendValue)?.text =
            decimalFormat.format(model.nestedInvestments?.netCashSpend ?: 0.0)
        // The child list is filled last, after every text is set, and it gets the same nested
        // collection the figures above were computed from.
        model.nestedInvestments?.let { adapter.updateItems(it) }
    }
}
