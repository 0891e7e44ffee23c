package com.brarilor.trading.ui._core.widget.expandablerecyclerview.listeners;

import com.brarilor.trading.ui._core.widget.expandablerecyclerview.models.ExpandableGroup;

/**
 * A callback interface that listens for expand/collapse actions on
 * {@link ExpandableGroup}s.
 */
public interface GroupExpandCollapseListener {

  /**
   * Receives the group object itself rather than flat positions, so handlers need not map
   * positions back to data.
   */
  void onGroupExpanded(ExpandableGroup<?> group);

  void onGroupCollapsed(ExpandableGroup<?> group);
}
