/*
 * Holds optional replacement pairs and custom annotation pairs for XML styling, both empty by
 * default.
 */
package com.brarilor.trading.ui._core.styler

data class XmlStyleOption(
    val replacementList: List<Pair<CharSequence, CharSequence>> = emptyList(),
    val customAnnotations: List<Pair<CharSequence, Any>> = emptyList(),
)
