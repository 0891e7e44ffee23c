/*
 * Labels an investment record with one of two states, bought or sold.
 */
package com.brarilor.trading.model

enum class InvestmentStatus {
    BOUGHT,
    SOLD
}
