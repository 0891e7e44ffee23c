/*
 * The four units an Interval counts in, each covered by Interval's when branches.
 */
package com.brarilor.trading.model

sealed class IntervalType {
    object Day : IntervalType()
    object Week : IntervalType()
    object Month : IntervalType()
    object Year : IntervalType()
}
