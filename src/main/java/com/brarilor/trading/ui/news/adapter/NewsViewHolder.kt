/*
 * Fills one news row from a NewsData: the image, the video button, the title and the elapsed time.
 * It then sets a click listener that reports the model and its current adapter position. Loading
 * placeholders skip all of this. Each branch also resets what a recycled row may still show,
 * clearing the image when there is no URL and hiding the video button for non-video items.
 */
package com.brarilor.trading.ui.news.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.api.model.news.stock_news.NewsData
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.getColorCompat
import com.brarilor.trading.ui._core.pubTimeFormatted
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.widget.loading.LoaderImageView
import com.brarilor.trading.ui._core.widget.loading.LoaderTextView

class NewsViewHolder(view: View, clickListener: OnItemClickListener<NewsData>) :
    BaseViewHolder<NewsData>(view, clickListener) {

    override fun bind(model: NewsData) {
        super.bind(model)

        // Placeholder rows keep their loader views, and lose the click listener of a recycled row.
        if (model.isLoading) {
            itemView.setOnClickListener(null)
            return
        }

        with(itemView) {
            // image
            model.imageUrl?.let { url ->
                Glide.with(findViewById<LoaderImageView>(ViewIds.newsImage))
                    .load(url)
                    .into(findViewById<LoaderImageView>(ViewIds.newsImage))
            } ?: run {
                // Clearing the Glide request stops an earlier load for this recycled view from
                // landing here, and the silver background then stands in for the missing image.
                findViewById<LoaderImageView>(ViewIds.newsImage)?.apply {
                    Glide.with(this).clear(this)
                    setBackgroundColor(itemView.context.getColorCompat(R.color.silver))
                }
            }

            // Only the exact string "Video" shows the button; INVISIBLE keeps its space, so the
            // row layout does not shift between item types.
            if (model.type == "Video") {
                findViewById<MaterialButton>(ViewIds.videoButton)?.visibility = View.VISIBLE
            } else {
                findViewById<MaterialButton>(ViewIds.videoButton)?.visibility = View.INVISIBLE
            }

            findViewById<LoaderTextView?>(ViewIds.titleText)?.text = model.title

            // The elapsed time is passed rather than the publish time: published at 1000 with the
            // clock at 61000 gives 60000 ms.
            val currentTime = System.currentTimeMillis()
            findViewById<LoaderTextView?>(ViewIds.timeText)?.text = context.pubTimeFormatted(
                currentTime - model.timeInMilliseconds
            )

            // adapterPosition is read when the click happens, not at bind time, so it follows
            // later moves of the row.
            setOnClickListener {
                clickListener.onItemClick(model, adapterPosition)
            }
        }
    }

}
