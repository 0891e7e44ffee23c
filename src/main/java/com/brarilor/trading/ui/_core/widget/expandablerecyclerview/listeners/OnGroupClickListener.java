package com.brarilor.trading.ui._core.widget.expandablerecyclerview.listeners;

/**
 * Callback used to determine when a user has tapped a {@link com.brarilor.trading.ui._core.widget.expandablerecyclerview.models.ExpandableGroup}.
 */
public interface OnGroupClickListener {

  /**
   * Called when a {@link com.brarilor.trading.ui._core.widget.expandablerecyclerview.models.ExpandableGroup}
   * has been tapped by the user.
   *
   * @param flatPos The flat list position of the group that was tapped.
   * @return true if the event was handled.
   */
  boolean onGroupClick(int flatPos);
}
