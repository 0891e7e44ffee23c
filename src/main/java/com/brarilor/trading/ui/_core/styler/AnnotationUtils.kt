/*
 * Turns android.text.Annotation markers inside a SpannableStringBuilder into real styling. Each
 * helper reads the annotation's value, chooses a span or replacement text, and applies it over
 * exactly the range the annotation covers.
 */
package com.brarilor.trading.ui._core.styler

import android.content.Context
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import com.brarilor.trading.R
import com.brarilor.trading.ui._core.getColorCompat

fun SpannableStringBuilder.applySpan(span: Any, annotation: Annotation) {
    // The range comes from the annotation, so it must already be attached to this builder;
    // otherwise start and end are -1 and setSpan throws. Exclusive-exclusive means text inserted
    // at either edge stays unstyled.
    setSpan(span, getSpanStart(annotation), getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.applyType(annotation: Annotation) {
    val span: Any? = when (annotation.value) {
        "bullet" -> BulletSpan()
        "italic" -> StyleSpan(Typeface.ITALIC)
        "underline" -> UnderlineSpan()
        "bold" -> StyleSpan(Typeface.BOLD)
        "bold_italic" -> StyleSpan(Typeface.BOLD_ITALIC)
        else -> null
    }
    // Unrecognised values add no span.
    if (span != null) applySpan(span, annotation)
}

fun SpannableStringBuilder.colorizeAnnotation(context: Context, annotation: Annotation) {
    // Any value other than "green" falls back to white.
    val color = when (annotation.value) {
        "green" -> R.color.emerald
        else -> R.color.white
    }
    applySpan(ForegroundColorSpan(context.getColorCompat(color)), annotation)
}

fun SpannableStringBuilder.replaceAnnotation(annotation: Annotation, replacementValue: CharSequence) {
    // Replacing changes the text length, so offsets of other annotations read before this call are
    // stale afterwards.
    replace(getSpanStart(annotation), getSpanEnd(annotation), replacementValue)
}
