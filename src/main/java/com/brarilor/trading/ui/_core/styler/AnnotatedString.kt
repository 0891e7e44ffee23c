/*
 * getStyledCharSequence walks every annotation span of the resource and hands it to the helper its
 * key selects; XmlStyleOption supplies the pairs for replace and custom.
 */
package com.brarilor.trading.ui._core.styler

import android.content.Context
import android.text.Annotation
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes

/**
 * A string resource styled by its <annotation> tags: type = bullet|italic|underline|bold|
 * bold_italic, color = green|other, replace = a key of replacementList, custom = a key of
 * customAnnotations (the span to apply).
 */
class AnnotatedString(
    @StringRes private val resId: Int,
    private val xmlStyleOption: XmlStyleOption = XmlStyleOption()
) {

    fun getStyledCharSequence(context: Context): CharSequence {
        // getText keeps the resource's annotation spans, which getString would drop.
        val builder = SpannableStringBuilder(context.getText(resId))
        // Other keys are ignored; a replace or custom value missing from its list leaves the text
        // alone, and the first matching pair wins.
        builder.getSpans(0, builder.length, Annotation::class.java).forEach { annotation ->
            when (annotation.key) {
                "type" -> builder.applyType(annotation)
                "color" -> builder.colorizeAnnotation(context, annotation)
                "replace" -> xmlStyleOption.replacementList.firstOrNull { it.first == annotation.value }
                    ?.let { builder.replaceAnnotation(annotation, it.second) }
                "custom" -> xmlStyleOption.customAnnotations.firstOrNull { it.first == annotation.value }
                    ?.let { builder.applySpan(it.second, annotation) }
            }
        }
        return builder
    }
}
