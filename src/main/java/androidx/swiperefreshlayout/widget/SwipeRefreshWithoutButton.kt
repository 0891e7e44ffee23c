package androidx.swiperefreshlayout.widget

import android.content.Context
import android.util.AttributeSet
import com.brarilor.trading.ui._core.getColorCompat

class SwipeRefreshWithoutButton : SwipeRefreshLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // because we want to remove PROGRESS SPINNER's BACKGROUND
        removeView(mCircleView)
        // The spinner circle is replaced with a transparent, shadowless one. Only this constructor
        // does it; the single-argument constructor keeps the default circle.
        mCircleView = CircleImageView(this.context).apply { setBackgroundColor(context.getColorCompat(android.R.color.transparent)) }
        mCircleView.apply {
            setImageDrawable(null)
            elevation = 0f // the shadow: CircleImageView draws it by elevation since API 21
        }
        addView(mCircleView)
    }
}
