package com.brarilor.trading.ui._core.widget.expandablerecyclerview.listeners;

/**
 * A callback interface that listens for expand/collapse actions on
 * {@link com.brarilor.trading.ui._core.widget.expandablerecyclerview.models.ExpandableGroup}s.
 */
public interface ExpandCollapseListener {

  /**
   * positionStart is the flat adapter position where the group's children begin, and itemCount is
   * how many rows were inserted.
   */
  void onGroupExpanded(int positionStart, int itemCount);

  void onGroupCollapsed(int positionStart, int itemCount);
}
