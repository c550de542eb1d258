package androidx.recyclerview;

public final class R
{
  public static final class attr
  {
    public static final int fastScrollEnabled = 2130903450;
    public static final int fastScrollHorizontalThumbDrawable = 2130903451;
    public static final int fastScrollHorizontalTrackDrawable = 2130903452;
    public static final int fastScrollVerticalThumbDrawable = 2130903453;
    public static final int fastScrollVerticalTrackDrawable = 2130903454;
    public static final int layoutManager = 2130903596;
    public static final int recyclerViewStyle = 2130903863;
    public static final int reverseLayout = 2130903868;
    public static final int spanCount = 2130903914;
    public static final int stackFromEnd = 2130903929;
  }

  public static final class dimen
  {
    public static final int fastscroll_default_thickness = 2131099794;
    public static final int fastscroll_margin = 2131099795;
    public static final int fastscroll_minimum_range = 2131099796;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099804;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131099805;
    public static final int item_touch_helper_swipe_escape_velocity = 2131099806;
  }

  public static final class id
  {
    public static final int item_touch_helper_previous_elevation = 2131230953;
  }

  public static final class styleable
  {
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
    public static final int[] RecyclerView;

    static
    {
      int[] arrayOfInt = new int[12];
      arrayOfInt[0] = 16842948;
      arrayOfInt[1] = 16842987;
      arrayOfInt[2] = 16842993;
      arrayOfInt[3] = 2130903450;
      arrayOfInt[4] = 2130903451;
      arrayOfInt[5] = 2130903452;
      arrayOfInt[6] = 2130903453;
      arrayOfInt[7] = 2130903454;
      arrayOfInt[8] = 2130903596;
      arrayOfInt[9] = 2130903868;
      arrayOfInt[10] = 2130903914;
      arrayOfInt[11] = 2130903929;
      RecyclerView = arrayOfInt;
    }
  }
}
