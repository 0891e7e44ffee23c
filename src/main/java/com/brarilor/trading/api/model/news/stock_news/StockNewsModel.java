/*
 * Empty model class for stock news, with no fields or methods.
 */
package com.brarilor.trading.api.model.news.stock_news;

public class StockNewsModel {
}
