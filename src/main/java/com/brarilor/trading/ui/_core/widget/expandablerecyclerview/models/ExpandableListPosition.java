/*
 * Value produced by ExpandableList.getUnflattenedPosition; the adapter returns type as its view
 * type, so CHILD and GROUP double as the two view-type codes.
 */
package com.brarilor.trading.ui._core.widget.expandablerecyclerview.models;

/**
 * Exact location of an item in an {@link ExpandableList}: its group, and the child index within
 * the group (-1 for the group row itself).
 */
public class ExpandableListPosition {

  public static final int CHILD = 1;

  public static final int GROUP = 2;

  public int groupPos;
  public int childPos;
  public int flatListPos;

  /**
   * CHILD or GROUP.
   */
  public int type;

  public static ExpandableListPosition obtain(int type, int groupPos, int childPos, int flatListPos) {
    // Allocates a new instance on every call, so no position object is shared between callers.
    ExpandableListPosition elp = new ExpandableListPosition();
    elp.type = type;
    elp.groupPos = groupPos;
    elp.childPos = childPos;
    elp.flatListPos = flatListPos;
    return elp;
  }
}
