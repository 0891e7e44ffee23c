/*
 * Plain data holder of a title and child items; ExpandableList reads getItemCount to size an
 * expanded group.
 */
package com.brarilor.trading.ui._core.widget.expandablerecyclerview.models;

import android.os.Parcelable;

import java.util.List;

/**
 * The backing data object for an {@link ExpandableGroup}: a title and the child items.
 */
public class ExpandableGroup<T extends Parcelable> {
  private final String title;
  private final List<T> items;

  public ExpandableGroup(String title, List<T> items) {
    this.title = title;
    this.items = items;
  }

  public String getTitle() {
    return title;
  }

  public List<T> getItems() {
    return items;
  }

  public int getItemCount() {
    // A null item list counts as no children, so an expanded group then shows only its own row.
    return items == null ? 0 : items.size();
  }
}
