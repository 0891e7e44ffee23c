/*
 * Scrolls its content continuously at a steady pace by chaining short smoothScrollBy steps, and
 * can make a finite adapter appear endless. startAutoScroll arms the scroll, but the first step
 * runs only after the view was inflated from layout and an adapter was set. Each later step is
 * started from onScrolled once the distance moved reaches the speed. A finger on the list suspends
 * the chain and releasing it restarts the chain, while pauseAutoScroll stops new steps. Adapters
 * are wrapped so positions can wrap around when loopEnable is on.
 */
package com.brarilor.trading.ui._core

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.abs

class AutoScrollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Identity curve, so each step moves at constant velocity and consecutive steps join without
     * visible easing.
     */
    private class UniformSpeedInterpolator : Interpolator {
        override fun getInterpolation(input: Float): Float {
            return input
        }
    }

    /**
     * Set only by onFinishInflate, so a view built in code without inflation never starts auto
     * scrolling.
     */
    private var inflate = false
    private var isOpenAuto = false
    private var isReverseScroll = false
    private var isStopAutoScroll = false
    /**
     * Changing it switches the wrapped adapter's item count between the real count and
     * Int.MAX_VALUE, hence the full refresh.
     */
    var loopEnable: Boolean = false
        get() = field
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }
    /**
     * True from a touch down until up or cancel; while set, onScrolled drops its counters and does
     * not chain the next step.
     */
    private var pointTouch = false
    /**
     * Pixels scrolled horizontally since the last step was issued; speedDy is the vertical
     * counterpart.
     */
    private var speedDx = 0
    private var speedDy = 0
    /**
     * Step distance in pixels; its sign is ignored and direction comes from isReverseScroll.
     */
    private var currentSpeed = SPEED
    /**
     * When false, every touch event is intercepted and consumed here, so neither the list nor its
     * children react to touch.
     */
    var canTouch: Boolean = true
    private val interpolator = UniformSpeedInterpolator()
    /**
     * Set once any adapter, even null, has been given through setAdapter or swapAdapter.
     */
    private var isReady = false
    private fun generateAdapter(adapter: Adapter<ViewHolder>?): NestingRecyclerViewAdapter<ViewHolder>? =
            if (adapter == null) null else NestingRecyclerViewAdapter(adapter)

    /**
     * Flips the layout direction to match isReverseScroll; any manager that is not a
     * LinearLayoutManager is cast to StaggeredGridLayoutManager.
     */
    private fun notifyLayoutManager() {
        when (val layoutManager = layoutManager) {
            is LinearLayoutManager -> {
                layoutManager.reverseLayout = isReverseScroll
            }
            else -> {
                (layoutManager as StaggeredGridLayoutManager?)?.reverseLayout = isReverseScroll
            }
        }
    }

    private fun openAutoScroll(speed: Int, isReverseScroll: Boolean) {
        // The startScroll inside this call returns early the first time because isOpenAuto is
        // still false; the startScroll below starts the scroll.
        setReverseScroll(isReverseScroll = isReverseScroll)
        currentSpeed = speed
        isOpenAuto = true
        notifyLayoutManager()
        startScroll()
    }

    private fun setReverseScroll(isReverseScroll: Boolean) {
        this.isReverseScroll = isReverseScroll
        notifyLayoutManager()
        startScroll()
    }

    private fun smoothScroll() {
        if (isStopAutoScroll) {
            return
        }
        // Speed 20 gives 20, or -20 when reversed. The same value is passed for both axes and the
        // layout manager moves only along the axis it scrolls.
        val value = abs(currentSpeed).let { if (isReverseScroll) -it else it }
        smoothScrollBy(value, value, interpolator)
    }

    private fun startScroll() {
        if (!isOpenAuto) {
            return
        }
        // A running smooth scroll is left alone; its onScrolled callbacks will chain the next
        // step.
        if (scrollState == SCROLL_STATE_SETTLING) {
            return
        }
        if (inflate && isReady) {
            // Counters restart so the next chained step waits for a full step of movement.
            speedDx = 0
            speedDy = 0
            smoothScroll()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflate = true
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
            return if (canTouch) {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> pointTouch = true
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        if (isOpenAuto) {
                            // Clearing pointTouch here resumes auto scrolling while the up or
                            // cancel still reaches the touched child.
                            pointTouch = false
                            smoothScroll()
                        }
                    }
                }
                super.onInterceptTouchEvent(e)
            } else {
                // Intercepting everything routes the gesture to onTouchEvent, which also consumes
                // it.
                true
            }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        // While the finger is down the user drives scrolling, so counters are cleared and no step
        // is chained.
        if (pointTouch) {
            speedDx = 0
            speedDy = 0
            return
        }
        var isVertical = false
        // A callback with dx of 0 is counted as vertical movement.
        if (dx == 0) {
            speedDy += dy
            isVertical = true
        } else {
            speedDx += dx
        }
        if (isVertical) {
            // With speed 20 and callbacks of 7, 7 and 7 pixels, the total reaches 21 on the third,
            // the counter resets and the next 20 pixel step starts, so scrolling continues without
            // a timer.
            if (abs(speedDy) >= abs(currentSpeed)) {
                speedDy = 0
                smoothScroll()
            }
        } else {
            if (abs(speedDx) >= abs(currentSpeed)) {
                speedDx = 0
                smoothScroll()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Lets a view that is measured after setup begin scrolling once it has a size.
        startScroll()
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return if (canTouch) {
            when (e.action) {
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    if (isOpenAuto) {
                        pointTouch = false
                        smoothScroll()
                        // Returning without calling super skips RecyclerView's own release
                        // handling, such as starting a fling, so the auto scroll keeps its set
                        // pace.
                        return true
                    }
                }
            }
            super.onTouchEvent(e)
        } else {
            true
        }
    }

    fun pauseAutoScroll() {
        // Only blocks new steps; a step already under way still finishes, and its onScrolled
        // callbacks then stop chaining.
        isStopAutoScroll = true
    }

    override fun setAdapter(adapter: Adapter<ViewHolder>?) {
        // The given adapter is wrapped so looping can remap positions; a null adapter stays null.
        super.setAdapter(generateAdapter(adapter))
        isReady = true
    }

    fun startAutoScroll() {
        isStopAutoScroll = false
        // Resumes with the current speed and always forward, which also sets reverseLayout back to
        // false.
        openAutoScroll(speed = currentSpeed, isReverseScroll = false)
    }

    override fun swapAdapter(adapter: Adapter<ViewHolder>?, removeAndRecycleExistingViews: Boolean) {
        super.swapAdapter(generateAdapter(adapter), removeAndRecycleExistingViews)
        isReady = true
    }

    /**
     * Presents mAdapter to RecyclerView, forwarding each call after mapping the list position back
     * into mAdapter's range when looping.
     */
    private inner class NestingRecyclerViewAdapter<VH : ViewHolder> internal constructor(var mAdapter: Adapter<VH>) : Adapter<VH>() {
        private fun generatePosition(position: Int): Int = if (loopEnable) getActualPosition(position) else position
        private fun getActualPosition(position: Int): Int =
                mAdapter.itemCount.let {
                    if (it == 0) {
                        RecyclerView.NO_POSITION
                    } else {
                        // With 5 items, position 12 maps to 12 % 5 = 2; an empty adapter yields
                        // NO_POSITION.
                        if (position < it) position else position % it
                    }
                }

        override fun getItemCount(): Int =
                if (loopEnable) Int.MAX_VALUE else mAdapter.itemCount


        override fun getItemId(position: Int): Long =
                mAdapter.getItemId(generatePosition(position))

        override fun getItemViewType(position: Int): Int =
                mAdapter.getItemViewType(generatePosition(position))

        override fun onBindViewHolder(holder: VH, position: Int) {
            val actualPosition = generatePosition(position)
            // Skips binding when the mapped position is outside mAdapter, as with NO_POSITION for
            // an empty adapter.
            if (actualPosition in 0 until mAdapter.itemCount) {
                mAdapter.onBindViewHolder(holder, actualPosition)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
                mAdapter.onCreateViewHolder(parent, viewType)


        override fun registerAdapterDataObserver(observer: AdapterDataObserver) {
            super.registerAdapterDataObserver(observer)
            // Observers are also registered on mAdapter, so change notifications from the wrapped
            // adapter reach the RecyclerView directly.
            mAdapter.registerAdapterDataObserver(observer)
        }

        override fun setHasStableIds(hasStableIds: Boolean) {
            super.setHasStableIds(hasStableIds)
            // Kept in sync so both adapters report the same stable id setting.
            mAdapter.setHasStableIds(hasStableIds)
        }

        override fun unregisterAdapterDataObserver(observer: AdapterDataObserver) {
            super.unregisterAdapterDataObserver(observer)
            mAdapter.unregisterAdapterDataObserver(observer)
        }

    }

    companion object {
        /**
         * Default step distance in pixels for each smoothScrollBy.
         */
        private const val SPEED = 20
    }
}
